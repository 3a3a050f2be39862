/*
 * Holds the application context for the data collection in one eager singleton.
 */
package analytics.config;

import android.content.Context;

/**
 * Global configuration of the data collection: the application context the tracker works with.
 * Until init runs, the context is null and the tracker keeps nothing.
 */
public class AnalyticsCore {

    private static final AnalyticsCore CONFIG = new AnalyticsCore();

    private Context globalContext;

    public static AnalyticsCore getConfig() {
        return CONFIG;
    }

    public static void init(Context context) {
        // Keeping the application context means no Activity is held, and passing null clears it.
        CONFIG.globalContext = context == null ? null : context.getApplicationContext();
    }

    public Context getGlobalContext() {
        return globalContext;
    }
}
