/*
 * Parses text into a JSONObject and gives null instead of an exception.
 */
package almanac;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /** The text as a JSON object; null when it is null or not an object. */
    public static JSONObject toJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // Logger.w may also write this to the log file when file logging is on.
            Logger.w("not a JSON object: " + json);
            return null;
        }
    }
}
