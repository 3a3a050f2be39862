/*
 * Callback for password entry: the finished input, a forgot-password tap, and a back tap.
 */
package app.callback3;

public interface PassWordInputListener {

    /**
     * 输入完成
     */
    void inputPassWordFinish(String data);


    /**
     * 忘记密码
     */
    void clickForgetPassWord();


    /**
     * 返回
     */
    void clickOut();


}
