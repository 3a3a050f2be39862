/*
 * Drives a WeChat Open SDK payment. Each constructor creates and registers an IWXAPI, then
 * registers an adapter with WXPayCallbackManager that routes results back into this object.
 * buyAndPay parses the prepay JSON, fills a PayReq, signs it locally or takes the server's sign,
 * and sends it. The forwarding methods pass outcomes to the caller's PayCallback. An
 * "isNeedRecover" preference is set when a request is sent and cleared when success arrives.
 * onDestroy releases the registered callback.
 */
package wxpay;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.LinkedHashMap;
import java.util.Map;

import almanac.Logger;

import oms.mmc.R;

import org.json.JSONObject;


public class WXPay {
    public final static String ORDER_ID = "ordersn";
    public final static String APP_KEY = "appkey";
    public final static String PRODUCT_ID = "product_id";
    public final static String SERVICE_ID = "service_id";


    public Activity activity;
    public IWXAPI wxApi;
    public PayCallback callback;
    /**
     * Rewritten on every buyAndPay call from its isClient argument.
     */
    public boolean needSign;

    /**
     * 默认初始化方法，使用配置的appid
     *
     * @param activity
     */
    public WXPay(Activity activity, PayCallback callback) {
        this.activity = activity;
        // The app id comes from the WXPayConfig override, or from the app property when the
        // override is empty.
        this.wxApi = WXPayUtils.getWxApi(activity, WXPayConfig.getWXAppId(activity));
        this.callback = callback;
        registerCallback(activity);
    }

    /**
     * 提供appid的初始化方法，在进行微信支付时注册微信对应的app id
     *
     * @param activity
     */
    public WXPay(Activity activity, String wxPayId, String wxKey, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Registers the supplied wxPayId with the SDK instead of the configured one.
        wxApi = WXPayUtils.getWxApi(activity, wxPayId);
        registerCallback(activity);
    }

    /**
     * 注册微信支付回调
     *
     * @param activity
     */
    public final void registerCallback(Activity activity) {
        // The adapter holds this instance, so results delivered through the manager reach this
        // object's callback.
        WXPayCallbackManager.get().setupWXPayCallBack(activity, new WXPayCallbackAdapter(this));
    }

