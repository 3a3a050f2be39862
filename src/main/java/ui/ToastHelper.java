/*
 * Shows debug-mode texts as short toasts and keeps one Toast, so each update cancels the one
 * before it. update reads the global context from AnalyticsCore's config and posts the work to the
 * main thread.
 */
package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import analytics.config.AnalyticsCore;

/**
 * One toast of the data collection's debug mode; a new text replaces the one on screen.
 */
public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Toast toast;

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void update(final String text) {
        final Context context = AnalyticsCore.getConfig().getGlobalContext();
        // Until the config has a context, texts are dropped.
        if (context == null) {
            return;
        }
        // Posted so update can be called from any thread; the toast field is only touched on the
        // main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }
}
