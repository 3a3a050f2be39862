package ko;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

import error.RequestError;
import oms.mmc.gongdebang.util.ToastUtils;

/** Reads the status of a daily-practice response and reports a failed request. */
public class NetDataUtils {

    /** True when the response's status is true or 1. */
    public static boolean checkNetData(JSONObject data) {
        return ToastUtils.checkNetData(null, data);
    }

    /** Shows the request error's message. */
    public static void manageNetError(Context context, RequestError error) {
        if (context != null && error != null && error.msg != null && !error.msg.isEmpty()) {
            Toast.makeText(context, error.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
