/*
 * Keeps a process-wide stack of live activities and answers questions about the app, device and
 * process. Activities enter through addActivity and leave through removeActivity, finishActivity
 * or one of the kill methods, with the newest at the top. topActivity, beforeActivity, the
 * existence checks and the size check all read that stack. The rest reads package, locale, build
 * and process values on demand. Most readers catch exceptions and fall back to null, false, 0 or
 * "Unknown".
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import almanac.ActivityUtils
import almanac.DeviceUtils
import almanac.Logger
import java.util.Stack
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseActivity2
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper

/**
 * app管理
 */
object AppManager {
    /**
     * Stays null until the first addActivity call, so every reader checks for null first; the last
     * element is the most recently added activity.
     */
    var activityStack: Stack<Activity>? = null
        private set

    @JvmStatic
    val deviceLanguage: String?
        get() {
            // Returns null, rather than throwing, when the application or its configuration cannot
            // be read.
            try {
                return BaseLingJiApplication.getApp().resources.configuration.locale.language
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    @JvmStatic
    val deviceCountry: String?
        get() {
            try {
                return BaseLingJiApplication.getApp().resources.configuration.locale.country
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    /**
     * True whenever ActivityUtils.getCountryCode reports any value other than 0.
     */
    @JvmStatic
    val isFanTi: Boolean
        get() = ActivityUtils.getCountryCode(BaseLingJiApplication.getContext()) != 0

    /**
     * Only the default process is named after the package, so any extra process declared for the
     * app compares unequal here.
     */
    @JvmStatic
    val isMainProcess: Boolean
        get() = SuperSystemManage.getApp().packageName == SuperSystemManage.getCurrentProcessName()


    fun finishActivity(activity: Activity?) {
        // Until addActivity has created the stack, this call neither removes nor finishes
        // anything.
        if (activityStack != null) {
            activityStack!!.remove(activity)
            activity?.finish()
        }
    }


    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    /**
     * First finishes and forgets every tracked activity, then asks the system to stop the package;
     * any failure is logged and the call returns normally.
     */
    @SuppressLint("MissingPermission")
    fun appExit(context: Context) {
        try {
            killAllActivity()
            val activityMgr = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.restartPackage(context.packageName)
            activityMgr.killBackgroundProcesses(context.packageName)
        } catch (e: Exception) {
            Logger.e("AppActivityManager", "" + e)
        }
    }

    fun checkIsExistActivity(c: Class<*>?): Boolean {
        try {
            if (c != null) {
                if (findActivityIsExists(c)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * True when the package manager holds info for targetPackage; an uninstalled package raises
     * NameNotFoundException, which ends in false, as do null arguments.
     */
    fun checkIsInstantApk(context: Context?, targetPackage: String?): Boolean {
        try {
            if (context != null && targetPackage != null) {
                val manager = context.packageManager
                if (manager != null) {
                    val info = manager.getPackageInfo(targetPackage, PackageManager.GET_GIDS)
                    if (info != null) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 检查是当前显示的Activity
     *
     * @param activity 当前Activity
     * @return 是否是当前Activity
     */
    fun checkIsTopActivity(activity: Activity?): Boolean {
        // Compares class names only, so another instance of the same class on top of the task also
        // counts as the current activity.
        try {
            if (activity != null) {
                val name = activity::class.java.name
                val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                // Takes the top activity of the first task returned; no manager, a null list or an
                // empty list all give null, and so false.
                val cn = if (am != null) am.getRunningTasks(1)?.let {
                    if (!it.isEmpty()) {
                        it.get(0)?.topActivity
                    } else {
                        null
                    }
                } else {
                    null
                }

                return cn?.className == name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Reads the tracked stack, not the system task list, so it reflects only activities registered
     * through addActivity.
     */
    fun checkTopActivityName(className: String): Boolean {
        return topActivity?.javaClass?.name == className
    }


    /**
     * Matches the exact runtime class; a subclass of cls does not count.
     */
    fun findActivityIsExists(cls: Class<*>): Boolean {
        activityStack?.iterator()?.forEach { activity ->
            if (activity.javaClass == cls) {
                return true
            }
        }
        return false
    }


    /**
     * 根据应用程序的包名获得应用程序的名称
     *
     */
    val appName: String?
        get() {
            try {
                val packageManager = BaseLingJiApplication.getApp().packageManager
                val applicationInfo =
                    packageManager.getApplicationInfo(BaseLingJiApplication.getApp().packageName, 0)
                // Prefers the resolved label and falls back to the labelRes resource only when
                // that label is empty.
                val str = packageManager.getApplicationLabel(applicationInfo).toString()
                if (str.isNotEmpty()) {
                    return str
                }
                val i = applicationInfo.labelRes
                return BaseLingJiApplication.getApp().resources.getString(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    /**
     * 获取前一页的Activity
     */
    val beforeActivity: Activity?
        get() {
            // Picks the element just below the top: with 3 tracked activities num is 1, the second
            // newest; with fewer than 2 it returns null.
            val len = activityStack?.size ?: 0
            val num = len - 2
            if (num >= 0) {
                activityStack?.let {
                    return it.elementAt(num)
                }
            }
            return null
        }

    val currentProcessName: String
        get() = SuperSystemManage.getCurrentProcessName()

    @JvmStatic
    val deviceID: String
        get() = DeviceUtils.getUUID(BaseLingJiApplication.getApp())

    @JvmStatic
    val deviceManufacturer: String?
        get() = Build.MANUFACTURER

    @JvmStatic
    val deviceModel: String?
        get() = Build.MODEL

    @JvmStatic
    val deviceVersion: String?
        get() = Build.VERSION.RELEASE

    @JvmStatic
    val packageName: String
        get() {
            val appContext = BaseLingJiApplication.getApp()
            return appContext.packageName
        }

    @JvmStatic
    val phoneModel: String
        get() = Build.BRAND + "_" + Build.MODEL + "_系统版本" + Build.VERSION.RELEASE

    val topActivity: Activity?
        get() {
            return activityStack?.let {
                // lastElement throws on an empty stack, so an empty stack, as after
                // killAllActivity clears it, gives null.
                if (it.isEmpty()) null else it.lastElement()
            }
        }

    /**
     * 获取版本号
     *
     */
    @JvmStatic
    val versionCode: Int
        get() {
            // Stays 0 when the package lookup fails.
            var versionCode = 0
            try {
                val manager = BaseLingJiApplication.getApp().packageManager
                val info = manager.getPackageInfo(BaseLingJiApplication.getApp().packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_SIGNATURES)
                versionCode = info.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
            }

            return versionCode
        }

    /**
     * 获取版本号
     *
     */
    @JvmStatic
    val versionName: String
        get() {
            // Stays "Unknown" when the lookup fails or the package has no versionName.
            var versionName = "Unknown"
            try {
                val manager = BaseLingJiApplication.getApp().packageManager
                val info = manager?.getPackageInfo(BaseLingJiApplication.getApp().packageName, 0)
                val formalVersion = info?.versionName

                if (formalVersion != null) versionName = formalVersion

            } catch (e: PackageManager.NameNotFoundException) {
            }

            return versionName
        }

    /**
     * With the default of 4, true once four or more activities are tracked; always false before
     * the stack exists.
     */
    fun getActivityStackReachesSpecifiedSize(size: Int = 4): Boolean {
        return activityStack != null && activityStack!!.size >= size
    }

    fun hideLoading(context: Context?) {
        // The two checks are independent, so a context that is both types gets hideLoading called
        // twice.
        if (context is BaseLoadingFragmentHelper<*>) {
            context.hideLoading()
        }
        if (context is BaseActivity2) {
            context.hideLoading()
        }
    }

    /**
     * A null or non-Activity context is treated as finished, so callers skip UI work for it.
     */
    fun isFinish(context: Context?): Boolean {
        if (context is Activity) {
            return context.isFinishing
        }
        return true
    }

    /**
     * Removes through the iterator so the stack can shrink during the walk; every tracked instance
     * of cls is finished.
     */
    fun killActivity(cls: Class<*>) {
        activityStack?.iterator()?.let {
            it.forEach { activity ->
                if (activity.javaClass == cls) {
                    it.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束所有activitys
     */
    fun killAllActivity() {
        // Finishes by index without removing, then clears once, so the loop never walks a
        // shrinking list.
        activityStack?.let {
            for (i in 0 until it.size) {
                it[i]?.finish()
            }
            it.clear()
        }
    }

    /**
     * 结束所有三级及以上Activity
     */
    fun killMoreThanTwoLevelsActivity() {
        activityStack?.iterator()?.let {
            it.forEach { activity ->
                if (activityStack!!.indexOf(activity) >= 2) {
                    it.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束其他activity
     */
    fun killOtherActivity(context: Context?) {
        // Instances sharing the given activity's class are kept, not only the given one; a null or
        // non-Activity context leaves the stack untouched.
        val concrete = context?.let {
            (it as? Activity)
        }

        concrete?.let {
            activityStack?.iterator()?.let {
                it.forEach { activity ->
                    if (activity.javaClass != concrete.javaClass) {
                        it.remove()
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * 结束其他activity
     */
    fun killOtherActivity(cls: Class<*>) {
        // Keeps every instance of cls and finishes all others, removing them through the iterator.
        activityStack?.iterator()?.let {
            it.forEach { activity ->
                if (activity.javaClass != cls) {
                    it.remove()
                    activity.finish()
                }
            }
        }
    }

    /**
     * 结束Activity(最后一个推入堆栈的）
     */
    fun killTopActivity() {
        // With an empty or absent stack the top is null, and finishActivity then finishes nothing.
        val activity = topActivity
        finishActivity(activity)
    }

    /**
     * Restarts the app through its own launcher intent, optionally carrying bundle as extras; any
     * exception from startActivity is printed rather than thrown.
     */
    fun launchApp(context: Context?, bundle: Bundle? = null) {
        context?.let {
            val intent: Intent?
            val pManager = context.packageManager
            intent = pManager.getLaunchIntentForPackage(context.packageName)
            // Clears the package restriction set on the launcher intent, leaving its component to
            // pick the target.
            intent?.setPackage(null)

            if (bundle != null && intent != null) {
                intent.putExtras(bundle)
            }

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun removeActivity(activity: Activity) {
        if (activityStack != null) {
            activityStack!!.remove(activity)
        }
    }

    /**
     * 当前Activity在最上层时执行block，否则执行fallback
     */
    fun showDialogTopActivityCheck(activity: Activity?, block: () -> Unit, fallback: (() -> Unit)? = null) {
        // Runs block only when the activity heads its task; otherwise runs fallback if one is
        // given, or nothing.
        if (AppManager.checkIsTopActivity(activity)) {
            block()
        } else {
            fallback?.let {
                it()
            }
        }
    }

    /**
     * As in hideLoading, a context of both types gets showLoading called twice.
     */
    fun showLoading(context: Context?) {
        if (context is BaseLoadingFragmentHelper<*>) {
            context.showLoading()
        }
        if (context is BaseActivity2) {
            context.showLoading()
        }
    }

    fun webViewSetPath(context: Context?) {
        // From Android P on, WebView data directories cannot be shared between processes, so each
        // non-main process gets a suffix of its own process name; the call throws if a WebView
        // already exists in the process, which the catch absorbs.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = SuperSystemManage.getCurrentProcessName()
            val packageName = context.packageName
            if (packageName != processName) {
                if (processName != null) {
                    try {
                        WebView.setDataDirectorySuffix(processName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
