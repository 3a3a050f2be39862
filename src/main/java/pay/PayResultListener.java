package pay;

/**
 * 支付成功业务在自己的activity中监听进行处理
 */
public interface PayResultListener {

    /**
     * 支付回调
     *
     * @param orderId 订单Id
     */
    void onSuccess(String orderId);

    /**
     * 支付失败监听
     */
    void onFail();
}
