/*
 * Backs the wish screen with LiveData for counts, dot badges, a notification message, a festival
 * line and a list filled through CalraVioListener. configData must run first: it registers a
 * broadcast receiver and a BagCounterView with ProviderBridge, which push later updates into the
 * same LiveData, and it restores ruleNum from MmkvStore. The request methods fetch over HTTP
 * inside doUILaunchX, wrap each outcome in a CoroutineResultBean and report through an optional
 * (success, msg) callback. Counts live in private fields so increments can build on them, and
 * visit flags set by goUI drive the dot values.
 */
package oms.mmc.wish.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData

import calravio.talvavan.com.lib.CalraVioController
import calravio.talvavan.com.lib.model.CalraVioEntity

import com.google.gson.reflect.TypeToken

import com.lzy.okgo.model.HttpParams

import java.util.Calendar

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import app.login.facade.LoginManager2

import app.router.ARouteServiceHolder

import app.router2.ProviderBridge
import app.router2.RouteNavigator

import bag.callback.BagCounterView

import net.gardanex.ErrorUtils

import http.HttpClient

import app.offering.ApiConstants

import com.lzy.okgo.db.CacheManager

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.HaoPingManager
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher
import oms.mmc.fortune.HomeActivity
import oms.mmc.gongdebang.rankintro.RankIntroActivity
import oms.mmc.mine.oldgift.MineOldGiftActivity
import oms.mmc.wish.main.bean.FuDeBean
import oms.mmc.wish.main.bean.QFNotificationBean
import oms.mmc.wish.main.bean.QFNumBean

import oms.mmc.lingji.plug.R

class WishViewModel : BaseSuperXViewModel() {

    /**
     * Rule count saved under kv_lj_wish_result_num and shown on the rule dot once that section has
     * been visited.
     */
    private var ruleNum = 0
    /**
     * Last totals passed to updateQFNum; the BagCounterView add callbacks add their deltas to
     * these cached values.
     */
    private var prayCount = 0
    private var votiveCount = 0

    /**
     * Kept so onCleared can unregister the receiver that configData registers.
     */
    private var receiver: BroadcastReceiver? = null

    val mFDNumber = MutableLiveData("")
    val mQFNumber = MutableLiveData("")
    val mNotificationMsg = MutableLiveData("")
    val mCSList = MutableLiveData<List<CalraVioEntity>>()

    val mLoginStatus = MutableLiveData(false)

    val mQFDotNum = MutableLiveData(0)
    val mFDBDotNum = MutableLiveData(0)
    val mRuleDotNum = MutableLiveData(0)

    val mFestivalStr = MutableLiveData("")

    /**
     * Set on the first qualifying call, so checkGoodComment runs its check at most once per
     * ViewModel instance.
     */
    private var goodCommentChecked: Boolean = false

    override fun onCleared() {
        SuperIntentManage.unRegisterBroadcastReceiver(getActivity(), receiver)
        super.onCleared()
    }

