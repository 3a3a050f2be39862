package ko;

import android.text.TextUtils;
import android.util.Log;

/** Small helpers for the daily-practice responses. */
public class JsonUtils {

    /** True for null, "" and the literal "null" the server sends for a missing value. */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s) || "null".equals(s);
    }

    /** Logs a response under its label. */
    public static void printResponseInfo(String label, String result) {
        Log.d("DayTask", label + ": " + result);
    }
}
