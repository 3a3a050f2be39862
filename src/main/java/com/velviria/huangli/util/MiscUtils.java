/*
 * Small static helpers built on DisplayUtils: Umeng event logging, short toasts, and
 * timestamp-named image file paths under a "luopan" folder in external storage.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

import almanac.DisplayUtils;

/**
 * Misc utils
 */
public class MiscUtils extends DisplayUtils {
    /**
     * 新增统计
     * @param context context
     * @param values  values
     */
    public static void addTongji(Context context, String... values) {
        // One value logs an event id; two log an id plus a value; zero values, or three or more,
        // log nothing.
        if (values.length == 1) {
            MobclickAgent.onEvent(context, values[0]);
        }

        if (values.length == 2) {
            MobclickAgent.onEvent(context, values[0], values[1]);
        }
    }

    public static void fslpToast(Context context, int messageId, int duration) {
        Toast.makeText(context, messageId, duration).show();
    }

    public static void fslpToast(Context context, String messageId, int duration) {
        Toast.makeText(context, messageId, duration).show();
    }

    public static void toast(Context context, int messageId) {
        fslpToast(context, messageId, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, String message) {
        fslpToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Each call deletes every file already in the folder before naming a new one; only a path is
     * returned, and the file itself is not created.
     */
    public static File getPackageFile(Context ctx) {
        File file = ctx.getExternalFilesDir(null);
        File path = new File(file, "luopan");
        if (!path.exists()) path.mkdirs();
        else {
            File[] files = path.listFiles();
            for (File f : files) {
                f.delete();
            }
        }

        // The name is the current millisecond time, e.g. 1700000000000.png, so two calls within
        // the same millisecond get the same name.
        String time = System.currentTimeMillis() + ".png";

        return new File(path, time);
    }

    public static File getTmpFile(Context ctx) {
        // Prefers the shared storage root and falls back to the app's external files dir when the
        // root doesn't exist; unlike getPackageFile, older files are kept.
        File file = Environment.getExternalStorageDirectory();
        if (!file.exists()) {
            file = ctx.getExternalFilesDir(null);
        }

        File path = new File(file, "luopan");
        if (!path.exists()) path.mkdirs();
        String time = System.currentTimeMillis() + ".jpg";
        return new File(path, time);
    }
}
