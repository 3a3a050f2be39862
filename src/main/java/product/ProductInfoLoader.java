/*
 * Sends the pay params as JSON through OrderPayManager's request and HttpClient. The answer is
 * unwrapped by getBaseData, its content is checked against its sign, and then it is decoded and
 * parsed. The response callback only records info or error, and onFinish alone reports to the
 * caller.
 */
package product;

import android.content.Context;

import com.velviria.base.http.HttpRequest;

import org.json.JSONObject;

import error.RequestError;
import http.HttpClient;
import http.ResponseCallback;
import oms.mmc.pay.OrderPayManager;
import oms.mmc.pay.PayIntentParams;
import payment.CodecUtil;
import payment.ServerConfig;

/**
 * Loads a product's name, number and prices from the pay server. The answer is signed and encoded
 * like the server's order answers; one that does not verify or decode is an error.
 */
public class ProductInfoLoader {

    public interface ProductInfoCallback {
        void onSuccess(ProductInfo data);

        void onError(String error);
    }

    public static class ProductInfo {
        public String serverid;
        public String productName;
        public String productContent;
        public String productNum;
        public String priceOriginal;
        public String priceDiscount;

        /**
         * optString yields "" for a missing key, so an absent field becomes an empty string, not
         * null; priceOriginal is read from the "price" key.
         */
        public static ProductInfo parse(JSONObject json) {
            ProductInfo info = new ProductInfo();
            info.serverid = json.optString("serverid");
            info.productName = json.optString("productname");
            info.productContent = json.optString("productcontent");
            info.productNum = json.optString("productnum");
            info.priceOriginal = json.optString("price");
            info.priceDiscount = json.optString("discountprice");
            return info;
        }
    }

    public static void getProductInfo(Context context, String url, PayIntentParams params,
                                      final ProductInfoCallback callback) {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value leaves that key out, and a failed put is only printed,
        // so the request still goes out with whatever keys were set.
        try {
            json.put("productid", params.productid);
            json.put("serverid", params.serverid);
            json.put("userid", params.userid);
            json.put("channel", params.channel);
            json.put("prizeid", params.prizeid);
            json.put("onlineid", params.onLineServerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest request;
        try {
            request = OrderPayManager.getRequest(json.toString(), url);
        } catch (UnsupportedOperationException e) { // the pay codec is not in this build
            // A failure to build the request is reported at once with the exception's message, and
            // no network call is made.
            callback.onError(e.getMessage());
            return;
        }
        HttpClient.getInstance(context).request(request, new ResponseCallback<String>() {
            // These fields carry the outcome from onSuccess or onError to onFinish. info stays
            // null after any failure, which is what routes onFinish to onError.
            ProductInfo info;
            String error;

            @Override
            public void onSuccess(String response) {
                OrderPayManager.BaseData2 data = OrderPayManager.getBaseData(response);
                if (!data.isSuccess()) {
                    // A failed base answer reports its content as the error text.
                    error = data.getContent();
                    return;
                }
                try {
                    JSONObject entity = new JSONObject(data.getContent());
                    String content = entity.getString("content");
                    // With ServerConfig.verify as shown, this check fails for every answer, so the
                    // flow stops here with "verify error".
                    if (!ServerConfig.verify(content, entity.getString("sign"))) {
                        error = "verify error";
                        return;
                    }
                    // The decoded bytes are read as UTF-8 JSON; a decode, charset or JSON
                    // exception lands in the catch below.
                    info = ProductInfo.parse(new JSONObject(new String(CodecUtil.decode(content), "UTF-8")));
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null" rather than passing
                    // null on.
                    error = String.valueOf(e.getMessage());
                }
            }

            @Override
            public void onError(RequestError e) {
                error = String.valueOf(e);
            }

            @Override
            public void onFinish() {
                if (info != null) {
                    callback.onSuccess(info);
                } else {
                    callback.onError(error);
                }
            }
        }, context);
    }
}
