/*
 * Keeps one shared Toast, created on the first show call and then reused by changing its text, so
 * a new message replaces the one on screen instead of queueing behind it. The context and duration
 * of that first call stay in effect for every later call.
 */
package app.login.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public Toast toast;

    public static ToastUtil instance;

    /**
     * Lazy creation without locking gives a single instance only when this is called from one
     * thread.
     */
    public static ToastUtil getTipUtil() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void showMsgLong(Context context, String strRes) {
        if (toast == null) {
            // Only the first call's context and duration are used; if showMsgLong runs first,
            // later showMsg calls also show for the long duration.
            toast = Toast.makeText(context, strRes, Toast.LENGTH_LONG);
        }
        toast.setText(strRes);
        toast.show();
    }

    public void showMsgLong(Context context, int res) {
        if (toast == null) {
            toast = Toast.makeText(context, res, Toast.LENGTH_LONG);
        }
        toast.setText(res);
        toast.show();
    }

    public void showMsg(Context context, String strRes) {
        if (toast == null) {
            toast = Toast.makeText(context, strRes, Toast.LENGTH_SHORT);
        }
        toast.setText(strRes);
        toast.show();
    }

    public void showMsg(Context context, int res) {
        if (toast == null) {
            toast = Toast.makeText(context, res, Toast.LENGTH_SHORT);
        }
        toast.setText(res);
        toast.show();
    }
}
