// Stand-in for the SecNeo protection helper (com.secneo.mmb, not served here): only the members this project uses; does nothing.
package com.secneo.mmb;

import android.app.Application;

/** App protection loader; nothing to install in this build. */
public final class Helper {

    private Helper() {
    }

    public static void install(Application application) {
    }
}
