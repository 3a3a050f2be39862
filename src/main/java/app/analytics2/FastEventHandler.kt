/*
 * Sends one analytics event to up to two optional backends and a debug log. Every public onEvent
 * overload returns at once on an empty key. Otherwise it splits the key with splitEventKey and
 * passes the result to the TrackerSdk click builder, then to AnalyticsUtil, then to logDebug. Each
 * backend first checks that a marker class is on the classpath and does nothing if it is missing.
 * That check runs on every call, and the object keeps no state between calls.
 */
package app.analytics2

import analytics.AnalyticsUtil
import analytics.log.TrackerSdk
import android.text.TextUtils
import almanac.Logger
import util.ClassUtils
import provider.ContextProvider

object FastEventHandler {
    /**
     * 发送统计事件
     */
    @JvmStatic
    fun addEvent(eventId: String, https: String?) {
        // A null or empty value drops the event. Otherwise it is sent twice: once with the value
        // as params, and once with "_" plus the value appended to the name and no params. For
        // example, ("pay", "vip") reports "pay" with params "vip" and also "pay_vip".
        if (https != null && https.isNotEmpty()) {
            onEvent(eventId, https)
            onEvent(eventId, null as String?, "_$https")
        }
    }

    @JvmStatic
    fun onEvent(key: String) {
        // The one-argument form passes null params and an empty extKey, so the event name is the
        // split key alone.
        onEvent(key, null as String?)
    }

    @JvmStatic
    fun onEvent(key: String, params: String?) {
        onEvent(key, params, "")
    }

    @JvmStatic
    fun onEvent(key: String, params: String?, extKey: String) {
        // An empty key returns before any backend or log is reached.
        if (TextUtils.isEmpty(key)) {
            return
        }
        // With key "home|banner" and extKey "", the event name is "home" and the title is
        // "banner".
        val (eventName, paramsKey) = splitEventKey(key, extKey)
        // 日志云统计
        logClickEvent(eventName, paramsKey, params)
        // 友盟统计
        reportUmengEvent(eventName, params)
        //调试
        logDebug("eventName:$eventName, title:$paramsKey, params:$params")
    }

    @JvmStatic
    fun onEvent(key: String, params: HashMap<String, String>?) {
        onEvent(key, params, "")
    }

    @JvmStatic
    fun onEvent(key: String, params: HashMap<String, String>?, extKey: String) {
        // The map overloads follow the same order as the string overloads; only the way params
        // reach each backend differs.
        if (TextUtils.isEmpty(key)) {
            return
        }
        val (eventName, paramsKey) = splitEventKey(key, extKey)
        // 日志云统计
        logClickEventWithParams(eventName, paramsKey, params)
        // 友盟统计
        reportUmengEventWithParams(eventName, params)
        //调试
        logDebug("eventName:$eventName, title:$paramsKey, params:$params")
    }


    /**
     * 日志云-统计方法
     */
    fun logClickEvent(eventKey: String, titleKey: String?, params: String?) {
        // 没有集成日志云， 方法不执行
        if (!ClassUtils.hasClassName("com.velviria.lamandys.liba_datapick.LogPickController")) {
            return
        }
        // The event key becomes the module name. The title is set only when it is non-empty, and a
        // string params value is stored under the custom property "params".
        val clickEventBuilder = TrackerSdk.getInstance().addEventClick().putModuleName(eventKey)
        if (!titleKey.isNullOrEmpty()) {
            clickEventBuilder.putTitle(titleKey)
        }
        if (!params.isNullOrEmpty()) {
            clickEventBuilder.putCustomProperty("params", params)
        }
        // Nothing is sent until build() and logConvertJson() run on the filled builder.
        clickEventBuilder.build().logConvertJson()
    }

    /**
     * 日志云-统计方法带参数的方法
     */
    fun logClickEventWithParams(
        eventKey: String,
        titleKey: String?,
        params: HashMap<String, String>?,
    ) {
        // 没有集成日志云， 方法不执行
        if (!ClassUtils.hasClassName("com.velviria.lamandys.liba_datapick.LogPickController")) {
            return
        }
        val clickEventBuilder = TrackerSdk.getInstance().addEventClick()
            .putModuleName(eventKey)
        if (!titleKey.isNullOrEmpty()) {
            clickEventBuilder.putTitle(titleKey)
        }
        if (!params.isNullOrEmpty()) {
            // Each map entry is passed as its own custom property, not under a single "params"
            // key.
            clickEventBuilder.putCustomProperty(params)
        }
        clickEventBuilder.build().logConvertJson()
    }

    /**
     * 友盟发送统计方法
     */
    fun reportUmengEvent(eventKey: String, params: String?) {
        // 没有集成友盟， 方法不执行
        if (!ClassUtils.hasClassName("oms.mmc.tools.Umeng")) {
            return
        }
        val context = ContextProvider.getInstance().context
        // An empty string counts as no params and selects the two-argument call.
        if (params.isNullOrEmpty()) {
            AnalyticsUtil.onEvent(context, eventKey)
        } else {
            AnalyticsUtil.onEvent(context, eventKey, params)
        }
    }

    /**
     * 友盟统计方法参数为键值对形式的
     */
    fun reportUmengEventWithParams(eventKey: String, paramsMap: HashMap<String, String>?) {
        // 没有集成友盟， 方法不执行
        if (!ClassUtils.hasClassName("oms.mmc.tools.Umeng")) {
            return
        }
        val context = ContextProvider.getInstance().context
        if (paramsMap.isNullOrEmpty()) {
            AnalyticsUtil.onEvent(context, eventKey)
        } else {
            AnalyticsUtil.onEvent(context, eventKey, paramsMap)
        }
    }

    /**
     * 调试日志输出
     */
    fun logDebug(message: String) {
        // 没有集成L.jar， 方法不执行
        if (!ClassUtils.hasClassName("oms.mmc.util.L")) {
            return
        }
        // Even when the class is present, the message is written only while Logger.Debug is true.
        if (Logger.Debug) {
            Logger.e("FastEventHandler", message)
        }
    }


    /**
     * 分离统计事件key
     */
    fun splitEventKey(eventKey: String, extKey: String): Pair<String, String?> {
        var paramsKey: String? = null
        var eventKey = eventKey
        // Only a key with exactly one "|" is split. "a|b|c" gives three parts, so it stays whole
        // and paramsKey stays null.
        if (eventKey.contains("|")) {
            val split = eventKey.split("|")
            if (split.size == 2) {
                eventKey = split[0]
                paramsKey = split[1]
            }
        }
        // extKey is appended whether or not the split happened. For example, "a|b|c" with "_x"
        // gives "a|b|c_x".
        eventKey += extKey
        return Pair(eventKey, paramsKey)
    }

}
