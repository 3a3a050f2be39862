/*
 * Wraps a context for resolving string and string-array resources by id. It keeps the application
 * context when one is available, so holding a resolver does not keep an activity alive.
 */
package com.velviria.huangli.util;

import android.content.Context;

/**
 * Resolves the almanac's texts (stems, branches, lunar names) against the application's resources.
 */
public class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        // Falls back to the given context when it has no application context; a null context
        // throws here.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String[] getStringArray(int resId) {
        return context.getResources().getStringArray(resId);
    }
}
