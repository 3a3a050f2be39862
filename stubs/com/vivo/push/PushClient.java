// Stand-in for the vivo push SDK (com.vivo.push, not served here): only the members this project uses; push is never registered.
package com.vivo.push;

import android.content.Context;

/** vivo push client; this device is never registered, so there is no registration id. */
public final class PushClient {

    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /** Always null: not registered. */
    public String getRegId() {
        // The vivo SDK returns the id once the device is registered; this stub gives null on every
        // call.
        return null;
    }
}
