/*
 * Parses a lock-screen module notice from a JSON string in one pass: the base helper fills the
 * shared fields, then its own two keys are read.
 */
package com.velviria.core.action.model;

import org.json.JSONObject;

/**
 * A notice that opens an inner module, shown on the lock screen:
 * {"modulename":…,"data":…} plus the screen-lock fields of BaseScreenLockInfo.
 */
public class GoMoudleWithScreenLockInfo extends BaseScreenLockInfo {

    public String moudleName;
    public String data;

    /** The parsed notice, or null when it is not JSON. */
    public static GoMoudleWithScreenLockInfo parseModuleData(String content) {
        try {
            JSONObject json = new JSONObject(content);
            GoMoudleWithScreenLockInfo info = new GoMoudleWithScreenLockInfo();
            parseAndAddScreenLockData(info, json);
            // The JSON key is "modulename" while the field is moudleName. Missing keys stay null,
            // and an object under "data" comes back from optString as its JSON text.
            info.moudleName = json.optString("modulename", null);
            info.data = json.optString("data", null);
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