    /**
     * 检测当前设备是否支持微信支付
     *
     * @return
     */
    public boolean isSupportAPI() {
        int supportApi = wxApi.getWXAppSupportAPI();
        // Build.PAY_SUPPORTED_SDK_INT is the SDK's minimum API level for payment. A lower value
        // means the installed app cannot pay.
        return supportApi >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 购买和支付
     *
     * @param wxpayActivity 支付的Activity
     * @param orderId       订单号，可以不填
     * @param orderInfo     微信订单的内容 ， 非 JSON 返回的内容
     * @param isClient      是客户端订单，true ：在将 orderInfo 的内容交给微信后台调用微信购买 ; false： 为服务器端订单
     */
    public void buyAndPay(Activity wxpayActivity, String orderId, String orderInfo, boolean isClient) {
        // Set before the support check, so it is updated even when the call fails early.
        this.needSign = isClient;

        // 检测是否支持微信支付
        if (!isSupportAPI()) {
            Toast.makeText(wxpayActivity, R.string.com_velviria_pay_order_wx_support_not, Toast.LENGTH_SHORT).show();
            // No request is sent in this case. The callback gets onPayFailture with a null message
            // and a null order id.
            this.onPayFailture(null, null);
            return;
        }

        //JSON数据检测
        try {
            // orderInfo must be a JSON object with an integer retcode. Only 0 leads to a request.
            JSONObject json = new JSONObject(orderInfo);
            int retcode = json.getInt("retcode");
            if (retcode == 0) {
                final PayReq req = new PayReq();
                req.appId = WXPayConfig.getWXAppId(wxpayActivity);
                req.partnerId = WXPayConfig.getWXPartnerId(wxpayActivity);
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");

                //添加签名验证
                if (needSign) {
                    // LinkedHashMap keeps insertion order, and the keys go in alphabetically. With
                    // values a, n, p, r, i, t and key K, the signed text is
                    // appid=a&noncestr=n&package=p&partnerid=r&prepayid=i&timestamp=t&key=K.
                    Map<String, String> signParams = new LinkedHashMap<String, String>();
                    signParams.put("appid", req.appId);
                    signParams.put("noncestr", req.nonceStr);
                    signParams.put("package", req.packageValue);
                    signParams.put("partnerid", req.partnerId);
                    signParams.put("prepayid", req.prepayId);
                    signParams.put("timestamp", req.timeStamp);
                    req.sign = createSign(signParams);
                } else {
                    // Server-side orders carry their own signature in the JSON.
                    req.sign = json.getString("sign");
                }
                wxApi.sendReq(req);
                // Stays true until WXPayCallbackAdapter.onPaySuccessed clears it. Failure and
                // cancel leave it set.
                PreferenceManager.getDefaultSharedPreferences(wxpayActivity).edit().putBoolean("isNeedRecover", true).apply();
            } else {
                Logger.e("WXPay", "[WXPay] \u8fd4\u56de\u9519\u8bef" + json.getString("retmsg"));
                this.onPayFailture(null, null);
            }
        } catch (Exception e) {
            this.onPayFailture(null, null);
            Logger.e("WXPay", "[WXPay] json convert error", e);
        }
    }

    /**
     * 生成微信签名
     *
     * @param params
     * @return
     */
    public final String createSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            sb.append(key);
            sb.append('=');
            sb.append(params.get(key));
            sb.append('&');
        }
        sb.append("key=");
        sb.append(WXPayConfig.getWXApiKey(activity));
        // The digest string from MessageDigestUtils is uppercased before it goes into req.sign.
        return MessageDigestUtils.getMessageDigest(sb.toString().getBytes()).toUpperCase();
    }

    /**
     * Should run when the paying screen ends, so the manager drops the adapter registered in the
     * constructor.
     */
    public void onDestroy() {
        //释放微信支付的回调
        WXPayCallbackManager.get().setupWXPayFinish();
    }

    /**
     * Each forwarding method is a no-op when no callback was given.
     */
    public void onPayCancel(String orderId) {
        if (callback != null) {
            callback.onPayCancel(orderId);
        }
    }

    public void onPayFailture(String msg, String orderId) {
        if (callback != null) {
            callback.onPayFailture(msg, orderId);
        }
    }

    /**
     * 支付成功
     *
     * @param orderId
     */
    public void onPaySuccessed(String orderId) {
        if (callback != null) {
            callback.onPaySuccessed(orderId);
        }
    }

    public void onInitFinished() {
        if (callback != null) {
            callback.onInitFinished();
        }
    }

    /**
     * Receives results from WXPayCallbackManager and forwards them to the enclosing WXPay. It
     * ignores onInitFinished. On success it also clears the "isNeedRecover" flag in the default
     * preferences of the WXPay's activity.
     */
    public class WXPayCallbackAdapter implements PayCallback {

        public WXPay wxPay;

        public WXPayCallbackAdapter(WXPay wxPay) {
            this.wxPay = wxPay;
        }

        @Override
        public void onInitFinished() {

        }

        @Override
        public void onPayFailture(String msg, String orderId) {
            wxPay.onPayFailture(msg, orderId);
        }

        @Override
        public void onPayCancel(String orderId) {
            wxPay.onPayCancel(orderId);
        }

        @Override
        public void onPaySuccessed(String orderId) {
            wxPay.onPaySuccessed(orderId);
            // Runs after the caller's onPaySuccessed, so the flag is still true while that
            // callback executes.
            PreferenceManager.getDefaultSharedPreferences(getActivity(WXPay.this)).edit().putBoolean("isNeedRecover", false).apply();
        }
    }

    public static Activity getActivity(WXPay wxPay) {
        return wxPay.activity;
    }

}