    /**
     * 初始化数据
     * 注册广播接口与监听
     * 一些状态的更新数据（红点更新等）
     */
    fun configData() {
         val intentFilter = IntentFilter().apply {
            addAction("lingji_xuwish_broadcast")
            addAction("mmc.talvavan.login.action")
            addAction(Intent.ACTION_DATE_CHANGED)
        }
        // The handler dispatches on the action, and each branch matches one action added to the
        // filter above.
        receiver = SuperIntentManage.registerBroadcastReceiver(getActivity(), intentFilter) { _, intent ->
            when (intent?.action) {
                "lingji_xuwish_broadcast" -> {
                    // Appends the makestrcast extra to the current message instead of replacing
                    // it, so repeated broadcasts keep growing mNotificationMsg; a missing extra
                    // leaves the text unchanged.
                    val buffer = StringBuffer().apply {
                        mNotificationMsg.value?.let {
                            append(it)
                        }
                        intent?.getStringExtra("makestrcast")?.let {
                            append(it)
                        }
                    }
                    mNotificationMsg.value = buffer.toString()
                }
                Intent.ACTION_DATE_CHANGED -> {
                    requestFestivalData()
                }
                "mmc.talvavan.login.action" -> {
                    // Only login broadcasts that carry this app's own package name trigger a
                    // refresh of the FD total.
                    if (getActivity()?.packageName == intent?.getStringExtra("talvavan_login_pkg"))
                        requestFDNumber()
                }
            }
        }


        // Each callback posts to the UI thread because MutableLiveData.value may only be set on
        // the main thread. Increments build on the cached fields: prayCount 10, votiveCount 5 and
        // addQiFuNumber(2) give updateQFNum(12, 5).
        ProviderBridge.registerCallMeiRiXiuXingMainView(object : BagCounterView {
            override fun addObtainNumer() {
                ThreadPoolManager.runOnUiThread(getActivity()) {
                    updateRuleNum(ruleNum + 1)
                }
            }
            override fun setFuDeZhi(num: Int) {
                ThreadPoolManager.runOnUiThread(getActivity()) {
                    updateFDNum(num)
                }
            }

            override fun addHaiYuanNumber(num: Int) {
                ThreadPoolManager.runOnUiThread(getActivity()) {
                    updateQFNum(prayCount, votiveCount + num)
                }
            }

            override fun setObtainNumber(num: Int) {
                ThreadPoolManager.runOnUiThread(getActivity()) {
                    updateRuleNum(num)
                }
            }

            override fun addQiFuNumber(num: Int) {
                ThreadPoolManager.runOnUiThread(getActivity()) {
                    updateQFNum(prayCount + num, votiveCount)
                }
            }

            override fun addFuDeZhi(num: Int) {
                ThreadPoolManager.runOnUiThread(getActivity()) {
                    // Uses the displayed string as the base, so "12" plus 3 stores 15. While it
                    // holds non-numeric text such as the loading message, the increment is
                    // dropped.
                    mFDNumber.value?.toIntOrNull()?.let {
                        updateFDNum(it + num)
                    }
                }
            }

            override fun guideUser(differ: Int) {}
        })

        // Restored before updateDotNums so the rule dot uses the saved count.
        ruleNum = MmkvStore.getIntData("kv_lj_wish_result_num", 0)
        updateDotNums()
    }

    /**
     * 登录状态下检查是否需要弹出好评提示（只检查一次）
     */
    fun checkGoodComment() {
        // Requires an Activity and a logged-in user. The flag is set before the check, so a prompt
        // that is not shown is not retried while this ViewModel lives.
        val activity = getActivity() as? Activity
        if (activity != null && !goodCommentChecked && LoginManager2.getMsgHandler().isLogin()) {
            goodCommentChecked = true
            HaoPingManager.getInstance().checkIsShow(activity, false)
        }
    }

    /**
     * 更新红点数据
     */
    fun updateDotNums(ruleOnly: Boolean = false) {
        // ruleOnly skips the two visit dots, which change only when goUI sets their flags.
        if (!ruleOnly) {
            // Each of these dots is 1 until its section has been opened once, and 0 after that.
            mQFDotNum.value = if (MmkvStore.getBoolData("kv_lj_wish_is_go_wodeqifu", false)) {
                0
            } else {
                1
            }

            mFDBDotNum.value = if (!MmkvStore.getBoolData("kv_lj_wish_is_go_fudebang", false)) {
                1
            } else {
                0
            }
        }

        // The rule dot shows 1 before the first visit and the live count afterwards: with ruleNum
        // 4 it goes from 1 to 4.
        mRuleDotNum.value = if (MmkvStore.getBoolData("kv_lj_wish_is_go_meirixiuxing", false)) {
            ruleNum
        } else {
            1
        }
    }

    /**
     * 界面可见时需要做的操作
     */
    fun onDealViewShow() {
        updateLoginStatus()
    }

