/*
 * Gives each module's service interface to callers through typed getters that all go through
 * getService. getService first returns a cached instance for the path, then tries ARouter
 * navigation by interface type. Failing that, it creates the class listed in routeClasses by
 * reflection and initialises it with the application. A found service is cached under its path; a
 * null result is not cached, so the next call tries both lookups again.
 */
package app.router

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.centerservice.arouter.module_bzpp.IARouteBZPPService
import oms.mmc.centerservice.arouter.module_chat.IARouteChatService
import oms.mmc.centerservice.arouter.module_hl.IARouteHLService
import oms.mmc.centerservice.arouter.module_md.IARouteMDService
import oms.mmc.centerservice.arouter.module_plugin.IARoutePluginService
import oms.mmc.centerservice.arouter.module_power.IARoutePowerService
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

/**
 * Holds the module services that are reached through ARouter. A service is looked up in ARouter's
 * generated route table first; where that table has no entry (or ARouter is not initialised) the
 * class annotated with the service's @Route path is created directly. Each service is made once.
 */
object ARouteServiceHolder {

    private const val PATH_BZPP_MAIN = "/lj_bzpp/MainService"
    private const val PATH_MD_MAIN = "/lj_md/MainService"
    private const val PATH_POWER_MAIN = "/lj_power/MainService"
    private const val PATH_CHAT_MAIN = "/lj_chat/MainService"
    private const val PATH_HL_MAIN = "/lj_huangli/MainService"
    private const val PATH_PLUGINS_MAIN = "/lj_plugins/MainService"

    /** The classes carrying the @Route annotation of each path. */
    private val routeClasses = mapOf(
        PATH_BZPP_MAIN to "oms.mmc.liba_bzpp.ARouterBZMainImpl",
        PATH_MD_MAIN to "oms.mmc.liba_md.ARouterMDMainImpl",
        PATH_POWER_MAIN to "oms.mmc.liba_power.ARouterPowerMainImpl",
        PATH_CHAT_MAIN to "oms.mmc.app.chat_room.ARouterChatMainImpl",
        PATH_HL_MAIN to "com.velviria.huangli.ARouterHLMainImpl",
        PATH_PLUGINS_MAIN to "oms.mmc.ARouterMainImpl"
    )

    /**
     * Keyed by route path, and read and written only inside the synchronized getService.
     */
    private val services = HashMap<String, IProvider>()

    @JvmStatic
    fun getARouteServiceForBZPPMain(): IARouteBZPPService? = getService(PATH_BZPP_MAIN, IARouteBZPPService::class.java)

    @JvmStatic
    fun getARouteServiceForMDMain(): IARouteMDService? = getService(PATH_MD_MAIN, IARouteMDService::class.java)

    @JvmStatic
    fun getARouteServiceForPower(): IARoutePowerService? = getService(PATH_POWER_MAIN, IARoutePowerService::class.java)

    @JvmStatic
    fun getARouteServiceForChatMain(): IARouteChatService? = getService(PATH_CHAT_MAIN, IARouteChatService::class.java)

    @JvmStatic
    fun getARouteServiceForHL(): IARouteHLService? = getService(PATH_HL_MAIN, IARouteHLService::class.java)

    @JvmStatic
    fun getARouteServiceForPluginsMain(): IARoutePluginService? =
        getService(PATH_PLUGINS_MAIN, IARoutePluginService::class.java)

    /**
     * Synchronized so that two threads cannot both miss the cache and create and init the same
     * service twice.
     */
    @Synchronized
    private fun <T : IProvider> getService(path: String, type: Class<T>): T? {
        val cached = services[path]
        // isInstance is false for a null entry, so a cache miss falls through to the lookups.
        if (type.isInstance(cached)) return type.cast(cached)
        val service = fromRouteTable(type) ?: fromRouteClass(path, type)
        if (service != null) services[path] = service
        return service
    }

    private fun <T : IProvider> fromRouteTable(type: Class<T>): T? {
        return try {
            // Any Throwable, including the one ARouter throws before it is initialised, counts as
            // a miss.
            ARouter.getInstance().navigation(type)
        } catch (e: Throwable) {
            null
        }
    }

    private fun <T : IProvider> fromRouteClass(path: String, type: Class<T>): T? {
        val className = routeClasses[path] ?: return null
        return try {
            // Fails when the class is absent or has no public no-argument constructor; the catch
            // below turns that into null.
            val instance = Class.forName(className).newInstance()
            if (!type.isInstance(instance)) return null
            val service = type.cast(instance)
            // Only this reflection path calls init here; a service found through ARouter is
            // returned as navigation gave it.
            service?.init(BaseLingJiApplication.getApp())
            service
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
