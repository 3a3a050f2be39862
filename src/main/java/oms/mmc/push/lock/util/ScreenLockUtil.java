/*
 * Static helpers shared by the screen-lock code: holdContextAndInit stores the application context
 * and a main-thread Handler, which getApplicationContext, post and postDelayed then rely on, so it
 * must be called before them. The remaining methods are stateless checks on a context or activity.
 */
package oms.mmc.push.lock.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 锁屏组件的通用工具：持有应用上下文、主线程投递、进程判断等
 */
public class ScreenLockUtil {

    private static Context sApplicationContext;

    private static Handler sMainHandler;

    public static void holdContextAndInit(Context context) {
        // The application context is kept rather than the given one, so the static field never
        // pins an Activity.
        sApplicationContext = context.getApplicationContext();
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static void post(Runnable runnable) {
        // Throws NullPointerException if holdContextAndInit has not run yet.
        sMainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 上下文是Activity并且正在关闭或已销毁
     */
    public static boolean isFinishing(Context context) {
        // Any non-Activity context counts as not finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * 当前进程是否为主进程
     */
    public static boolean mainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the service, the process list or the current pid is unavailable, the method falls
        // back to true.
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                // The main process is the one named exactly like the package; a process named
                // "pkg:remote" for package "pkg" gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /**
     * 将Activity转为透明，滑动返回时能看到下层界面
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?> translucentConversionListenerClazz = null;
            // Looks through Activity's nested classes for the one whose simple name contains
            // TranslucentConversionListener; its type is needed to look up convertToTranslucent.
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, android.app.ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // A null listener means no completion callback; any reflection failure is printed and
            // the activity is left as it is.
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
