// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here): only the members this project uses.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A push message: its key-value data are the string extras of the bundle it came in. */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Every string extra is kept here, whereas Firebase's getData leaves out keys such as
            // from and collapse_key.
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
