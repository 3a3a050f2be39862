/*
 * Only forwards to BaseLingJiApplication.getApp; the private constructor stops instances from
 * being made.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.app.Application;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

/**
 * Hands out the running Application.
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        return BaseLingJiApplication.getApp();
    }
}
