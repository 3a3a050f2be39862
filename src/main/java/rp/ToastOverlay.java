/*
 * A lazily created singleton. Both public methods post to the main looper, so the toast field is
 * only touched on the main thread and calls take effect in the order they were made.
 */
package rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows the latest analytics event text on screen while event display is switched on; each
 * update replaces the text shown before.
 */
public class ToastOverlay {

    /**
     * volatile so the double-checked creation in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ToastOverlay instance;

    public static ToastOverlay getInstance() {
        if (instance == null) {
            synchronized (ToastOverlay.class) {
                if (instance == null) {
                    instance = new ToastOverlay();
                }
            }
        }
        return instance;
    }

    /**
     * Every read and write of toast happens in runnables on this handler, which is why the field
     * needs no lock.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    public void update(final Context context, final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling the previous toast keeps only the latest text on screen; with
                // LENGTH_LONG a toast also disappears by itself without removeView.
                if (toast != null) {
                    toast.cancel();
                }
                // The application context is used, so the toast does not keep the passed context
                // alive.
                toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    public void removeView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        });
    }
}
