// Stand-in for ShareSDK (cn.sharesdk, not served here): only the members this project uses; no platform is available, authorization reports an error.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/** A social platform. Nothing can be authorized: showUser reports onError on the main thread. */
public class Platform {

    /** Action code passed to the listener for showUser. */
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Reports onError: third-party login is not available in this build. */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, ACTION_USER_INFOR,
                        new UnsupportedOperationException("ShareSDK is not available: " + name));
            }
        });
    }
}
