/*
 * Builds the order request for a UnionPay payment and, from the signed server reply, starts the
 * payment. getUnionOrderContent packs the device id, the channel and the caller's product and
 * custom fields into an order JSON string. unipay takes the reply and checks its signature. It
 * then decodes the content, registers the prize callbacks for the order and hands tn, mode and
 * order id to UnionPayClient.buyAndPay.
 */
package app.payment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;

import almanac.Logger;

import appinfo.AppUtils;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderPayManager;
import oms.mmc.pay.PayHelper;

import org.json.JSONException;
import org.json.JSONObject;

import payment.CodecUtil;
import payment.ServerConfig;

public class UnionPayUtils {
    public static final String TAG = "b";

    public static String getUnionOrderContent(Activity activities, String productId, String vipLevel,String from,
                                              MMCPayController.ServiceContent serviceType, String customfield1, String customfield2,
                                              int version) {

        String deviceId = AppUtils.getUniqueId(activities);
        String channel = AppUtils.getChannel(activities);
        return OrderPayManager.getOrderContentJsonObject("1", vipLevel, from, serviceType.getContentString(),
                channel, "7", productId, deviceId, "CN", customfield1, customfield2, version).toString();
    }

    /**
     * 银联支付
     *
     * @param activity   上下文
     * @param contentId  业务ID
     */
    public static void unipay(Activity activity, UnionPayClient unionPayClient,
                              String orderContent, int contentId,
                              List<MMCPayController.PrizeCallback> prizeCallback) throws JSONException, IOException {
        JSONObject json = new JSONObject(orderContent);
        String content = json.getString("content");
        String sign = json.getString("sign");
        // A reply whose content fails verification is only logged. No client callback fires, so
        // the caller hears nothing about it.
        if (!ServerConfig.verify(content, sign)) {
            Logger.e(TAG, "[UnionPay] verify error!"+orderContent);
            return;
        }
        // The verified content is decoded by CodecUtil, read as UTF-8 text and parsed as a second
        // JSON object.
        content = new String(CodecUtil.decode(content), "UTF-8");
        Log.d(TAG, "[UnionPay][Normal] 订单内容 ===> " + content);
        json = new JSONObject(content);
        String tn = json.optString("tn");
        String serverMode = json.optString("mode");
        String orderId = json.optString("orderId");
        // optString gives an empty string for a missing key. An order without an id therefore
        // stops here without notice, before callbacks are registered or payment starts.
        if(TextUtils.isEmpty(orderId))return;
        PayHelper.orderCallBackHelper(prizeCallback,orderId,contentId);
        unionPayClient.buyAndPay(activity, tn, serverMode, orderId);
    }


}
