/*
 * Screen and process helpers: they measure the status bar, navigation bar, window and action bar,
 * color a status-bar placeholder view, and resolve colors on both old and new API levels. They
 * also check whether the current process is the app's main one by matching its name against the
 * package name. The reflection-based measurements print any exception and return 0 instead of
 * failing.
 */
package com.velviria.huangli.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.velviria.huangli.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ScreenUtils {
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Reads the resource id of the system status_bar_height dimen from the internal R
            // class, then converts it to pixels for this context.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer
                    .parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取虚拟功能键高度
     * @param context context
     * @return shuzhi
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Real display height minus the usable height leaves the navigation bar, e.g. 2400
            // real and 2280 usable gives 120.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    public static void setStatusBarViewHeight(Context context, View statusBarView) {
        setStatusBarViewHeight(context, statusBarView, ScreenUtils.getColor(context, R.color.fslp_statusbar_color));
    }

    public static void setStatusBarViewHeight(Context context, View statusBarView, int color) {
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        // The view needs layout params already, since getLayoutParams returns null otherwise; the
        // height makes it a spacer the size of the status bar.
        params.height = ScreenUtils.getStatusBarHeight(context);
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
    }

    public static int[] getWindowSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width and height come from the display's deprecated getters and are returned as [width,
        // height] in pixels.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        return new int[]{width, height};
    }

    /**
     * 获取ActionBar的高度
     * @param context Context
     * @return 高度
     */
    public static float getActionBarSize(Context context) {
        int[] attributes = new int[]{
                android.R.attr.actionBarSize
        };
        // Resolves actionBarSize from the current theme; the default 0 applies when the theme
        // lacks it, and the finally block recycles the array even after the return.
        TypedArray values = context.getTheme().obtainStyledAttributes(attributes);
        try {
            return values.getDimension(0, 0);
        } finally {
            values.recycle();
        }
    }

    //Resources.getColor这个方法在API 23开始，已经被废弃
    public static int getColor(Context context, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    public static String getProcessName(Context cxt, int pid) {
        // Starts as the package name, which is returned if no running process matches pid.
        String processName = cxt.getPackageName();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // Null only when the system supplies no process list; isMainProcess then returns false.
        if (runningApps == null) {
            return null;
        }
        // The loop doesn't break, so if several entries shared the pid the last one would win.
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (pid == procInfo.pid) {
                processName = procInfo.processName;
            }
        }
        return processName;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context, android.os.Process.myPid());
        String packageName = context.getApplicationContext().getPackageName();
        // Case-insensitive match; a null name gives false, as does a secondary process named like
        // the package plus a ":suffix".
        return packageName.equalsIgnoreCase(processName);
    }
}
