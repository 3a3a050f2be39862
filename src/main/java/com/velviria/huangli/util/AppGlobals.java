/*
 * Resolves the running Application once, when the class is first loaded, by reflectively calling
 * currentActivityThread on android.app.ActivityThread and then getApplication on the result;
 * context() hands back that stored instance.
 */
package com.velviria.huangli.util;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

public class AppGlobals {
    @SuppressLint("StaticFieldLeak")
    public static final Application application;

    static {
        // If getActivityThread returns null, app.getClass() throws a NullPointerException that the
        // catch turns into IllegalStateException, so class loading fails with an
        // ExceptionInInitializerError.
        try {
            Object app = getActivityThread();
            Class clazz = app.getClass();
            Method getApp = clazz.getMethod("getApplication");
            application = (Application) getApp.invoke(app);
        } catch (Throwable e) {
            throw new IllegalStateException("获取application失败", e);
        }
    }

    /**
     * Returns null rather than throwing when any reflective step fails.
     */
    public static Object getActivityThread() {
        Object currentActivityThread = null;
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentActivityThread");
            method.setAccessible(true);
            currentActivityThread = method.invoke(null);
        } catch (Exception e) {
            // 获取失败时返回null
        }
        return currentActivityThread;
    }

    public static Application context() {
        return application;
    }
}
