/*
 * Forwards one update of a wish list entry (its name, content, unread praise count and expiry) to
 * WishApi. The request's progress goes to an optional UpdateCallback: onStart when it begins,
 * onError with the exception, and onSuccess with the body. Without a callback the update is still
 * sent.
 */
package aldalor.data;

import com.lzy.okgo.request.base.Request;

import oms.mmc.aldalor.bean.UserReturnWishBean;
import net.melsatia.JsonCallback;
import net.sydalor.HttpResult;
import app.wish.request.WishApi;
import contract.UpdateWishContract;

/**
 * Singleton that sends updates of the user's wish info to the wish server and reports the reply.
 */
public class WishDataManager implements UpdateWishContract {

    private WishDataManager() {

    }

    private static class WishDataManagerHolder {
        private static final WishDataManager INSTANCE = new WishDataManager();
    }

    public static WishDataManager getInstance() {
        return WishDataManagerHolder.INSTANCE;
    }

    @Override
    public void updateWishUserInfo(String listId, String wishName, String wishContent, int unreadPraiseNum,
                                   long expiredAt, UpdateCallback callback) {
        WishApi.requestUpdateUser(listId, wishName, wishContent, unreadPraiseNum, expiredAt, new JsonCallback<UserReturnWishBean>() {

            @Override
            public void onStart(Request<UserReturnWishBean, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onError(HttpResult<UserReturnWishBean> result) {
                super.onError(result);
                if (callback != null) {
                    // Only the exception is passed on; the rest of the failed result is dropped.
                    callback.onError(result.getException());
                }
            }

            @Override
            public void onSuccess(HttpResult<UserReturnWishBean> result) {
                if (callback != null) {
                    // The body is passed on as it is, so onSuccess may receive null and the
                    // callback has to check.
                    callback.onSuccess(result.body());
                }
            }
        });
    }
}
