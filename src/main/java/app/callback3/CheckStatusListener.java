/*
 * Callback for two button taps: open immediately, or later.
 */
package app.callback3;

public interface CheckStatusListener {

    /**
     * 立即开启按钮点击
     */
    void checkGo();

    /**
     * 以后按钮点击
     */
    void checkOut();
}
