/*
 * Wraps one shared Gson so stored JSON is read and written the same way everywhere. Both fromJson
 * forms treat null or empty text and any parse failure alike, returning null, so callers test for
 * null only. The Type form is for generic targets such as lists.
 */
package com.velviria.huangli.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson reading and writing of the almanac's stored JSON; text that does not parse reads as null.
 */
public class JsonUtil2 {

    /**
     * A single Gson instance, which the library allows to be used from several threads.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
