/*
 * Base for text-response callbacks that holds the context they report to; subclasses must
 * implement onSuccess and may override onError, and onFinish is empty by default.
 */
package callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import error.RequestError;
import oms.mmc.fortunetelling.corelibrary.R;

/**
 * Result of a request that answers with text. A failure is shown as a toast (the server's
 * message, else the network error text) while the screen is still open; onFinish follows success
 * and failure alike.
 */
public abstract class DataCallback {

    public final Context context;

    public DataCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(String data);

    public void onError(RequestError error) {
        // Contexts that are not activities, such as the application context, always pass this
        // check.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        String msg = error != null ? error.getMsg() : null;
        // An empty server message falls back to the generic network error string, just like a null
        // error does.
        if (TextUtils.isEmpty(msg)) {
            msg = context.getString(R.string.lingji_netword_unusual);
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void onFinish() {
    }
}
