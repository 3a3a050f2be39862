/*
 * Drives the tabbed main screen: it routes launch intents to deep links or tabs, runs startup
 * configuration in a fixed order, reacts to login broadcasts by re-running the user-dependent
 * work, and releases its hooks when destroyed. mActivity and mView come from the base presenter,
 * and most methods return early or do nothing when mActivity is null. Most work runs inside
 * doUILaunch with a CoroutineExceptionHandler whose body is empty, so a throw stops the remaining
 * steps of that block and is not reported. initConfig must run after the activity is attached,
 * registerReceiver must run before login broadcasts can arrive, and onBeforeDestroyPresenter
 * undoes the receiver and the shield listener.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils

import callback.CalraVioCallback
import calravio.talvavan.com.lib.CalraVioController
import calravio.talvavan.com.lib.model.CalraVioEntity

import com.adjust.sdk.Adjust
import com.velviria.huangli.util.PayManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.api.JsonConverter
import app.api.StringCallbackAdapter
import app.deeplink.DeepLinkRouter
import push.DeviceTokenProvider
import app.fortune.view.TabView
import http.HttpClient
import app.launch.LaunchManager
import app.listener.EmptyBCDataListener
import app.login.facade.LoginManager2
import analytics.prefs.LtvPrefsManager
import app.order.RuleMessageHandler
import app.router.ARouteServiceHolder
import app.user.UserApi
import app.elvevex.ElveVexCache
import broadcast.CangBaoGeBroadcaster
import dialogconfig.BCDialogConfig

import almanac.AlmanacManager
import almanac.AppCheckHelper
import almanac.PreferenceHelper
import almanac.UserIdManager
import almanac2.AppUtils
import analytics.log.TrackerSdk

import kotlinx.coroutines.CoroutineExceptionHandler

import oms.mmc.seltetor.manager.SelteTorManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.core.inter.NewPlugInterface
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderMigrationUtils
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.ShieldQiFuStatusListener
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiDataLoader
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.NotifySettings
import oms.mmc.fortunetelling.baselibrary.util.ChannelInfo
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils
import oms.mmc.fortunetelling.baselibrary.util.HaoPingManager
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.notify.RemindReceiver
import oms.mmc.fortunetelling.corelibrary.util.OrderUtils
import oms.mmc.fortunetelling.corelibrary.util.AlmanacStore
import oms.mmc.fortunetelling.corelibrary.util.LingQianInitializer
import oms.mmc.fortunetelling.corelibrary.viewmodel.SuperMainViewModel
import oms.mmc.permissionshelper.PermissionsHelper
import oms.mmc.repository.dto.model.BCData

class SuperMainPresenter() : BaseSuperPresenter<TabView>() {

    /**
     * Last VIP flag seen by onLifeStart, so refreshUserLevel is called only when the flag changes;
     * starts false.
     */
    private var userVip = false
    /**
     * Created once by registerReceiver; being non-null is what stops a second registration, and
     * onBeforeDestroyPresenter unregisters it.
     */
    private var loginReceiver: BroadcastReceiver? = null
    /**
     * Read and cleared in onLifeStart on a start after the first, so a pending interaction dialog
     * is shown once; it is internal so other code in the module can raise it.
     */
    internal var showInteractionPending = false
    internal var viewModel: SuperMainViewModel? = null
    /**
     * Makes the first onLifeStart skip the pending-dialog check.
     */
    private var firstStart = true
    /**
     * Cleared by checkChannelExit whatever the channel check returns.
     */
    var mIsOpenAskTab = false
    /**
     * The same helper instance must receive the results forwarded by onRequestPermissionsResult.
     */
    private var permissionHelper = PermissionsHelper()

    /**
     * 跳转
     */
    fun dealAction(dIntent: Intent) {
        // Without an attached activity nothing is routed, and the tab and action handling below is
        // skipped too.
        val activity = mActivity ?: return

        // 跳转。
        val controller = DeepLinkRouter(activity, dIntent)
        // 优先走新的DeepLink渠道
        if (!controller.handleIntentNewAction()) {
            // The legacy handler runs only when the new path reports false, so the router does not
            // handle one intent twice.
            controller.handleIntent()
        }

        // A non-zero pager_index selects that tab and returns, skipping the action switch; for
        // example pager_index 2 calls showTab(2) and nothing more. Because 0 is the default, tab 0
        // cannot be requested this way.
        var index = dIntent.getIntExtra("pager_index", 0)
        if (index != 0) {
            mView?.showTab(index)
            return
        }

        // 一些随意添加跳转。
        when (dIntent.action) {
            "oms.mmc.fortunetelling.ACTION" -> {
                // Only the codes "102" and "110" do anything: one opens actioncontent as an inner
                // URL, the other as an inner module. A missing extra or any other code is ignored.
                val intentAction = dIntent.getStringExtra("action")
                when (intentAction) {
                    "102" -> {
                        val actioncontent = dIntent.getStringExtra("actioncontent")
                        val ruleMessageHandler = RuleMessageHandler()
                        ruleMessageHandler.openInnerUrl(activity, actioncontent)
                    }
                    "110" -> {
                        val actioncontent = dIntent.getStringExtra("actioncontent")
                        val ruleMessageHandler = RuleMessageHandler()
                        ruleMessageHandler.openInnerMoudle(activity, actioncontent)
                    }
                }
            }
            "oms.mmc.fortunetelling.SHOW_TALVAVAN" -> {
                // The url extra is passed as read, so it is null when the intent does not carry
                // it.
                val url = dIntent.getStringExtra("url")
                BaseLingJiApplication.getApp().pluginService.openUrl(activity, url)
            }
            "oms.mmc.fortunetelling.QIFUTAI" -> {
                // The module is opened with an empty string as its extra argument.
                BaseLingJiApplication.getApp().pluginService.openModule(
                    activity,
                    ActionConstants.ACTION_QIFUTAI,
                    ""
                )
            }
        }
    }

    /**
     * 处理新用户
     */
    fun dealNewcomer() {
        mActivity?.let {
            doUILaunch(
                {
                },
                CoroutineExceptionHandler { _, _ ->
                })
        }
    }

    fun initConfig(dIntent: Intent) {
        // Runs in this order: app check, launch tools, base data, channel check, main data,
        // attribute id, then the home dialog, all against the same attached activity.
        mActivity?.let { activity ->
            AppCheckHelper.check(activity)
            configLaunchToolsData(activity)
            configBaseData(activity)
            checkChannelExit(activity)
            initMainData(activity)
            initAttributeId()
            showHomeDialog()
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results go back to the helper so it can match them to the request it issued.
        permissionHelper.dealResult(requestCode, permissions, grantResults)
    }

    fun setViewModel(viewModel: SuperMainViewModel?) {
        this.viewModel = viewModel
    }

    fun checkChannelExit(context: Context) {
        // Sends the current channel and a fixed JSON-shaped channel list to the online check.
        OnlineDataManager.checkChannelExit(
            true,
            ChannelInfo.getChannel(),
            "\"{\"channel\":[\"oppo\"]}\""
        )
        mIsOpenAskTab = false
    }

    /**
     * Runs the login-gated steps (user sync, score, daily task, reminder) first, then the steps
     * that run for every user: LTV id, token refresh and push token.
     */
    fun initMainData(context: Context) {
        //新用户记录
        newUserRecord(context)

        // 检查用户vip状态
        checkOrderData(context)

        if (LoginManager2.getMsgHandler().isLogin) {
            syncUser(context)
            checkScore(context)
            configDayTask(context)

            // 重定向。开启预测提醒的 判断一下当天该提醒的提醒了没有
            if (NotifySettings.getYuChengNotification(context)) {
                // Runs only when the prediction reminder setting is on, so the day's reminder is
                // checked on launch.
                RemindReceiver.remind(context)
            }
        }
        requestLtvId(context)
        refreshToken(context)
        uploadPushToken(context)

        // Check record
        LJUserManage.checkUserRecordInMainOrLogin(context as? Activity, false)

        // Reset shield
        ShieldManager.refreshShieldStatus()

        //添加气符状态监听
        ShieldManager.addShieldQiFuStatusListener("SuperMainPresenter",
            object : ShieldQiFuStatusListener {
                override fun shieldQiFuStatusChange(hadQiFuActivity: Boolean) {
                    // The listener is keyed by "SuperMainPresenter", the same key
                    // onBeforeDestroyPresenter removes; each change is forwarded to the view.
                    mView?.shieldQFStatusChange(hadQiFuActivity)
                }
            })

        // Installs the item click handler on the shared ad controller that requestAdData later
        // queries; a new handler instance is set on every call.
        CalraVioController.getInstance().setClickItemInterface(NewPlugInterface())

    }

    /**
     * 检查用户V3大德记录
     */
    fun checkV3Record() {
        // The nullable cast lets a null activity through, but a non-null activity that is not a
        // FragmentActivity throws ClassCastException.
        LJUserManage.getV3DaDe(mActivity as FragmentActivity?)
    }

    /**
     *获取AttributeId
     */
    fun initAttributeId() {
        // When Adjust has no ad id yet (null or empty), the attribute id request is skipped.
        val adid = Adjust.getAdid()
        if (TextUtils.isEmpty(adid)) {
            return
        }
        // Sends the ad id and package name; the callback is built from the activity.
        mActivity?.let { activity ->
            UserIdManager.getAttributeId(
                adid, activity.packageName,
                oms.mmc.fortunetelling.corelibrary.mvp.presenter.AttributeIdCallback(activity)
            )
        }
    }

    /**
     * Keeps the context it was built with; onSuccess only defers to the adapter.
     */
    class AttributeIdCallback(context: Context) : StringCallbackAdapter() {
        var context: Context = context

        override fun onSuccess(result: String?) {
            super.onSuccess(result)
        }
    }

    /**
     * 新增用户数据记录
     */
    fun newUserRecord(context: Context) {
        var scopeExceptionHandler = CoroutineExceptionHandler { _, _ -> }
        doUILaunch({
        }, scopeExceptionHandler)
    }

    fun refreshToken(context: Context) {
        // If the refresh fails, the user is logged out and sent to login; if it succeeds,
        // configCBG runs again.
        LoginManager2.getMsgHandler().handleRefreshToken(context) { success ->
            if (!success) {
                LoginManager2.getMsgHandler().logout(context)
                LoginManager2.getMsgHandler().msgClick.goLogin(context)
            } else {
                configCBG(context)
            }
        }
    }

    fun requestLtvId(context: Context) {
        // User info is uploaded before the LTV id request; the callback below stores the returned
        // id first.
        UserApi.uploadInfo(context)
        UserIdManager.getInstance().requestLtvid(context) { ltvId ->
            LtvPrefsManager.getManager().saveLtvId(ltvId)
            // Login is checked again when the callback fires, not when the request was sent.
            if (LoginManager2.getMsgHandler().isLogin) {
                LtvPrefsManager.getManager()
                    .saveAppUserId(LoginManager2.getMsgHandler().userId)
                LtvPrefsManager.getManager()
                    .saveUserCenterId(LoginManager2.getMsgHandler().userInFo.userCenterId)
                TrackerSdk.getInstance().userLink().putAppUserId(
                    LoginManager2.getMsgHandler().userInFo.userId
                ).putPhone(
                    LoginManager2.getMsgHandler().userInFo.phone
                ).build().logConvertJson()

                // The birthday is multiplied by 1000 and sent as a string, so 700000000 becomes
                // "700000000000"; gender is also sent as a string.
                TrackerSdk.getInstance().userAdd().putAppUserId(
                    LoginManager2.getMsgHandler().userInFo.userId
                ).putPhoneNumber(
                    LoginManager2.getMsgHandler().userInFo.phone
                ).putUserName(
                    LoginManager2.getMsgHandler().userInFo.nickName
                ).putUserBirthday(
                    "" + LoginManager2.getMsgHandler().userInFo.birthday * 1000
                ).putUserGender(
                    "" + LoginManager2.getMsgHandler().userInFo.gender
                ).putUserTokenUmeng(
                    DeviceTokenProvider.getDeviceToken(context)
                ).build().logConvertJson()
            } else {
                // For visitors, the app user id is stored as empty and the returned center id is
                // saved.
                UserIdManager.getInstance().requestVisitor(context) { centerId ->
                    LtvPrefsManager.getManager().saveAppUserId("")
                    LtvPrefsManager.getManager().saveUserCenterId(centerId)
                }
            }
        }
    }

    /**
     * 上传推送token
     */
    @SuppressLint("SimpleDateFormat")
    fun uploadPushToken(context: Context) {
        var scopeExceptionHandler = CoroutineExceptionHandler { _, _ -> }
        doUILaunch({
        }, scopeExceptionHandler)
    }

    /**
     * 配置启动字段
     */
    fun configBaseData(context: Context) {
        // All steps share one UI coroutine in this order, so a throw in an early step skips the
        // later ones, for example the almanac and lingqian setup.
        doUILaunch({
            // 配置数据。
            configQiFuBaseData(context)
            configCBG(context)
            ElveVexCache.initBaseElveVexInfo(context)
            AlmanacStore.initHuangLiData(BaseLingJiApplication.getApp())

            // 初始化当天黄历
            AlmanacManager.getInstance().initOrRefreshAlmanacData()

            LingQianInitializer.initLingQian(BaseLingJiApplication.getApp())

            doIOAsyncAndAwait {
            }
        }, CoroutineExceptionHandler { _, _ -> })
    }


    /**
     * 配置cbg
     */
    fun configCBG(context: Context) {
        doUILaunch({
        }, CoroutineExceptionHandler { _, _ -> })
    }

    fun configLaunchToolsData(activity: Activity) {
        doUILaunch({
        }, CoroutineExceptionHandler { _, _ -> })
    }

    // 首页刷新vip状态
    fun checkOrderData(context: Context) {
        // Refreshes the user level on the home screen.
        doUILaunch({
            LJUserManage.checkUserLevel(context)
        }, CoroutineExceptionHandler { _, _ -> })
    }

    /**
     * 检查积分
     */
    fun checkScore(context: Context) {
        // The score check runs before the ASO request in the same coroutine.
        doUILaunch({
            LJUserManage.checkScore(context, false, null)
            LJUserManage.getASO(context)
        }, CoroutineExceptionHandler { _, _ -> })
    }

    /**
     *同步用户信息
     */
    fun syncUser(context: Context) {
        doUILaunch(
            {
            },
            CoroutineExceptionHandler { _, _ -> }
        )
    }

    fun gotoLogin() {
        // The login screen opens only when an activity is attached.
        mActivity?.let {
            doUILaunch({
                LoginManager2.getMsgHandler().msgClick.goLogin(it)
            }, CoroutineExceptionHandler { _, _ -> })
        }
    }

    /**
     * 配置每日任务字段
     */
    fun configDayTask(context: Context) {
        var scopeExceptionHandler = CoroutineExceptionHandler { _, _ -> }
        doUILaunch({
        }, scopeExceptionHandler)
    }

    /**
     *配置各模块基本字段
     */
    fun configQiFuBaseData(context: Context) {
        doUILaunch({
            // The gods and offerings one may enshrine and offer, kept in the local tables.
            QifutaiDataLoader { }.loadGods()
            // Both loaders get empty callbacks, so this presenter does not use what they load.
            QifutaiDataLoader { }.loadGongPing()
        }, CoroutineExceptionHandler { _, _ ->

        })
    }

    /**
     * register Receiver
     */
    fun registerReceiver() {
        // Guards against creating and registering a second receiver.
        if (loginReceiver == null) {
            loginReceiver = object : BroadcastReceiver() {

                override fun onReceive(c: Context?, intent: Intent?) {
                    try {
                        // Only broadcasts whose talvavan_login_pkg equals this app's package are
                        // handled, so the same action from another package is ignored.
                        if (intent != null && intent.getStringExtra("talvavan_login_pkg") == c?.packageName) {
                            // Type 1 shows the newbie guide when lingji_newbie is 1 and then runs
                            // loginStatusChange, type 2 only runs loginStatusChange, and type 3
                            // only shows the registration toast. A missing type reads as -1, and
                            // -1 and other values do nothing.
                            when (intent.getIntExtra("talvavan_login_type", -1)) {
                                1 -> {
                                    if (intent.getIntExtra(
                                            "lingji_newbie",
                                            0
                                        ) == 1
                                    ) {
                                        mView?.newUserGuide()
                                    }
                                    // The guide is shown before this null check, but
                                    // loginStatusChange needs a non-null context.
                                    if (c == null) return
                                    loginStatusChange(c)
                                }
                                3 -> {
                                    //注册
                                    R.string.lingji_regis_success.getStringForResExt().showToastExt()
                                }
                                2 -> {
                                    if (c == null) return
                                    loginStatusChange(c)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures while handling are only printed, so the receiver stays
                        // registered and keeps receiving.
                        e.printStackTrace()
                    }
                }
            }
            mActivity?.let { activity ->
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.registerReceiver(
                        loginReceiver,
                        IntentFilter("mmc.talvavan.login.action"),
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    activity.registerReceiver(loginReceiver, IntentFilter("mmc.talvavan.login.action"))
                }
            }
        }
    }

    /**
     * 登录变化处理
     *
     * @param context
     */
    fun loginStatusChange(context: Context) {

        // Read once, so the view is told the state as it stood when the change was handled.
        val isLogin = LoginManager2.getMsgHandler().isLogin

        // The logged-in branch syncs user data, clears the unlock list, loads pay orders and syncs
        // orders.
        if (isLogin) {
            syncUser(context)
            checkScore(context)
            configCBG(context)
            //刷新每日任务
            configDayTask(context)

            //返回刷新藏宝阁
            CangBaoGeBroadcaster.sendGoCangBaoGeBroadcast(context)

            //清空已解锁的数据
            PreferenceHelper.put(
                context,
                "key_unlock_compass_skin_status", ""
            )

            PayManager.getInstance().getPayOrder(context)

            // Clears the prize-shown flag.
            PreferenceUtils.put(context, "lingji_new_prize_show", "")

            // 同步订单
            OrderUtils.orderSync(context) { _, _ -> }

            // 上传本地vip
            if (AppUtils.getTopActivity(context)) {
                // Local VIP data is uploaded only when AppUtils.getTopActivity returns true.
                OrderUtils.localVipToAccount(context, false, true)
            }

            // The route service may be absent, in which case its order sync is skipped.
            val aRouteServiceForMDMain = ARouteServiceHolder.getARouteServiceForMDMain()
            aRouteServiceForMDMain?.syncOrder(context)
        } else {
            // 登出清除解锁列表
            PreferenceHelper.put(context, "hadSyncVip", false)
            // Logging out resets hadSyncVip and clears the compass skin unlock list.
            PreferenceHelper.put(context, "key_unlock_compass_skin_status", "")
        }
        // Runs in both branches, so the stored ids follow the new login state.
        requestLtvId(context)

        // Check data
        LJUserManage.checkUserRecordInMainOrLogin(mActivity, true)

        // Reset shield in login status change
        ShieldManager.refreshShieldStatus()

        // The V3 record check runs only in the migration callback, after the migration step.
        OrderMigrationUtils.migration(mActivity as FragmentActivity?) {
            checkV3Record()
        }

        // The view gets the login flag read at the start of this method.
        mView?.loginStatusChange(isLogin)
    }

    /**
     * 请求广告接口
     */
    fun requestAdData() {
        mActivity?.let {
            // Requests the list for the "calravio-tab" slot; a failure reports null through the
            // same view callback as success, so the view treats null as no ads.
            CalraVioController.getInstance().getList(it, "calravio-tab", object : CalraVioCallback {
                override fun onFail(message: String?) {
                    mView?.requestAdDataSuccess(null)
                }

                override fun onSuccess(list: MutableList<out CalraVioEntity>?) {
                    mView?.requestAdDataSuccess(list)
                }
            })
        }
    }

    /**
     * 显示弹窗
     * @param dIntent
     */
    fun showContract(dIntent: Intent) {
        // Without an activity, neither the tab choice nor the dialogs run.
        if (mActivity == null) return
        doUILaunch({ // Show tab
            // Tab 0 is shown when AppUtils.isInstallNDayTime(1) holds, otherwise tab 1.
            if (AppUtils.isInstallNDayTime(1)) {
                mView?.showTab(0)
            } else {
                mView?.showTab(1)
            }
            // gotoLogin and showInteractionDialog each start their own coroutine, so the order in
            // which they finish is not fixed here.
            gotoLogin()
            showInteractionDialog()
        }, CoroutineExceptionHandler { _, _ -> })
    }

    fun showHomeDialog() {

        val selteTorConfig = BCDialogConfig().apply {
            // The timing key picks which configured dialogs apply to the home screen.
            setTiming("lingjimiaosuan_gm_home")
            setListener(object : EmptyBCDataListener() {
                override fun onClick(data: BCData) {
                    val ruleMessageHandler = RuleMessageHandler()
                    // A clicked dialog's content type and content decide the handling, and each
                    // click and show is tracked with the dialog's own track point.
                    ruleMessageHandler.handleEvent(
                        mActivity,
                        data.contentType,
                        data.content
                    )
                    EventUtils.onEvent("V896_home_dialog_click", data.trackPoint)
                }

                override fun onShow(data: BCData) {
                    EventUtils.onEvent("V896_home_dialog_show", data.trackPoint)
                }
            })
        }

        // The non-null cast throws when no activity is attached. Each returned check is added to a
        // builder, and the builder is built lazily when the "home" dialog check runs.
        SelteTorManager.getDialogCheckList(
            mActivity as FragmentActivity,
            selteTorConfig,
            { t ->
                BaseMultiDialogManager.Builder().apply {
                    t.list.forEach {
                        this.addDialogCheck(it)
                    }
                }.let { builder ->
                    BaseMultiDialogManager.createDialogCheck(
                        mActivity as FragmentActivity, "home"
                    ) {
                        builder.build()
                    }
                }
            }
        )
    }

    fun showInteractionDialog() {
        mActivity?.let {
            doUILaunch({ showInteractionDialog(it, this) }, CoroutineExceptionHandler { _, _ -> })
        }
    }

    /**
     * Type 1 and type 2 select how a response with status 1 is applied. Status -33 only records
     * the sign-in day for type 1, other statuses are ignored, and parse failures are printed.
     */
    class ScoreRequestCallback(val type: Int) : StringCallbackAdapter() {
        override fun onSuccess(json: String?) {
            super.onSuccess(json)
            json?.let {
                try {
                    val content = JsonConverter.convert(json)
                    if (content.status == 1) {
                        when (type) {
                            1 -> {
                                // A type 1 success records today's sign-in and shows the points
                                // toast.
                                ScorePrefs.setSignInDay(BaseLingJiApplication.getApp())
                                R.string.lingji_add_scroce_login.getStringForResExt().showToastExt()
                            }
                            2 -> {
                                content.content?.let {
                                    // This is a substring test, so content such as "0,1" or "10"
                                    // counts as 1 and stores ASO 1.
                                    if (it.contains("1")) {
                                        ScorePrefs.setScoreUserAso(BaseLingJiApplication.getApp(), 1)
                                        // Returning here skips the fallback below, which would
                                        // reset the value to 0.
                                        return
                                    }
                                }
                                ScorePrefs.setScoreUserAso(BaseLingJiApplication.getApp(), 0)
                            }
                        }

                    } else if (content.status == -33) {
                        if (type == 1) {
                            ScorePrefs.setSignInDay(BaseLingJiApplication.getApp())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBeforeDestroyPresenter() {
        super.onBeforeDestroyPresenter()

        var scopeExceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // Teardown runs in one coroutine: unregister the receiver, remove the listener under the
        // same key it was added with, cancel all HTTP calls, then cancel the launch window.
        doUILaunch({
            loginReceiver?.let {
                mActivity?.unregisterReceiver(it)
            }

            ShieldManager.removeShieldQiFuStatusListener("SuperMainPresenter")

            // 取消所有http任务
            HttpClient.getInstance().cancelAll()
            // 解除启动窗口
            LaunchManager.getInstance().cancel()
        }, scopeExceptionHandler)
    }

    override fun onLifeStart() {
        super.onLifeStart()
        mActivity?.let { activity ->
            doUILaunch({
                // The first start only clears the flag; on later starts a pending interaction
                // dialog is cleared and then shown, so it appears once.
                if (firstStart) {
                    firstStart = false
                } else {
                    if (showInteractionPending) {
                        showInteractionPending = false
                        showInteractionDialog()
                    }
                }
                // The rating result is checked on every start.
                HaoPingManager.getInstance().checkIsSuccess(activity, true)
                val userInFo = LoginManager2.getMsgHandler().userInFo
                userInFo?.let {
                    // For example, when userVip is false and isVip is true, the view refreshes and
                    // userVip becomes true, so the next start does not refresh again.
                    if (userVip != it.isVip) {
                        mView?.refreshUserLevel()
                        userVip = it.isVip
                    }
                } ?: kotlin.run {
                    // With no user info the flag resets to false without refreshing the view.
                    userVip = false
                }
            }, CoroutineExceptionHandler { _, _ -> })
        }

    }

}
