// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk, not served here): only the members this project uses; one-tap login is not available.
package com.chuanglan.shanyan_sdk;

/** Entry point of the one-tap login SDK; no auth screen is ever opened here. */
public final class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The auth screen's look; accepted and ignored, as no auth screen is opened here. */
    public void setAuthThemeConfig(com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig config) {
    }

    /** Answers at once that one-tap login is not available on this device. */
    public void getPhoneInfo(com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener listener) {
        if (listener != null) {
            // Answers synchronously on the calling thread, while the real SDK reports later, after
            // querying the carrier.
            listener.getPhoneInfoStatus(1023, "{\"code\":1023,\"message\":\"一键登录不可用\"}");
        }
    }

    /** Nothing to close: no auth activity is opened by this stand-in. */
    public void finishAuthActivity() {
    }
}
