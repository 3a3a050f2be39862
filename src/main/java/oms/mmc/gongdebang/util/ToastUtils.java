/*
 * checkNetData reads "status" as a boolean or a number and decides success. On failure it posts a
 * toast with the non-empty "msg" to the main looper, provided a context was given. It returns
 * right away, before the posted toast is shown.
 */
package oms.mmc.gongdebang.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Checks the status of a prayer-hall response ({"status": ..., "msg": ..., "data": ...}) and
 * shows the server's message when the request did not succeed.
 */
public class ToastUtils {

    /**
     * True when the response's status is true or 1. Otherwise its "msg", if any, is shown as a
     * toast (posted to the main thread, since the rank loaders call this in the background).
     */
    public static boolean checkNetData(Context context, JSONObject object) {
        if (object == null) {
            return false;
        }
        // opt returns the raw value, so a boolean status can be told apart from a numeric one.
        Object status = object.opt("status");
        boolean succeed;
        if (status instanceof Boolean) {
            succeed = (Boolean) status;
        } else {
            // Numbers and numeric strings are compared with 1, so 2 fails; a missing or
            // non-numeric status reads as 0 and also fails.
            succeed = object.optInt("status") == 1;
        }
        if (!succeed && context != null) {
            final String msg = object.optString("msg");
            if (!TextUtils.isEmpty(msg)) {
                // Prefers the application context, so the posted toast holds no reference to an
                // activity; the given context is used only when it has none.
                final Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext() : context;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        return succeed;
    }
}
