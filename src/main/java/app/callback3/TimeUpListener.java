/*
 * Single-method callback fired when a countdown timer runs out.
 */
package app.callback3;

public interface TimeUpListener {

    /**
     * 计时结束回调
     */
    void timeUp();
}
