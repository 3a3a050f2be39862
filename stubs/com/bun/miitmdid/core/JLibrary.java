// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served here): only the members this project uses; no device ids are provided.
package com.bun.miitmdid.core;

import android.content.Context;

/** OAID library loader; there is no native library to load here, so no ids will be available. */
public final class JLibrary {

    private JLibrary() {
    }

    /**
     * The body is empty here, while the SDK's InitEntry initialises its library before ids are
     * requested.
     */
    public static void InitEntry(Context context) {
    }
}
