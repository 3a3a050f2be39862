/*
 * Routes navigation requests to the application's plugin service and builds the JSON strings that
 * describe them. A request is either an http URL or a JSON object with action and actioncontent,
 * where "102" carries a URL and "110" carries a nested JSON with modulename and data. The create
 * methods write these strings, openToAction and openModuleAction read them, and the two
 * isCanGoCommonAction overloads check them without opening anything. BCData items are sent by
 * content type to URL, module or market opening. The object also registers and removes global and
 * local broadcast receivers, one of them tied to a LifecycleOwner's destruction, and fills a fixed
 * web page parameter set.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.bean.BaseIntentBean
import oms.mmc.fortunetelling.baselibrary.bean.BaseIntentContent
import oms.mmc.repository.dto.model.BCData
import oms.mmc.web.WebIntentParams
import org.json.JSONObject
import app.fortune.pay.FortunePayFragment

object SuperIntentManage {
    /**
     * A string starting with "http" opens as a URL. Anything else must parse as a JSON object with
     * string fields action and actioncontent, or the exception is printed and nothing opens. A
     * null context or action does nothing, and so does a missing plugin service.
     */
    fun openToAction(context: Context?, action: String?): Unit {
        // 进行相应的跳转
        if (context != null && action != null) {
            try {
                if (action.startsWith("http")) {
                    BaseLingJiApplication.getApp().pluginService?.openUrl(context, action)
                } else {
                    val json = JSONObject(action)
                    BaseLingJiApplication.getApp().pluginService?.openAction(
                        context,
                        json.getString("action"),
                        json.getString("actioncontent")
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 进行action的创建
     */
    fun createSkipAction(action: String?, actionContent: String?): String {
        // Only "110" and "102" produce output. Any other action, a null action or a parse failure
        // gives an empty string.
        try {
            when (action) {
                //{action:110, actioncontent:{modulename:"name",data:""}}
                "110" -> {
                    // All backslashes are stripped before parsing, so an escaped inner JSON
                    // becomes readable. A null actionContent leads to a null modulename and so to
                    // an empty result.
                    val actionContentJson =
                        actionContent?.replace("\\\\".toRegex(), "")?.let { JSONObject(it) }
                    return createSkipModuleAction(
                        actionContentJson?.getString("modulename"),
                        actionContentJson?.optString("data")
                    )
                }

                "102" -> {
                    return createSkipUrlAction(actionContent)
                }

                else -> return ""
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun createSkipUrlAction(url: String?): String {
        if (url != null) {
            return "{\"action\":\"102\",\"actioncontent\":\"$url\"}"
        }

        return ""
    }

    fun createSkipModuleAction(moduleName: String?, dataJson: String? = ""): String {
        if (moduleName != null) {
            // actioncontent is stored as a JSON string, not a nested object. For "news" and null
            // data the result is
            // {"action":"110","actioncontent":"{\"modulename\":\"news\",\"data\":\"\"}"}, the
            // escaped form that createSkipAction strips backslashes from.
            val content = JSONObject().put("modulename", moduleName).put("data", dataJson ?: "").toString()
            return JSONObject().put("action", "110").put("actioncontent", content).toString()
        }
        return ""
    }

    /**
     * Null data returns at once, and a content type other than the three listed is ignored.
     * Depending on the type, content is used as a URL, a module JSON or a market id.
     */
    fun openBCData(context: Context?, data: BCData?) {
        // 进行相应的跳转
        if (data == null) {
            return
        }
        when (data.contentType) {
            "internal-url" -> {//打开内链接
                openUrl(context, data.content)
            }

            "model" -> {//打开模块
                openModuleAction(context, data.content)
            }

            "app" -> {
                openMarket(context, data.content)
            }

        }

    }

    fun getOpenMarketIntent(marketUrl: String?): Intent? {
        if (!TextUtils.isEmpty(marketUrl)) {
            val uri = Uri.parse("market://details?id=$marketUrl")
            return Intent(Intent.ACTION_VIEW, uri)
        }
        return null
    }

    fun openMarket(context: Context?, marketUrl: String?) {
        context ?: return
        try {
            val mIntent = getOpenMarketIntent(marketUrl)
            // NEW_TASK lets the start work from a non-Activity context. If no app can handle the
            // intent, the exception is printed and swallowed.
            mIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (mIntent != null) {
                context.startActivity(mIntent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun openUrl(context: Context?, action: String?): Unit {
        // Unlike openToAction, there is no http check or null guard here; the raw values go
        // straight to the plugin service.
        BaseLingJiApplication.getApp().pluginService?.openUrl(context, action)
    }

    fun openPushAction(context: Context?, action: String?, actionContent: String? = null) {
        BaseLingJiApplication.getApp().pluginService?.openAction(context, action, actionContent)
    }


    fun openModuleAction(context: Context?, action: String?) {
        try {
            // action is the module JSON itself, such as {"modulename":"m","data":"x"}. A missing
            // modulename or invalid JSON is printed and nothing opens, while a missing data
            // becomes an empty string through optString.
            val data = JSONObject(action)
            openModule(context, data.getString("modulename"), data.optString("data"))
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @JvmStatic
    fun isCanGoCommonAction(url: String?): Boolean {
        // Checks the same format as openToAction. http URLs pass at once, and other text is read
        // with Gson. The action is compared as a number, so "102" and "102.0" both match 102.
        // Unparseable input or an unknown action gives false.
        return try {
            if (url?.startsWith("http") == true) {
                return true
            }
            var openActionBean: BaseIntentBean<Any>? = null
            if (!url.isNullOrEmpty()) {
                openActionBean = try {
                    Gson().fromJson(url, object : TypeToken<BaseIntentBean<Any>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            when (openActionBean?.action?.toFloatOrNull()?.toInt()) {
                102 -> {
                    true
                }

                110 -> {
                    // The parsed actioncontent is turned back into text with toString and parsed
                    // again as BaseIntentContent. The check is true only when that gives a
                    // non-empty modulename.
                    val intentContent = openActionBean?.actioncontent?.toString()
                    var moduleBean: BaseIntentContent? = null
                    if (!intentContent.isNullOrEmpty()) {
                        moduleBean = try {
                            Gson().fromJson(
                                intentContent,
                                object : TypeToken<BaseIntentContent>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                    !moduleBean?.modulename.isNullOrEmpty()//模块可用则可跳转
                }

                else -> {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
            false
        }
    }

    @JvmStatic
    fun isCanGoCommonAction(action: String?, actionContent: String?): Boolean {
        // Same rule as the single-string overload, but action and actioncontent arrive already
        // split, so there is no http shortcut.
        when (action?.toFloatOrNull()?.toInt()) {
            102 -> {
                return true
            }

            110 -> {
                var moduleBean: BaseIntentContent? = null
                if (!actionContent.isNullOrEmpty()) {
                    moduleBean = try {
                        Gson().fromJson(
                            actionContent,
                            object : TypeToken<BaseIntentContent>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                return !moduleBean?.modulename.isNullOrEmpty()//模块可用则可跳转
            }

            else -> {
                return false
            }
        }

    }

    fun openModule(context: Context?, moduleName: String?, json: String? = null) {
        // A null json is passed on as an empty string.
        BaseLingJiApplication.getApp().pluginService?.openModule(context, moduleName, json ?: "")
    }

    fun goToLogin(context: Context?) {
        // Does nothing when there is no message handler or no click handler.
        LoginManager2.getMsgHandler()?.run {
            this.msgClick?.run {
                goLogin(context)
            }
        }
    }

    /**
     * 发送本地广播
     *
     * @param context Context?
     * @param intent Intent
     */
    fun sendLocalBroadcast(context: Context?, intent: Intent) {
        context?.run {
            // A null context means nothing is sent. Local broadcasts stay within this app's
            // process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    fun sendBroadcast(context: Context?, intent: Intent) {
        context?.run {
            sendBroadcast(intent)
        }
    }

    /**
     * 注册动态注册的广播接收者(建议在生命周期结束时调用对应unRegisterBroadcastReceiver解除注册)
     *
     * @param context Context?
     * @param intentFilter IntentFilter
     * @param receiveCallback Function2<Context, Intent, Unit>
     * @return BroadcastReceiver 广播接收者实例
     */
    fun registerBroadcastReceiver(
        context: Context?,
        intentFilter: IntentFilter,
        receiveCallback: (context: Context, intent: Intent) -> Unit
    ): BroadcastReceiver {
        // The receiver is returned even when context is null and nothing was registered. Callers
        // keep it to pass to unRegisterBroadcastReceiver.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                receiveCallback.invoke(context, intent)
            }
        }
        context?.registerReceiver(receiver, intentFilter)

        return receiver
    }

    fun unRegisterBroadcastReceiver(context: Context?, receiver: BroadcastReceiver?) {
        if (receiver != null) {
            // The platform throws IllegalArgumentException if this receiver was not registered on
            // this context.
            context?.unregisterReceiver(receiver)
        }
    }


    /**
     * 注册动态注册的本地广播接收者(建议在生命周期结束时调用对应unRegisterLocalBroadcastReceiver解除注册)
     *
     * @param context Context?
     * @param intentFilter IntentFilter
     * @param receiveCallback Function2<Context, Intent, Unit>
     * @return BroadcastReceiver 广播接收者实例
     */
    fun registerLocalBroadcastReceiver(
        context: Context?,
        intentFilter: IntentFilter,
        receiveCallback: (context: Context, intent: Intent) -> Unit
    ): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                receiveCallback.invoke(context, intent)
            }
        }
        context?.run {
            // Registered with LocalBroadcastManager, so the receiver only gets broadcasts sent
            // through sendLocalBroadcast. It must be removed with
            // unRegisterLocalBroadcastReceiver, not unRegisterBroadcastReceiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
        }

        return receiver
    }

    fun unRegisterLocalBroadcastReceiver(context: Context?, receiver: BroadcastReceiver?) {
        if (receiver != null) {
            context?.run {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
            }

        }
    }

    /**
     * 注册动态注册的广播接收者(会在传入的生命周期结束时解除广播接收者)
     *
     * @param context Context?
     * @param lifeOwner LifecycleOwner
     * @param intentFilter IntentFilter
     * @param receiveCallback Function2<Context, Intent, Unit>
     */
    fun registerBRForLifecycleOwner(
        context: Context?,
        lifeOwner: LifecycleOwner,
        intentFilter: IntentFilter,
        receiveCallback: (context: Context, intent: Intent) -> Unit
    ) {
        // The observer holds the receiver and context until ON_DESTROY, when it unregisters. With
        // a null context nothing was registered and nothing is undone.
        val receiver = registerBroadcastReceiver(context, intentFilter, receiveCallback)

        lifeOwner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                context?.unregisterReceiver(receiver)
            }
        });
    }

    /**
     * 创建通用的网页配置参数
     *
     * @param url String
     * @param title String?
     * @return WebIntentParams
     */
    fun getCommonWebIntentParams(url: String, title: String?): WebIntentParams {
        // Every field except url and title is a fixed value, so every page opened with these
        // params shares the same channel, payment and product settings.
        val params = WebIntentParams()
        params.channel = "appzxcs_az_2000"
        params.isgm = false
        params.appSpell = "ljms"
        params.onlinePayVersion = "200"
        params.url = url
        params.productId = FortunePayFragment.APP_ID_V3
        params.isWxV3 = true
        params.isUseAndroidM = true
        params.title = title
        return params
    }


}
