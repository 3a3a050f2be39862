/*
 * Caches product prices and decodes payment results. getPriceInfo fetches the price list through
 * PayRequest and stores the raw response body in preferences under PRICE_KEY. getPrice and
 * getVipPrice later parse that cached JSON array to find one product, so they return an empty
 * string until a fetch has succeeded. handlePayResult turns an activity result from the checkout
 * into a PayResultListener call.
 */
package app.event;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talvavan.pay.http.PayRequest;

import almanac.PreferenceHelper;

import app.callback2.StringCallback;

import net.sydalor.HttpResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 价格工具类
 */

public class PayPriceHelper {


    /**
     * Each group holds four product ids that differ only in their numeric suffix, and all four
     * arrays list the suffixes in the same order.
     */
    public static final String MING_DENG_GROUP_3_PRODUCT_ID[] = {"mingdengtaocan_3_30", "mingdengtaocan_3_90", "mingdengtaocan_3_365", "mingdengtaocan_3_1095"};
    public static final String MING_DENG_GROUP_2_PRODUCT_ID[] = {"mingdengtaocan_2_30", "mingdengtaocan_2_90", "mingdengtaocan_2_365", "mingdengtaocan_2_1095"};
    public static final String MING_DENG_GROUP_5_PRODUCT_ID[] = {"mingdengtaocan_5_30", "mingdengtaocan_5_90", "mingdengtaocan_5_365", "mingdengtaocan_5_1095"};
    public static final String MING_DENG_PRODUCT_ID[] = {"mingdeng_30", "mingdeng_90", "mingdeng_365", "mingdeng_1095"};


    /**
     * Preference key shared by the writer getPriceInfo and the readers getPrice and getVipPrice.
     */
    public static final String PRICE_KEY = "lingji_price_key_sp";

    public static void getPrice(Context context) {
        // Fire-and-forget refresh whose only effect is the updated cache.
        getPriceInfo(context, null);
    }

    public static void getPriceInfo(Context context, final PriceCallback callback) {
        PayRequest.getPriceReq(context, "price", new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                // The body is stored unparsed and replaces any earlier list; callback, if given,
                // runs only after this write.
                PreferenceHelper.put(context, PRICE_KEY, stringHttpResult.body());
                if (callback != null) {
                    callback.onSuccess();
                }

            }
        });
    }

    public static String getPrice(Context mContext, String id) {


        String price = (String) PreferenceHelper.get(mContext, PRICE_KEY, "");
        if (!TextUtils.isEmpty(price)) {
            try {
                // The cache must be a JSON array of objects with a product_id field, and the first
                // match wins. For example, an original_price of "68.00" returns "68", while
                // "68.50" stays as it is. A parse error or a missing field is printed and falls
                // through to "".
                JSONArray array = new JSONArray(price);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (id.equals(jsonObject.getString("product_id"))) {
                        return jsonObject.getString("original_price").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public static String getVipPrice(Context mContext, String id) {
        String price = (String) PreferenceHelper.get(mContext, PRICE_KEY, "");

        if (!TextUtils.isEmpty(price)) {
            try {
                JSONArray array = new JSONArray(price);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (id.equals(jsonObject.getString("product_id"))) {
                        // Same lookup as getPrice, but it reads the vip field, with the same ".00"
                        // stripping and the same "" fallback.
                        return jsonObject.getString("vip").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";

    }

    public interface PriceCallback {
        void onSuccess();
    }


    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayResultListener listener) {

        // Only request code 567 with RESULT_OK and non-null data is handled; any other result
        // calls neither listener method.
        if (requestCode == 567 && resultCode == RESULT_OK && data != null) {
            // Status 2 is the only success path. Any other value, including 0 when pay_status is
            // absent, calls onFail.
            int status = data.getIntExtra("pay_status", 0);
            switch (status) {
                case 2:
                    String orderData = data.getStringExtra("pay_order_data");
                    if (listener != null) {
                        try {
                            String orderId;
                            // Order data starting with LAPP or FREE is already the order id.
                            // Otherwise it is the checkout's order JSON and its "order_id" field is used.
                            if (orderData.startsWith("LAPP") || orderData.startsWith("FREE")) {
                                orderId = orderData;
                            } else {
                                JSONObject jsonObject = new JSONObject(orderData);
                                orderId = jsonObject.getString("order_id");
                            }

                            listener.onSuccess(orderId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    if (listener != null) {
                        listener.onFail();
                    }
                    break;
            }
        }

    }

    public interface PayResultListener {
        void onSuccess(String orderId);

        void onFail();
    }
}
