/*
 * Parses a lock-screen link notice: the base helper fills the shared fields, then "url" is read,
 * staying null when absent.
 */
package com.velviria.core.action.model;

import org.json.JSONObject;

/**
 * A notice that opens a link, shown on the lock screen: {"url":…} plus the screen-lock fields of
 * BaseScreenLockInfo.
 */
public class UrlWithScreenLockInfo extends BaseScreenLockInfo {

    public String url;

    /** The parsed notice, or null when it is not JSON. */
    public static UrlWithScreenLockInfo parseModuleData(String content) {
        try {
            // Any Exception is caught, not only JSONException, so none escapes this method.
            JSONObject json = new JSONObject(content);
            UrlWithScreenLockInfo info = new UrlWithScreenLockInfo();
            parseAndAddScreenLockData(info, json);
            info.url = json.optString("url", null);
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
