/*
 * Callback delivering, as one boolean, whether an entered password matched.
 */
package app.callback3;

public interface PassWordCheckListener {

    /**
     * 密码是否正确
     */
    void isCorrect(boolean status);
}
