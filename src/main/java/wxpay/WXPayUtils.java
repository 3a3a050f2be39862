/*
 * Builds and registers IWXAPI instances and turns a server payment response into a WXPay purchase.
 * wxpay checks the response signature, decodes the content into order JSON, records the order
 * through PayHelper, and then calls buyAndPay. getWXOrderContent builds the order body that is
 * sent before that response.
 */
package wxpay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.List;

import almanac.Logger;

import appinfo.AppUtils;

import oms.mmc.R;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderPayManager;
import oms.mmc.pay.PayHelper;

import org.json.JSONException;
import org.json.JSONObject;

import payment.CodecUtil;
import payment.ServerConfig;

public class WXPayUtils {

    public static final String TAG = "f";

    /**
     * 获取微信支付的IWXAPI
     *
     * @param context
     * @param appId
     */
    public static IWXAPI getWxApi(Context context, String appId) {
        return getWxApi(context, appId, false, true);
    }

    /**
     * The one-argument overload uses checkSignature false and always registers the app id.
     */
    public static IWXAPI getWxApi(Context context, String appId, boolean checkSignature, boolean isRegister) {
        // IWXAPI 是第三方app和微信通信的openapi接口
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, checkSignature);
        // 将该app注册到微信
        if (isRegister) {
            api.registerApp(appId);
        }
        return api;
    }

    public static void wxpay(Activity activity, WXPay wxPay, String result, int productType, boolean isOnece, List<MMCPayController.PrizeCallback> callbacks) throws JSONException, IOException {

        /**
         * 验证签名是否正确
         */
        JSONObject jsonObject = new JSONObject(result);
        // An unverified response is only logged. No toast, no callback, and no WXPay call follow.
        boolean flag = ServerConfig.verify(jsonObject.getString("content"), jsonObject.getString("sign"));

        if (!flag) {
            Logger.e(TAG, "[WXPay] verify error!" + result);
            return;
        }

        /**
         * 验证签名成功后，解码内容，得到订单信息的json
         */
        jsonObject = new JSONObject(new String(CodecUtil.decode(jsonObject.getString("content")), "UTF-8"));

        /**
         * 得到订单号orderId和支付包orderInfo信息
         */
        String orderId = jsonObject.getString("orderid");
        // Both getString calls throw JSONException when a key is missing, and wxpay declares that
        // exception to its caller.
        String orderInfo = jsonObject.getString("wxcontent");
        // Returns silently when the order id is empty, without notifying any callback.
        if (TextUtils.isEmpty(orderId)) return;

        /** 让用户知道订单已经获取成功 */
        Toast.makeText(activity, R.string.com_velviria_pay_order_get_successed, Toast.LENGTH_SHORT).show();

        /** 存储微信支付信息 */
        PayHelper.orderCallBackHelper(callbacks, orderId, productType);
        // isOnece is passed as isClient, so it decides whether buyAndPay computes the signature
        // locally.
        wxPay.buyAndPay(activity, orderId, orderInfo, isOnece);


    }

    /**
     * 获取微信支付body字符串
     */
    public static String getWXOrderContent(Activity activity, String rescode, String prodcode, String lotcode, MMCPayController.ServiceContent serviceContent, String wxprodcutname, String wxproductdesc, boolean isOnece, String extra1, String extra2,int quantity) {
        String content = serviceContent.getContentString();
        String openId = AppUtils.getUniqueId(activity);
        // The consumption type is "8" for a one-time purchase and "6" for a repeatable one. The
        // country field is fixed at "CN".
        JSONObject jsonObject = OrderPayManager.getOrderContentJsonObject("1", prodcode, lotcode, content, AppUtils.getChannel(activity),
                isOnece ? "8" : "6", // 这里根据消费性质决定 是单次还是可以重复
                rescode, openId, "CN", extra1, extra2, quantity);

        // If adding the product name or description fails, the error is logged and the JSON is
        // returned without those fields.
        try {
            jsonObject.put("wx_productname", wxprodcutname);
            jsonObject.put("wx_productcontent", wxproductdesc);
        } catch (JSONException e) {
            Logger.e(TAG, "[WXPay] getWXOrderContent\u65b9\u6cd5\u6267\u884c\u51fa\u9519", e);
        }
        return jsonObject.toString();
    }
}
