package app.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

import almanac.PreferenceHelper
import oms.mmc.fortunetelling.baselibrary.manage.AppManager

/**
 * 路由管理器
 */
object Router {

    /**
     * 跳转到导航Activity
     *
     * @param routerUrl router url
     * @param bundle arguments
     */
    fun goToNavigationActivity(routerUrl: String?, bundle: Bundle? = null, isGreenChannel: Boolean = false) {
        // A null or empty route silently does nothing instead of reaching ARouter.
        if (routerUrl.isNullOrEmpty()) return
        val postcard = ARouter.getInstance()
            .build(routerUrl)
        if (bundle != null) postcard.with(bundle)
        // Green channel skips ARouter interceptors for this jump.
        if (isGreenChannel) postcard.greenChannel()
        postcard.navigation()
    }

    /**
     * 跳转到导航Activity
     *
     * @param routerUrl router url
     * @param bundle arguments
     */
    fun goToNavigationActivityWithAnimation(routerUrl: String?, enterAnim: Int, exitAnim: Int, bundle: Bundle? = null, isGreenChannel: Boolean = false) {
        if (routerUrl.isNullOrEmpty()) return
        val postcard = ARouter.getInstance()
            .build(routerUrl)
        if (bundle != null) postcard.with(bundle)
        if (isGreenChannel) postcard.greenChannel()
        // The transition is set before navigation(); the animation ids are passed through
        // unchecked. ARouter applies it only from an activity, so the screen in front starts the
        // jump (the application's context, as before, when there is none).
        postcard.withTransition(enterAnim, exitAnim)
        postcard.navigation(AppManager.topActivity)
    }

    /**
     * Navigation service object
     * @param servicePath provider path
     */
    fun <T> goToNavigationService(servicePath:String?): T? {
        if (servicePath == null || servicePath.isEmpty()) return null

        // The cast is unchecked, so a provider of another type fails only where the caller uses
        // the result, not here.
        return ARouter.getInstance().build(servicePath).navigation() as T?
    }

    /**
     * 初始化路由管理器
     * @param mApplication Application
     */
    fun init(mApplication : Application,isDebug : Boolean) {
        if (isDebug) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式
        }
        initRouter(mApplication)
    }

    /**
     * 初始化路由管理器
     * @param application Application
     */
    fun initRouter(application: Application) {
        // 10.6.0 版本首次运行时清除 ARouter 路由缓存
        try {
            // The flags argument 16384 is passed as given; a lookup failure is caught below and
            // routing still initializes.
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 16384)
            if (packageInfo != null) {
                val versionName = packageInfo.versionName
                val versionCode = packageInfo.versionCode

                // The cache clear runs only on the build whose versionCode is 10600 and
                // versionName is "10.6.0", and only once per install, because the flag is set
                // right after the clear.
                if (versionCode == 10600 && "10.6.0" == versionName) {
                    val isFirstClear = PreferenceHelper.get(application, "isFirstClearRouterApp", false) as Boolean
                    if (!isFirstClear) {
                        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().clear().apply()
                        PreferenceHelper.put(application, "isFirstClearRouterApp", true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The route tables that ARouter's build plugin would register (it has no part in this build):
        // the app's, written by arouter-compiler, and the library's own services.
        for (module in arrayOf("lingji", "arouterapi")) {
            try {
                val groups = HashMap<String, Class<out IRouteGroup>>()
                (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module").newInstance() as IRouteRoot).loadInto(groups)
                groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.newInstance()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after the cache clear so ARouter starts from the emptied route cache rather than
        // the stale one; a failed package lookup still reaches this call.
        ARouter.init(application)
    }

    /**
     * 退出释放
     */
    fun destroy() {
        ARouter.getInstance().destroy()
    }

    /**
     * injectActivity
     * @param activity activity
     */
    fun injectActivity(activity: Activity?) {
        if (activity != null) {
            ARouter.getInstance().inject(activity)
        }
    }

    /**
     * injectFragment
     * @param fragment Fragment
     */
    fun injectFragment(fragment: Fragment?) {
        if (fragment != null) {
            ARouter.getInstance().inject(fragment)
        }
    }
}
