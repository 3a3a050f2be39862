/*
 * Keeps a process-wide, insertion-ordered list of open lock-screen activities, guarded by the
 * singleton's own monitor so the static lookup and the synchronized add and remove share one lock.
 */
package oms.mmc.push.lock.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前打开着的锁屏页面
 */
public class ScreenLockActivityManager {

    private static final ScreenLockActivityManager sInstance = new ScreenLockActivityManager();

    /**
     * Holds strong references, so each page must be removed when destroyed.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ScreenLockActivityManager() {
    }

    public static ScreenLockActivityManager getActivityManager() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 取最后打开的该类页面，没有则返回null
     */
    public static Activity getActivity(Class<? extends Activity> clazz) {
        synchronized (sInstance) {
            // Scans from the end so the most recently added page wins; the class must match
            // exactly, subclasses do not.
            for (int i = sInstance.mActivities.size() - 1; i >= 0; i--) {
                Activity activity = sInstance.mActivities.get(i);
                if (activity.getClass() == clazz) {
                    return activity;
                }
            }
        }
        return null;
    }
}
