package login.core;

import android.content.Context;

/**
 * Each method starts one provider's login and reports through the callback; unsupported providers
 * may only show a toast.
 */
public interface LoginHandler {

    void weiboLoginHandle(Context context, LoginCallback callback);

    void qqLoginHandle(Context context, LoginCallback callback);

    void wxLoginHandle(Context context, LoginCallback callback);

    void googleHandle(Context context, LoginCallback callback);

    void fackBookHandle(Context context, LoginCallback callback);
}
