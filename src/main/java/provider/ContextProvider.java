/*
 * Singleton holding one context. init stores the application context of whatever it is given, and
 * getContext falls back to AppGlobals.context() until init has run.
 */
package provider;

import android.content.Context;

import com.velviria.huangli.util.AppGlobals;

/**
 * The process-wide context for code that has none at hand: the one given to init, else the
 * running Application.
 */
public class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    /**
     * volatile, so a context stored by init on one thread is seen by getContext on another.
     */
    private volatile Context context;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        Context c = context;
        return c != null ? c : AppGlobals.context();
    }
}
