/*
 * Fetches a product price list from the server, caches it as a JSON string in preferences, and
 * reads per-product prices back from that cache. getPrice(Context) has to complete its request
 * before the lookups return anything other than an empty string. goPay fills in user and pricing
 * details on the caller's PayParams and starts PayActivity for a result under PAY_REQ_CODE. The
 * hosting activity must pass its onActivityResult arguments to handlePayResult or
 * handlePayResultForGm, which turn the returned status into a PayResultListener call.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayParams;

import sdk.AppSdk;

import almanac.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback2.StringCallback;

import net.sydalor.HttpResult;

public class PayHelper {

    public static final String MODULE_NAME_CBG = "cangbaoge";

    public static final String[] PRODUCTID = {"cangbaoge_30", "cangbaoge_90", "cangbaoge_365"};

    public static final String[] PRIZE = {"0714001", "0714002", "0714003"};

    /**
     * Scans the cached JSON array for the entry whose product_id matches and returns its
     * original_price with every ".00" removed, so "68.00" becomes "68". It returns "" when nothing
     * is cached, nothing matches, or parsing throws.
     */
    public static String getPrice(Context context, String productId) {
        String prizes = (String) PreferenceHelper.get(context, "lingji_cangbaoge_price_key_sp", "");
        if (!TextUtils.isEmpty(prizes)) {
            try {
                JSONArray array = new JSONArray(prizes);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (productId.equals(object.getString("product_id"))) {
                        return object.getString("original_price").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void getPrice(final Context context) {
        // Only onSuccess is overridden, so a failed request leaves any earlier cached list in
        // place; the body string is stored unparsed.
        PayRequest.getPriceReq(context, "price", new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                PreferenceHelper.put(context, "lingji_cangbaoge_price_key_sp", response.body());
            }
        });
    }

    /**
     * Same lookup as getPrice, but it reads the "vip" field, so "48.00" becomes "48".
     */
    public static String getVipPrice(Context context, String productId) {
        String prizes = (String) PreferenceHelper.get(context, "lingji_cangbaoge_price_key_sp", "");
        if (!TextUtils.isEmpty(prizes)) {
            try {
                JSONArray array = new JSONArray(prizes);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (productId.equals(object.getString("product_id"))) {
                        return object.getString("vip").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * The request code that both result handlers check, so results from other activities are
     * ignored.
     */
    public static final int PAY_REQ_CODE = 2345;

    /**
     * Mutates the caller's PayParams before sending it. The product list is serialized into
     * productString and then nulled, so PayActivity receives the products only as that JSON
     * string.
     */
    public static void goPay(Activity context, PayParams payParams) {
        if (payParams == null) {
            throw new IllegalArgumentException("payParams 不能为null");
        }
        Bundle args = new Bundle();
        // User IDs are copied only when the SDK reports a non-empty user id; otherwise whatever
        // the caller set is kept.
        if (!TextUtils.isEmpty(AppSdk.getInstance(context).getUserId())) {
            payParams.setUserId(AppSdk.getInstance(context).getUserId());
            payParams.setLingjiUserId(AppSdk.getInstance(context).getLingjiUserId());
        }
        boolean showVipIntro = true;
        // VIP users are charged the "vip" price type and skip the VIP intro; for others the
        // caller's price type stays unchanged.
        if (AppSdk.getInstance(context).isVip()) {
            payParams.setPriceType("vip");
            showVipIntro = false;
        }
        payParams.setShowVipIntro(showVipIntro);
        payParams.setProductString(JsonParser.toJson(payParams.getProducts()));
        payParams.setProducts(null);

        args.putSerializable("com_velviria_pay_intent_params", payParams);
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtras(args);
        // A launch failure is only logged, so no activity result and no listener callback will
        // follow.
        try {
            context.startActivityForResult(intent, PAY_REQ_CODE);
        } catch (Exception E) {
            Log.e("PayParams", "开启支付Activity失败", E);
        }
    }

    /**
     * Reacts only to PAY_REQ_CODE with RESULT_OK and non-null data; in every other case neither
     * callback fires. A missing pay_status defaults to 0 and is reported through onFail.
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayResultListener payResultListener) {
        if (requestCode == PAY_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    int payStatus = data.getIntExtra("pay_status", 0);
                    if (payStatus == 2) {
                        //付款成功
                        String orderData = data.getStringExtra("pay_order_data");
                        try {
                            // Order data must be JSON with an "order_id" field (the checkout sends its PayOrderModel); missing or malformed
                            // data is reported through onFail.
                            JSONObject json = new JSONObject(orderData);
                            if (payResultListener != null) {
                                payResultListener.onSuccess(json.getString("order_id"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (payResultListener != null) {
                                payResultListener.onFail();
                            }
                        }
                    } else {
                        if (payResultListener != null) {
                            payResultListener.onFail();
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike handlePayResult, this passes the raw order data string to onSuccess without parsing
     * it, and that string may be null.
     */
    public static void handlePayResultForGm(int requestCode, int resultCode, Intent data, PayResultListener payResultListener) {
        if (requestCode == PAY_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) { //判断支付结果
                if (data != null) {
                    int payStatus = data.getIntExtra("pay_status", 0);
                    if (payStatus == 2) {
                        //付款成功
                        String orderData = data.getStringExtra("pay_order_data");
                        if (payResultListener != null) {
                            payResultListener.onSuccess(orderData);
                        }
                    } else {
                        if (payResultListener != null) {
                            payResultListener.onFail();
                        }
                    }
                }
            }
        }
    }

}
