package pay.callback;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Every hook is an empty no-op, so a subclass overrides only the payment events it cares about;
 * outOrderId identifies the order in each callback.
 */
public class PayCallback {
    /**
     * 点击下单支付button
     */
    public void onAddOrder(String outOrderId) {
    }

    /**
     * 点击支付方式
     */
    public void onClickPayWay(String payChannel, String outOrderId) {
    }

    /**
     * 获得PayInfo成功
     */
    public void onGetPayInfoSuccess(String outOrderId) {
    }

    /**
     * 获得PayInfo失败
     */
    public void onGetPayInfoError(String errorMsg, String outOrderId) {
    }

    /**
     * 进入到支付平台
     */
    public void onEnterPayPage(String outOrderId) {
    }

    /**
     * 支付成功
     */
    public void onPaySuccess(String outOrderId) {
    }

    /**
     * 支付失败
     */
    public void onPayFailure(String errorMsg, String outOrderId) {
    }

    /**
     * 支付取消
     */
    public void onPayCancel(String outOrderId) {
    }

    /**
     * PayPal支付成功
     *
     * @param payId   PayPal返回的payId
     * @param orderId 订单号
     */
    public void onPaySuccessPayPalSpecial(String payId, String orderId, String errorMsg) {
    }

    /**
     * GM支付成功
     *
     * @param channel    支付渠道
     * @param orderId    订单号
     * @param purchase   支付订单
     * @param gmResponse 产品详情
     */
    public void onPaySuccessGMSpecial(String channel, String orderId, Purchase purchase, GmProductDetails gmResponse) {
    }

}
