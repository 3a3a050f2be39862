/*
 * No method throws. Empty input returns early, and parse errors are printed and then absorbed into
 * a null or the input text. Gson maps whole objects to TokenModel and TalvavanUserInFo, while
 * org.json handles the single-field edit and lookup.
 */
package com.velviria.talvavan.login.http;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "data" strings of the login API into the token and user models.
 */
public class LoginDataConverter {

    private static final Gson GSON = new Gson();

    /**
     * Stamps the token JSON with the current time as "loginTime" (milliseconds), which
     * LoginManager2.tokenValid measures the token's age from. Text that is not a JSON object is
     * returned as it is.
     */
    public static String getAddTimeTokenStr(String tokenStr) {
        // Null or empty input comes back unchanged.
        if (TextUtils.isEmpty(tokenStr)) {
            return tokenStr;
        }
        try {
            JSONObject json = new JSONObject(tokenStr);
            // Any loginTime key that is already present is overwritten.
            json.put("loginTime", System.currentTimeMillis());
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return tokenStr;
        }
    }

    /**
     * @return the token, or null when the text is not a token with an access token
     */
    public static TokenModel convertToToken(String tokenStr) {
        if (TextUtils.isEmpty(tokenStr)) {
            return null;
        }
        try {
            TokenModel token = GSON.fromJson(tokenStr, TokenModel.class);
            // A token without an access token counts as no token, so callers get null in both
            // cases.
            if (token == null || TextUtils.isEmpty(token.getAccessToken())) {
                return null;
            }
            return token;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the user, or null when the text is not a user JSON object
     */
    public static TalvavanUserInFo convertToTalvavanUser(String userStr) {
        if (TextUtils.isEmpty(userStr)) {
            return null;
        }
        try {
            // JSON that parses but lacks some fields gives a user with those fields unset rather
            // than null.
            return GSON.fromJson(userStr, TalvavanUserInFo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The uuid answer's data is either an object with a "uuid" field or the uuid itself.
     */
    public static String convertToUUID(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return null;
        }
        try {
            // When the object has no uuid key, optString returns an empty string, not null.
            return new JSONObject(dataStr).optString("uuid");
        } catch (JSONException e) {
            // Text that is not a JSON object, such as a bare uuid, is returned with surrounding
            // whitespace trimmed.
            return dataStr.trim();
        }
    }
}
