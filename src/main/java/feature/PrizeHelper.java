/*
 * Requests coupons under the cbg_prize key and passes only the first result to the callback,
 * delivering nothing when the list is empty.
 */
package feature;

import android.content.Context;

import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;

import java.util.List;

import pay.PayHelper;
import sdk.AppSdk;

/**
 * After a treasure is paid for: asks the pay server for the user's shop coupons and hands the
 * first one on (none: the callback is not called).
 */
public class PrizeHelper {

    public interface PrizeCallback {
        void onSuccess(CouponModel mCouponModel);
    }

    public static void getPrize(Context context, final PrizeCallback callback) {
        AppSdk sdk = AppSdk.getInstance(context);
        // Uses the Lingji user id when it is non-empty; otherwise falls back to the SDK's own user
        // id.
        String userId = sdk.getLingjiUserId() != null && !sdk.getLingjiUserId().isEmpty() ? sdk.getLingjiUserId() : sdk.getUserId();
        PayRequest.reqCoupon(context, "cbg_prize", userId, sdk.getAppId(), PayHelper.PRIZE[0], null, null,
                new ResultCallback<List<CouponModel>>() {
                    @Override
                    public void onCallBack(List<CouponModel> models) {
                        // A null or empty list, or a null callback, ends silently with no call at
                        // all.
                        if (models != null && !models.isEmpty() && callback != null) {
                            callback.onSuccess(models.get(0));
                        }
                    }
                });
    }
}
