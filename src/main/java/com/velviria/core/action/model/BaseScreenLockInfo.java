/*
 * Base of notice models that share four lock-screen fields; subclasses fill them with
 * parseAndAddScreenLockData before reading their own keys.
 */
package com.velviria.core.action.model;

import org.json.JSONObject;

/**
 * The screen-lock part of a notice or of the local screen-lock setting:
 * {"actionCode":"111|112","importType":"1|2","imageUrl":…,"isOpen":true}.
 */
public class BaseScreenLockInfo {

    public String actionCode;
    public String importType;
    public String imageUrl;
    public boolean isOpen;

    public static void parseAndAddScreenLockData(BaseScreenLockInfo info, JSONObject json) {
        if (info == null || json == null) {
            return;
        }
        // Missing string keys stay null, while a missing isOpen counts as true; a null info or
        // json leaves everything as it was.
        info.actionCode = json.optString("actionCode", null);
        info.importType = json.optString("importType", null);
        info.imageUrl = json.optString("imageUrl", null);
        info.isOpen = json.optBoolean("isOpen", true);
    }
}
