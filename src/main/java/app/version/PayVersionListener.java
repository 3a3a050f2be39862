package app.version;

/**
 * 支付接口，用户传递数据给调用者的回调
 */
public interface PayVersionListener {

    /**
     * 支付成功，通知调用者的接口
     */
    public void onPaySuccess(String productId);

    /**
     * 支付失败，通知调用者的接口
     */
    public void onPayFailture();

    /**
     * 支付取消，通知调用者的接口
     */
    public void onPayCancel();
}
