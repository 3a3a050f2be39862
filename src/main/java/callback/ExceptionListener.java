/*
 * Callback contract through which code hands an exception to a listener for handling.
 */
package callback;

public interface ExceptionListener {
    void onException(Exception exception);
}
