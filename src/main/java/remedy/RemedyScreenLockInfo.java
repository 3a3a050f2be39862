/*
 * Parses the push content into a single field, importType; a content that is not valid JSON throws
 * JSONException to the caller.
 */
package remedy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A "remedy" push that resets the screen-lock notices: {"importType":"1|2", …}.
 */
public class RemedyScreenLockInfo {

    public String importType;

    public static RemedyScreenLockInfo parseRemedyScreenLockInfo(String content) throws JSONException {
        // Every backslash is removed before parsing, so escaped quotes such as \" in the pushed
        // text become plain quotes.
        JSONObject json = new JSONObject(content.replace("\\", ""));
        RemedyScreenLockInfo info = new RemedyScreenLockInfo();
        // When the key is missing, importType is null, not "".
        info.importType = json.optString("importType", null);
        return info;
    }
}