    /**
     * 开始请求测算数据
     */
    fun requestCSData(refresh: Boolean = false, callback: ((success: Boolean, msg: String?) -> Unit)? = null) {
        // The tab name also keys the cache, so a refresh removes only the entry for the current
        // shield state, e.g. CALRAVIO_CACHE_KEYqifu-tab.
        val calravioTab = if (ShieldManager.isShieldQiFu()) "shield-qifu-tab" else "qifu-tab"

        // 清除测算缓存 重新获取最新数据
        if (refresh) {
            CacheManager.getInstance().remove("CALRAVIO_CACHE_KEY$calravioTab")
        }

        // The listener stores the returned list into mCSList and forwards the outcome to callback.
        CalraVioController.getInstance().getList(getActivity() as Activity?, calravioTab, CalraVioListener(callback, this@WishViewModel))
    }

    /**
     * 开始请求福德数据
     */
    fun requestFDNumber(callback: ((success: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX ({
            ProviderBridge.setFuDeZhi(0) // 先置为0 稍后请求接口  拿到数据以后根据具体的值对其修改
            // Pushes the cached ruleNum to ProviderBridge together with the reset.
            ProviderBridge.setObtainNumber(ruleNum)

            // Placeholder text until a result arrives; the no-login and failure branches below
            // overwrite it with "0".
            mFDNumber.value = getStringForResExt(R.string.qifuzhuye_getting_data)

            val uid = LoginManager2.getMsgHandler().userId

            // Without a user id, no request is made and the callback reports failure.
            if (uid.isNullOrEmpty()) {
                mFDNumber.value = "0"

                callback?.invoke(false, getStringForResExt(R.string.lingji_please_login))
            } else {
                val fdBean = doIOAsyncAndAwaitX {
                    val fdParams = HttpParams().apply {
                        put("user_id", LoginManager2.getMsgHandler().userId)
                    }
                    val fdHeaders = PlusNetManager.addCommonParams()
                    val request = HttpClient.get<FuDeBean>(ApiConstants.RANK_BASE_URL + "/api/v1/user/fude/total")
                    // The blocking execute runs inside suspendCoroutine, and every path resumes
                    // exactly once with a CoroutineResultBean. As a result, HTTP errors, a null
                    // response and exceptions all reach the caller as success false, the last two
                    // with code -1.
                    suspendCoroutine<CoroutineResultBean<FuDeBean>> { continuation ->
                        val type = object : TypeToken<FuDeBean>() {}.type
                        request.params(fdParams)
                        fdHeaders?.let {
                            request.headers(it)
                        }
                        // The TypeToken gives the converter the concrete FuDeBean type to parse
                        // with Gson.
                        request.converter(GsonResponseConverter<FuDeBean>(type))
                        try {
                            val response = request.adapt().execute()
                            val result = if (response != null) {
                                if (response.isSuccessful && response.body() != null) {
                                    CoroutineResultBean(response.body(), true)
                                } else {
                                    // A non-success status or an empty body takes its message and
                                    // code from ErrorUtils.
                                    val errorInfo = ErrorUtils.getErrorInfo(response)
                                    CoroutineResultBean<FuDeBean>(null, false, errorInfo.msg, errorInfo.code)
                                }
                            } else {
                                CoroutineResultBean<FuDeBean>(null, false,
                                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                            }
                            continuation.resume(result)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            continuation.resume(CoroutineResultBean<FuDeBean>(null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1))
                        }
                    }
                }
                // On success the value goes only to ProviderBridge.setFuDeZhi, and a fude string
                // that is not an integer skips that call but still reports success. A missing fude
                // sets "0" and reports the bean's msg, or the wrapper's msg if the bean has none.
                fdBean.bean?.data?.fude?.let { fude ->
                    fude.toIntOrNull()?.let {
                        ProviderBridge.setFuDeZhi(it)
                    }
                    callback?.invoke(true, null)
                } ?: run {
                    mFDNumber.value = "0"
                    callback?.invoke(false, fdBean.bean?.msg ?: fdBean.msg)
                }
            }
        })
    }

    /**
     * 开始请求节日数据
     */
    fun requestFestivalData() {
        // Nothing changes when no service is available or the result has no calendar.
        ARouteServiceHolder.getARouteServiceForHL()?.getNextFestivalData(getActivity()) {
            it?.calendar?.let { calendar ->
                val offset = DateUtil.absOffsetDays(Calendar.getInstance(), calendar)
                // The offset is the absolute day difference from now: 0 uses the today format,
                // while 5 formats the title with "5". A null activity sets null.
                mFestivalStr.value = if (offset == 0) {
                    getActivity()?.getString(R.string.lj_service_format_festival_today, it.title.toString())
                } else {
                    getActivity()?.getString(R.string.lj_service_format_festival, it.title.toString(), offset.toString())
                }
            }
        }
    }

    /**
     * 开始请求弹幕数据
     */
    fun requestQFNotify(callback: ((success: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX ({
            // Uses the same request pattern as requestFDNumber, with type=votive.
            val notificationBean = doIOAsyncAndAwaitX {
                val notifyParams = HttpParams().apply {
                    put("type", "votive")
                }
                val notifyHeaders = PlusNetManager.addCommonParams()
                val request = HttpClient.get<QFNotificationBean>(ApiConstants.PRAY_BASE_URL + "/api/v4/broadcast/show")
                suspendCoroutine<CoroutineResultBean<QFNotificationBean>> { continuation ->
                    val type = object : TypeToken<QFNotificationBean>() {}.type
                    request.params(notifyParams)
                    notifyHeaders?.let {
                        request.headers(it)
                    }
                    request.converter(GsonResponseConverter<QFNotificationBean>(type))
                    try {
                        val response = request.adapt().execute()
                        val result = if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                CoroutineResultBean(response.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean<QFNotificationBean>(null, false, errorInfo.msg, errorInfo.code)
                            }
                        } else {
                            CoroutineResultBean<QFNotificationBean>(null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                        }
                        continuation.resume(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(CoroutineResultBean<QFNotificationBean>(null, false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1))
                    }
                }
            }
            // All items are joined into one message, and the callback fires once for the list.
            notificationBean.bean?.content?.data?.let { payload ->
                val buffer = StringBuffer()
                // Each item is followed by twelve &nbsp entities as spacing. An empty list gives
                // an empty message yet still reports success, and this path replaces the message
                // while the broadcast path appends to it.
                payload.forEach {
                    buffer.apply {
                        append(it.content)
                        append("&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp")
                    }
                }
                mNotificationMsg.value = buffer.toString()
                callback?.invoke(true, null)
                // Makes the let block return Unit rather than the callback's nullable result, so a
                // null callback does not fall through to the run branch.
                Unit
            } ?: run {
                callback?.invoke(false, notificationBean.msg)
            }
        })
    }

    /**
     * 开始请求祈福的数量
     */
    fun requestQFNumber(callback: ((success: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX({
            // Uses the same request pattern, with type=pray.
            val qfBean = doIOAsyncAndAwaitX {
                val qfParams = HttpParams().apply {
                    put("type", "pray")
                }
                val qfHeaders = PlusNetManager.addCommonParams()
                val request = HttpClient.get<QFNumBean>(ApiConstants.PRAY_BASE_URL + "/api/v4/statistics/show")
                suspendCoroutine<CoroutineResultBean<QFNumBean>> { continuation ->
                    val type = object : TypeToken<QFNumBean>() {}.type
                    request.params(qfParams)
                    qfHeaders?.let {
                        request.headers(it)
                    }
                    request.converter(GsonResponseConverter<QFNumBean>(type))
                    try {
                        val response = request.adapt().execute()
                        val result = if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                CoroutineResultBean(response.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean<QFNumBean>(null, false, errorInfo.msg, errorInfo.code)
                            }
                        } else {
                            CoroutineResultBean<QFNumBean>(null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1)
                        }
                        continuation.resume(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(CoroutineResultBean<QFNumBean>(null, false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1))
                    }
                }
            }
            // A missing or non-numeric total falls back per field: prayed "abc" with votive "12"
            // gives updateQFNum(886256, 12).
            qfBean.bean?.content?.let { payload ->
                val pCnt = payload.total?.prayed?.toIntOrNull() ?: 886256 // 如果没有请求到默认展示该数值
                val vCnt = payload.total?.votive?.toIntOrNull() ?: 386 // 如果没有请求到默认展示该数值
                updateQFNum(pCnt, vCnt)
                callback?.invoke(true, null)
            } ?: run {
                // With no content, the callback reports the wrapper's msg.
                callback?.invoke(false, qfBean.msg)
            }
        })
    }

    /**
     * 更新福德数量
     */
    fun updateFDNum(num: Int) {
        // Saves the value under kv_lj_wish_fude_num; this class never reads that key back.
        mFDNumber.value = num.toString()
        MmkvStore.saveData("kv_lj_wish_fude_num", num)
    }

    /**
     * 更新祈福数量
     */
    fun updateQFNum(pCnt: Int, vCnt: Int) {
        // Stores the raw counts so later increments build on them, then formats both into the
        // entrance text; a null activity sets null.
        prayCount = pCnt
        votiveCount = vCnt
        mQFNumber.value = getActivity()?.getString(R.string.qifu_main_entrance_text, prayCount.toString(), votiveCount.toString())
    }

    /**
     * 更新修行数量
     */
    fun updateRuleNum(num: Int) {
        // Saved so that configData can restore it on the next start.
        ruleNum = num
        MmkvStore.saveData("kv_lj_wish_result_num", ruleNum)
        updateDotNums(true) // 此时只刷新 '修行' 的红点数
    }

    /**
     * 更新是否登录状态
     */
    fun updateLoginStatus() {
        mLoginStatus.value = LoginManager2.getMsgHandler().isLogin()
    }

    fun goUI(index: Int) {
        // Every branch, including the login fallback, needs an Activity; without one, nothing
        // happens.
        val activity = getActivity() as? Activity ?: return
        when(index) {
            1 -> { // 我的祈福
                EventUtils.onEvent("V950_qifu_wodeqifu_click")
                // Saves the visit flag and clears the dot at once, matching what updateDotNums
                // computes on its next call.
                MmkvStore.saveData("kv_lj_wish_is_go_wodeqifu", true)
                mQFDotNum.value = 0
                QifuActivityLauncher.launchUserGodListActivity(activity, 100)
            }
            2 -> { // 福德榜
                EventUtils.onEvent("V950_qifu_fudebang_click")
                MmkvStore.saveData("kv_lj_wish_is_go_fudebang", true)
                mFDBDotNum.value = 0

                RouteNavigator.sfd_launchRanking(activity)
            }
            3 -> { // 每日修行
                EventUtils.onEvent("V950_qifu_meirixiuxing_click")
                MmkvStore.saveData("kv_lj_wish_is_go_meirixiuxing", true)
                // After the first visit, the rule dot shows ruleNum instead of 1.
                mRuleDotNum.value = ruleNum

                RouteNavigator.gotoMeiRiXiuXing(activity)
            }
            4 -> {
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_XUYUANSHU, "")
            }
            5 -> {
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_QIFUMINGDENG, "")
            }
            6 -> {
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_CANGBAOGE, "")
            }
            7 -> {
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_NICE_SIGN, "")
            }
            8 -> { // 总福德值
                EventUtils.onEvent("V950_qifu_wodezongfudezhi_click")
                RankIntroActivity.launchActivity(getActivity())
            }
            9 -> { // 祈福台
                EventUtils.onEvent("V950_qifu_qifutai_click")
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_QIFUTAI, "")
            }
            10 -> {
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_FESTIVAL_HELPER, "")
            }
            11 -> {
                // Does nothing when the user is logged out.
                if (LoginManager2.getMsgHandler().isLogin()) {
                    activity.startActivity(Intent(activity, MineOldGiftActivity::class.java))
                }
            }
            12 -> {
                HomeActivity.startActivity(activity)
            }
            else -> {
                // Any index outside 1 to 12 opens the login flow.
                LoginManager2.getMsgHandler().msgClick?.goLogin(getActivity())
            }
        }
    }
}
