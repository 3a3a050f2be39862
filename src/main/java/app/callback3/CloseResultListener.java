/*
 * Callback reporting whether a close attempt succeeded or failed.
 */
package app.callback3;

public interface CloseResultListener {
    /**
     * 关闭成功
     */
    void closeSuccess();

    /**
     * 关闭失败
     */
    void closeFail();
}
