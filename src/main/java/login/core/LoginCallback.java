package login.core;

import com.velviria.talvavan.login.http.ThirdUserInFo;

/**
 * <p>
 * 回调
 *
 */
public interface LoginCallback {
    /**
     * Receives null on cancellation, error or failure, and the user info on success.
     */
    void loginComplete(ThirdUserInFo info);
}
