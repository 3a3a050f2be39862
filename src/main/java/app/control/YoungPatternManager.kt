/*
 * Runs a youth-mode lock for an Android app from one singleton object. initSetting stores the
 * limits and registers lifecycle callbacks that track activities and foreground state.
 * checkYoungPatternStatusInMain then settles whether the mode is on, using a remote switch, the
 * saved preferences and a server fetch. handleYoungPatternEntry picks a dialog: a once-a-day
 * prompt when the mode is off, a block outside the allowed hours, a password lock during the pause
 * after an overtime, or otherwise a closable notice plus the TimeService timer. Each unlock or
 * close goes through the four-digit password dialog, which checks an MD5 digest; state lives in
 * fields and PreferenceHelper keys, so initSetting must run first.
 */
package app.control

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import almanac.DateUtils
import almanac.Logger
import almanac.PreferenceHelper

import analytics.OnlineParamManager

import app.callback2.JsonCallback

import app.callback3.CloseResultListener
import app.callback3.MainNavigationListener
import app.callback3.PassWordCheckListener
import app.callback3.YouthDialogListener

import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams

import config.AppConfig

import digest.Md5Utils

import net.sydalor.HttpResult

import oms.mmc.liba_young.activity.YoungChangePasswordActivity
import oms.mmc.liba_young.activity.YoungPatternSettingActivity
import oms.mmc.liba_young.bean.YoungMessageBean
import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.liba_young.manage.TimeService
import oms.mmc.youthmodel.lib.R

import youth.dialog.PayYouthDialogFragment

import java.util.Calendar

/**
 * 青少年模式的管理类
 */
object YoungPatternManager {
    /**
     * Host listener set by checkYoungPatternStatusInMain; it hears status changes and serves the
     * service, agreement, network and paid-unlock requests. It stays null until that call, so
     * those forwards do nothing before it.
     */
    private var mYoungPatternCallBack: MainNavigationListener? = null
    //是否是debug模式

    var isYoungDebug = false
    //app的前后台状态
    var isForeground = true
    /**
     * Result of the remote youth_online_is_use_youth_model switch read in
     * checkYoungPatternStatusInMain; together with initSetting having run, it gates the settings
     * and change-password screens.
     */
    var isUseYoung = false
    //是否开启青少年模式
    var isOpenYoungPattern = false
        /**
         * Outside code can only read the flag; inside it is set from cache or server results and
         * reset to false when the entry activity is destroyed.
         */
        private set
    /**
     * Null until initSetting runs; checkYoungPatternStatusInMain, showEnterYouthDialog and
     * isCanUseYoungPattern treat null as not initialized.
     */
    private var mApplicationContext: Application? = null

    private var timerIntent : Intent?= null

    //每次多少分钟启动定时器
    var mYoungPatternSingleMinutes = 40f

    //青少年模式存在多少分钟可以停止计时
    var mYoungPatternPauseMinutes = 20

    /**
     * True only when the last server fetch in checkYoungPatternStatusInMain answered with code
     * 200.
     */
    private var isUpdateYoungManage = false
    /**
     * Number of activities started and not yet stopped. Example: A starts (1), B starts (2), A
     * stops (1), B stops (0), and only then is the app marked as in the background.
     */
    private var activityCount = 0

    //入口主页面的名字，用于在方法的销毁的时候去判断是否是我们从这个activity进入的
    private var initMainActivityName = ""

    //青少年模式可以使用的最后时间 多少点用，默认的23点
    var mYoungUnLockEndTime = 23

    //青少年模式可以使用的起始时间 多少点用，默认的6点
    var mYoungUnLockStartTime = 6
    //生成密码的长度
    const val PASSWORD_SIZE = 4

    //每次进入青少年模式请求服务器拿到的密码
    var md5PassWord = ""
        /**
         * Holds the MD5 digest, not the plain password; it is written by
         * saveYoungStatusAndPassWord and by the cache load in checkYoungPatternStatusInMain.
         */
        private set

    var PLATFORM_ID= 1

    var CHANNEL= ""

    var V1_APP_ID= ""

    /**
     * Set on each checkYoungPatternStatusInMain call and may stay null.
     */
    var USER_ID: String?= null

    //初始化青少年模式的方法，在application中调用

    fun initSetting(
        isDebug: Boolean,
        applicationContext: Application,
        platformId: Int,
        app_id: String,
        channel: String,
        singleMinutes: Float,
        pauseMinutes: Int,
        startTime: Int,
        endTime: Int,
    ) {
        // The minute and hour limits copied here are what handleYoungPatternEntry,
        // checkLastTimeToNow, isInUnlockHours and the dialog texts read later.
        isYoungDebug = isDebug
        mApplicationContext = applicationContext
        PLATFORM_ID= platformId
        V1_APP_ID= app_id
        CHANNEL= channel
        mYoungPatternSingleMinutes = singleMinutes
        mYoungPatternPauseMinutes = pauseMinutes
        mYoungUnLockStartTime = startTime
        mYoungUnLockEndTime = endTime

        applicationContext.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                AppActivityManager.addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only the entry activity recorded by checkYoungPatternStatusInMain clears the
                // in-memory flag; the saved preference keeps its value, so the next status check
                // can restore it from the cache.
                if (initMainActivityName == activity.localClassName) {
                    isOpenYoungPattern = false
                }
                AppActivityManager.removeActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // The result is not used here; the call's effect on resume is to clear a stale
                // over-time record once more than the pause minutes have passed. Exceptions are
                // only logged.
                try {
                    if (isOpenYoungPattern) {
                        checkLastTimeToNow()
                    }
                } catch (e: Exception) {
                    Logger.e(AppConfig.TAG, e.localizedMessage)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Every start marks the app as foreground, even when the count was already above
                // zero.
                activityCount++
                isForeground = true
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    isForeground = false
                    Logger.e(AppConfig.TAG, "app进入后台")
                }
            }
        })
    }

    /**
     * 青少年模式的总入口,主要用于请求后台拿到数据，来处理需要的业务
     * 1、用于判断是不是需要显示引导的弹框，来开启青少年模式
     * 2、用于处理是不是需要显示青少年模式的弹框
     */
    fun checkYoungPatternStatusInMain(userId: String?, activity: Activity, patternCallBack: MainNavigationListener? = null) {
        if (mApplicationContext == null) {
            Logger.e(AppConfig.TAG, "请先调用initSetting（）方法")
            return
        }
        // Default for the remote switch: debug builds use youth mode unless the online parameter
        // says otherwise, while other builds skip it unless the parameter is exactly "true".
        val bIsUserYoung = if (isYoungDebug) "true" else "false"
        val tIsUseYoungModel = OnlineParamManager.getInstance().getKey(mApplicationContext, "youth_online_is_use_youth_model", bIsUserYoung)
        if (tIsUseYoungModel == "true") {
            isUseYoung = true
        } else {
            isUseYoung = false
            return
        }

        // Stored before any dialog logic so the destroy callback, the dialogs and the listener
        // forwards see the current activity, user and listener.
        initMainActivityName = activity.localClassName
        USER_ID= userId
        mYoungPatternCallBack = patternCallBack
        //先用本地缓存的数据处理青少年模式的入口
        var isUseCache = false
        // A saved status lets the dialogs show at once from the cached flag and digest. The server
        // request still runs and refreshes the saved state, but onFinish then does not call
        // handleYoungPatternEntry a second time.
        getSavedOpenStatus()?.let {
            isUseCache = true
            isOpenYoungPattern = it
            md5PassWord = getSavedPassword()
            handleYoungPatternEntry(activity)
        }
        YoungModeApi.requestGetYoungInfo(mApplicationContext, object : JsonCallback<YoungMessageBean>() {
            override fun onSuccess(response: HttpResult<YoungMessageBean>?) {
                // Only code 200 changes saved state: health "open" with a non-empty password saves
                // the mode as on with that digest, other data saves it as off, and a 200 without
                // data changes nothing. Other codes and errors leave the cached state as it was.
                if (response?.body()?.code == "200") {
                    response?.body()?.data?.let {
                        if (it.health == "open") {
                            if (!it.password.isNullOrEmpty()) {
                                saveYoungStatusAndPassWord(true, it.password)
                            } else {
                                saveYoungStatusAndPassWord(false)
                            }

                        } else {
                            saveYoungStatusAndPassWord(false)
                        }
                    }
                    isUpdateYoungManage = true
                } else {
                    isUpdateYoungManage = false
                }

            }

            override fun onError(response: HttpResult<YoungMessageBean>?) {
                super.onError(response)
                isUpdateYoungManage = false
            }

            override fun onFinish() {
                super.onFinish()
                // The listener hears the final flag here; when the request failed that is the
                // cached or earlier value.
                mYoungPatternCallBack?.changePatternStatus(isOpenYoungPattern)
                //如果有缓存，就不需要再次执行这里面方法
                if (!isUseCache && !activity.isFinishing && !activity.isDestroyed) {
                    // Skipped when the activity finished or was destroyed while the request ran,
                    // since the dialogs are attached to it.
                    handleYoungPatternEntry(activity)
                }

            }

        })
    }

    /**
     * 处理青少年模式的入口，用于入口的判断
     * 1、默认是不开启，直接进入页面，只需要进行提示就上
     * 2、默认是开启的，要判断可以显示的有效时间方法，其他时间是禁止的，内容不可以使用
     * 3、超过内置的时间关闭青少年模式，需要输入密码才进行的操作
     * 4、需要记录青少年模式存在的内置的整线，超过时间就再次是需要输入密码的才行
     */
    fun handleYoungPatternEntry(topActivity: Activity) {
        // The hour window is checked first, so outside the allowed hours only the limit dialog
        // shows, even during an overtime pause. Example with hours 6 and 23 and pause 20: at 23:15
        // the limit dialog shows; at 15:00 with an overtime 10 minutes ago the password lock
        // shows; at 15:00 with no record the close notice shows and the timer starts.
        if (isOpenYoungPattern) {
            if (!isInUnlockHours()) {
                //告诉用户青少年模式只的使用时间的弹框提示
                showLimitTimeDialog(topActivity)
                return
            }
            if (checkLastTimeToNow()) {
                //显示内容需要密码弹框，表明处于需要输入密码的时间段
                showExitYouthModelDialog(topActivity)
            } else {
                // No overtime is pending, so the dialog only offers turning the mode off with the
                // password; its exit button leaves the mode on.
                showCloseYouthDialog(topActivity)
                //开始服务的计时
                startTimerService(topActivity)
            }
        } else { //没有开启青少年模式
            // The key carries today's date string, so the prompt shows at most once per date; a
            // stored value that is not a Boolean also suppresses it.
            var isShow = PreferenceHelper.get(mApplicationContext, "youth_is_tip_young_today" + DateUtils.getFormatDateString(), false)
            if (isShow is Boolean && !isShow) {
                //弹出弹框，提示是否需要开启青少年模式，如果用户点击已读，会进入青少年模式的设置界面
                showEnterYouthDialog(topActivity, youthDialogListener = object : YouthDialogListener {
                    override fun enterYouthModel(activity: Activity?) {
                        activity?.let { goToYoungSetting(it) }
                    }

                    override fun onShow(manager: FragmentManager, tag: String?) {
                    }

                    override fun onDismiss(dialog: DialogInterface) {
                    }

                    override fun onCancel(dialog: DialogInterface) {
                    }
                })
                // Marked right after showing, whichever button the user later picks.
                PreferenceHelper.put(mApplicationContext, "youth_is_tip_young_today" + DateUtils.getFormatDateString(), true)
            }
        }
    }

    fun startTimerService(activity: Activity){
        Logger.e("日志","startTimerService"+activity.javaClass.name)
        // The Intent is built once from the first activity and reused, so stopTimerService can
        // stop the same service later.
        if(timerIntent == null){
            timerIntent = Intent(activity, TimeService::class.java)
        }

        try {
            // startService can throw, for example when the platform refuses a service start from
            // the background; the error is only logged and no timer runs.
            activity.startService(timerIntent)
        }catch (e: Exception){
            Logger.e("错误",e.localizedMessage)
        }
    }

    fun stopTimerService(activity: Activity){
        Logger.e(AppConfig.TAG,"stopTimerService")
        // The time records are cleared before the service is stopped, so the next start counts
        // from zero. Without a start before (the mode turned on in the settings) there is no
        // service to stop.
        resetTimeRecords()
        timerIntent?.let { activity.stopService(it) }
    }


    //显示引导开启青少年模式的弹框
    fun showEnterYouthDialog(
        topActivity: Activity,
        youthDialogListener: YouthDialogListener?
    ): DialogFragment? {
        // Without initSetting nothing is shown and null is returned.
        if (mApplicationContext == null) {
            Logger.e(AppConfig.TAG, "请先调用initSetting（）方法")
            return null
        }
        // A non-cancelable plain Dialog, so one of its two buttons must close it; requireViewById
        // throws if the layout lacks an ID. Callers get null back on every path.
        val dialog = Dialog(topActivity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_enter_youtth_model)
        dialog.setCancelable(false)
        dialog.show()
        dialog.requireViewById<TextView>(R.id.enterYouthModelBtn).setOnClickListener {
            dialog.dismiss()
            youthDialogListener?.enterYouthModel(topActivity)
        }
        dialog.requireViewById<TextView>(R.id.enterYouthModelKnowBtn).setOnClickListener {
            dialog.dismiss()
        }
        return null
    }

    /**
     * 显示关闭青少年模式的弹框，输入正确密码后关闭青少年模式
     */
    fun showCloseYouthDialog(topActivity: Activity): DialogFragment? {
        // Cancel is off, so this stays until the exit button or a successful close.
        val dialog = Dialog(topActivity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_close_youth_model)
        dialog.setCancelable(false)
        dialog.show()
        // A correct password alone does not end the mode: closeYoungPattern must also get code 200
        // from the server before this dialog dismisses; otherwise only a toast shows and the
        // dialog stays.
        dialog.requireViewById<TextView>(R.id.youthCloseTv).setOnClickListener {
            showPasswordInputDialog(topActivity, object : PassWordCheckListener {
                override fun isCorrect(boolean: Boolean) {
                    if (boolean) {
                        closeYoungPattern(topActivity, object : CloseResultListener {
                            override fun closeFail() {
                                Toast.makeText(mApplicationContext, mApplicationContext?.getString(R.string.young_close_pattern_error), Toast.LENGTH_SHORT).show()
                            }

                            override fun closeSuccess() {
                                Toast.makeText(mApplicationContext, mApplicationContext?.getString(R.string.young_close_pattern_success), Toast.LENGTH_SHORT).show()
                                dialog.dismiss()
                            }
                        })
                    }
                }
            })
        }
        dialog.requireViewById<TextView>(R.id.youthExitBtn).setOnClickListener {
            dialog.dismiss()
        }
        return null
    }

    //距离上次超时的时间是否仍在暂停时长以内
    fun checkLastTimeToNow(): Boolean {
        // youth_over_time holds the millisecond time of the last overtime, with 0 meaning none.
        var lastTime = PreferenceHelper.get(mApplicationContext, "youth_over_time", 0L) as Long
        Log.e("日志",""+(System.currentTimeMillis()-lastTime)/1000/60)

        // Elapsed minutes use integer division. Example with pause 20: a record 15 minutes old
        // gives true; 25 minutes old clears the record and gives false; exactly 20 gives false but
        // keeps the record until more than 20 minutes have passed.
        if (lastTime != 0L && (System.currentTimeMillis() - lastTime) / 1000 / 60 < mYoungPatternPauseMinutes) {
            return true
        } else if (lastTime != 0L && (System.currentTimeMillis() - lastTime) / 1000 / 60 > mYoungPatternPauseMinutes) {
            //清空暂停时间的记录
            PreferenceHelper.put(mApplicationContext, "youth_over_time", 0L)
        }
        return false
    }

    /**
     * 显示超时后需要输入密码解锁的弹框
     */
    fun showExitYouthModelDialog(activity: Activity): DialogFragment? {
        try {
            // A finishing activity gets no dialog; the try block logs any exception from building
            // or showing it.
            if (activity.isFinishing) {
                return null
            }
            val dialog = Dialog(activity, R.style.TransparentBottomSheetDialog80)
            dialog.setContentView(R.layout.young_dialog_exit_youth_model)
            dialog.setCancelable(false)
            dialog.show()
            dialog.requireViewById<TextView>(R.id.youthModelDesc).text = activity.getString(R.string.young_overtime_desc, mYoungPatternPauseMinutes)
            dialog.requireViewById<TextView>(R.id.exitYouthModelExitBtn).setOnClickListener {
                dialog.dismiss()
                // Exit ends the session through AppActivityManager.killAllActivity instead of
                // unlocking.
                AppActivityManager.killAllActivity()
            }
            dialog.requireViewById<TextView>(R.id.exitYouthModelUnlockBtn).setOnClickListener {
                showPasswordInputDialog(activity, object : PassWordCheckListener {
                    override fun isCorrect(boolean: Boolean) {
                        if (boolean) {
                            //密码正确，提示解锁成功
                            Toast.makeText(mApplicationContext, mApplicationContext?.getString(R.string.youth_dialog_unlock_success), Toast.LENGTH_SHORT).show()
                            // Clearing the records before the restart lets checkLastTimeToNow see
                            // no overtime until a new one is recorded.
                            resetTimeRecords()
                            //开始开启定时器
                            startTimerService(activity)
                            dialog.dismiss()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Logger.e(AppConfig.TAG, e.localizedMessage)
        }
        return null
    }

    /**
     * 显示青少年模式限制使用时间段的弹框
     */
    private fun showLimitTimeDialog(topActivity: Activity): DialogFragment? {
        // Same pattern as the overtime lock, but the text shows the allowed start and end hours;
        // unlocking here also resets the time records and restarts the timer.
        val dialog = Dialog(topActivity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_limit_time)
        dialog.setCancelable(false)
        dialog.show()
        dialog.requireViewById<TextView>(R.id.youthModelDesc).text = String.format(topActivity.getString(R.string.young_limit_desc, mYoungUnLockStartTime, mYoungUnLockEndTime))
        dialog.requireViewById<TextView>(R.id.youthExitBtn).setOnClickListener {
            dialog.dismiss()
            AppActivityManager.killAllActivity()
        }
        dialog.requireViewById<TextView>(R.id.youthUnlockBtn).setOnClickListener {
            showPasswordInputDialog(topActivity, object : PassWordCheckListener {
                override fun isCorrect(boolean: Boolean) {
                    if (boolean) {
                        //密码正确，提示解锁成功
                        Toast.makeText(mApplicationContext, mApplicationContext?.getString(R.string.youth_dialog_unlock_success), Toast.LENGTH_SHORT).show()
                        resetTimeRecords()
                        //开始开启定时器
                        startTimerService(topActivity)
                        dialog.dismiss()
                    }
                }
            })
        }
        return null
    }

    /**
     * 判断用户输入的密码是不是正确的
     */
    fun checkYoungPassWord(password: String): Boolean {
        // The literal 4 equals PASSWORD_SIZE. Only the digest of the typed text is compared with
        // the stored digest.
        return password.length == 4 && md5PassWord == Md5Utils.getMD5Str(password)
    }

    /**
     * 本地记录青少年模式的开启状态以及密码
     */
    fun saveYoungStatusAndPassWord(isOpen: Boolean, md5PassWord: String = "") {
        // this. is needed because the parameter shadows the property; closing with the default
        // parameter clears the in-memory digest too.
        this.md5PassWord = md5PassWord
        isOpenYoungPattern = isOpen
        // The listener is told before the preferences are written.
        mYoungPatternCallBack?.changePatternStatus(isOpenYoungPattern)
        mApplicationContext?.let {
            PreferenceHelper.put(it, "youth_is_open_young_pattern", isOpen)
            // A closed mode stores an empty password whatever digest was passed.
            if (!isOpenYoungPattern) {
                PreferenceHelper.put(it, "young_password", "")
            } else {
                PreferenceHelper.put(it, "young_password", md5PassWord)
            }
        }
    }

    fun resetTimeRecords(){
        // The three time keys are zeroed together; youth_total_time is written as an Int while the
        // other two are Longs, so reads must use matching types.
        PreferenceHelper.put(mApplicationContext, "youth_last_time_time", 0L)
        PreferenceHelper.put(mApplicationContext, "youth_total_time", 0)
        PreferenceHelper.put(mApplicationContext, "youth_over_time", 0L)
    }


    /**
     * 获取密码
     */
    fun getSavedPassword(): String {
        // Falls back to an empty string when the key is missing or not a String.
        return PreferenceHelper.get(mApplicationContext, "young_password", "") as? String ?: ""
    }

    /**
     * 获取开启状态
     */
    fun getSavedOpenStatus(): Boolean? {
        // Null means the status was never saved, which lets checkYoungPatternStatusInMain tell a
        // missing cache from a saved false.
        return if (PreferenceHelper.contains(mApplicationContext, "youth_is_open_young_pattern")) {
            PreferenceHelper.get(mApplicationContext, "youth_is_open_young_pattern", false) as? Boolean ?: false
        } else {
            null
        }
    }

    /**
     * 关闭青少年模式
     */
    fun closeYoungPattern(activity:Activity,mCloseListener: CloseResultListener) {
        // The stored digest, not the typed password, is sent to the server.
        YoungModeApi.requestCloseYoungPattern(mApplicationContext, md5PassWord, object : JsonCallback<YoungNormalBean>() {
            override fun onSuccess(response: HttpResult<YoungNormalBean>?) {
                if (response?.body()?.code == "200") {
                    saveYoungStatusAndPassWord(false)
                    // stopTimerService also clears the time records, so a later re-enable starts
                    // without an overtime.
                    stopTimerService(activity)
                    mCloseListener.closeSuccess()
                } else {
                    mCloseListener.closeFail()
                }
            }

            override fun onError(response: HttpResult<YoungNormalBean>?) {
                super.onError(response)
                mCloseListener.closeFail()
            }
        })
    }

    /**
     * 显示密码的便签
     */

    fun showPasswordDigit(digitPassword: String, textView: TextView, checkBox: CheckBox) {
        textView.text = digitPassword
        // The check box shows whether the slot holds a digit.
        checkBox.isChecked = digitPassword.isNotEmpty()
    }

    /**
     * 显示密码的对话框
     */
    fun showPasswordInputDialog(topActivity: Activity, passWordListener: PassWordCheckListener): DialogFragment? {
        val dialog = Dialog(topActivity, R.style.TransparentBottomSheetDialog80)
        dialog.setContentView(R.layout.young_dialog_pwd_input)
        // Unlike the other dialogs this one is cancelable, so backing out leaves the calling
        // dialog open and no callback fires.
        dialog.setCancelable(true)
        dialog.show()
        val tvPassWord1 = dialog.requireViewById<TextView>(R.id.tvPassWord1)
        val tvPassWord2 = dialog.requireViewById<TextView>(R.id.tvPassWord2)
        val tvPassWord3 = dialog.requireViewById<TextView>(R.id.tvPassWord3)
        val tvPassWord4 = dialog.requireViewById<TextView>(R.id.tvPassWord4)
        val etPassword = dialog.requireViewById<EditText>(R.id.etPassword)

        val cbPassWord1 = dialog.requireViewById<CheckBox>(R.id.cbPassWord1)
        val cbPassWord2 = dialog.requireViewById<CheckBox>(R.id.cbPassWord2)
        val cbPassWord3 = dialog.requireViewById<CheckBox>(R.id.cbPassWord3)
        val cbPassWord4 = dialog.requireViewById<CheckBox>(R.id.cbPassWord4)
        dialog.requireViewById<ImageButton>(R.id.youthCloseBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.requireViewById<LinearLayout>(R.id.llService).setOnClickListener {
            // With no host listener set this link does nothing.
            goToServiceReset(topActivity)
        }
        dialog.requireViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // All four slots are rebuilt from the full text on each change, so deleting clears
                // the trailing slots too. Example: text "12" fills slots one and two and empties
                // three and four. Lengths above four match no branch and leave the slots as they
                // were.
                val passWordSize = etPassword.text.toString().length
                when (passWordSize) {
                    0 -> {
                        showPasswordDigit("", tvPassWord1, cbPassWord1)
                        showPasswordDigit("", tvPassWord2, cbPassWord2)
                        showPasswordDigit("", tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    1 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit("", tvPassWord2, cbPassWord2)
                        showPasswordDigit("", tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    2 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit(etPassword.text.toString().substring(1, 2), tvPassWord2, cbPassWord2)
                        showPasswordDigit("", tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    3 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit(etPassword.text.toString().substring(1, 2), tvPassWord2, cbPassWord2)
                        showPasswordDigit(etPassword.text.toString().substring(2, 3), tvPassWord3, cbPassWord3)
                        showPasswordDigit("", tvPassWord4, cbPassWord4)
                    }
                    4 -> {
                        showPasswordDigit(etPassword.text.toString().substring(0, 1), tvPassWord1, cbPassWord1)
                        showPasswordDigit(etPassword.text.toString().substring(1, 2), tvPassWord2, cbPassWord2)
                        showPasswordDigit(etPassword.text.toString().substring(2, 3), tvPassWord3, cbPassWord3)
                        showPasswordDigit(etPassword.text.toString().substring(3, 4), tvPassWord4, cbPassWord4)
                        //校验密码
                        if (checkYoungPassWord(etPassword.text.toString())) {
                            // On a match the keyboard is hidden before the listener runs, then the
                            // dialog closes.
                            val imm = topActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(etPassword.windowToken, 0)
                            passWordListener.isCorrect(true)
                            dialog.dismiss()
                        } else {
                            // On a mismatch the dialog stays open with four digits shown; the user
                            // must edit the text to trigger another check.
                            Toast.makeText(topActivity, topActivity.getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
                            passWordListener.isCorrect(false)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        return null
    }

    /**
     * 跳转到青少年模式设置页面
     */
    fun goToYoungSetting(mContext: Context) {
        //跳转到设置页面
        if (isCanUseYoungPattern())
            // Opens nothing unless the remote switch allowed youth mode and initSetting ran.
            mContext.startActivity(Intent(mContext, YoungPatternSettingActivity::class.java))
    }

    /**
     * 跳转到青少年模式修改密码
     */
    fun goToChangePassWord(mContext: Context) {
        if (isCanUseYoungPattern())
            mContext.startActivity(Intent(mContext, YoungChangePasswordActivity::class.java))
    }

    //去服务重置页面
    fun goToServiceReset(mContext: Context) {
        // Delegated to the host listener; nothing happens when none is set.
        mYoungPatternCallBack?.goToService(mContext)
    }

    /**
     * 跳转到青少年模式用户协议
     */
    fun goToAgreementYoung(mContext: Context) {
        mYoungPatternCallBack?.goToYoungAgreement(mContext)
    }

    //是否可以执行青少年的操作
    fun isCanUseYoungPattern(): Boolean {
        // isUseYoung is only set by checkYoungPatternStatusInMain, so this is false before that
        // call.
        return isUseYoung && mApplicationContext != null
    }

    //检查是否是在可以使用的规定时间内的时间段
    fun isInUnlockHours(): Boolean {
        // Uses the device's default time zone, and the end hour is exclusive. Example with 6 and
        // 23: 6:00 through 22:59 pass, while 5:50 and 23:10 fail.
        return Calendar.getInstance().run {
            get(Calendar.HOUR_OF_DAY) >= mYoungUnLockStartTime && get(Calendar.HOUR_OF_DAY) <= (mYoungUnLockEndTime - 1)
        }
    }

    fun requestNetData(mContext: Context, originParams: HttpParams, originHeaders: HttpHeaders, url: String, method: HttpMethod) {
        // Pure forwarding to the host listener; nothing is sent when none is set.
        mYoungPatternCallBack?.requestNetData(mContext, originParams, originHeaders, url, method)
    }

    /**
     * 显示付费的青少年模型
     */
    fun showPayYouthModelDialog(curActivity: Activity, passWordListener: PassWordCheckListener? = null) {
        // Only shown while the mode is on and the activity can host a DialogFragment; otherwise it
        // returns without calling passWordListener.
        if (!isOpenYoungPattern) {
            return
        }
        if (curActivity !is FragmentActivity) {
            return
        }
        var payDialog = PayYouthDialogFragment()
        payDialog.setYouthModelDialogCallback(object : YouthDialogListener {
            override fun enterYouthModel(activity: Activity?) {
                activity?.let {
                    YoungPatternManager.showPasswordInputDialog(activity, object : PassWordCheckListener {
                        override fun isCorrect(boolean: Boolean) {
                            if (boolean) {
                                // On a correct password the host is told about the paid unlock,
                                // payDialog is handed to DialogManager.removeDialog, and the
                                // caller gets true; a wrong one only forwards false.
                                mYoungPatternCallBack?.unLockPaySuccess()
                                DialogManager.removeDialog(payDialog)
                                passWordListener?.isCorrect(true)
                            } else {
                                passWordListener?.isCorrect(false)
                            }
                        }

                    })
                }
            }

            override fun onShow(manager: FragmentManager, tag: String?) {
                // When shown, the pay dialog is registered with DialogManager and then passed to
                // removeNotCurrentDialog.
                DialogManager.addDialog(payDialog)
                DialogManager.removeNotCurrentDialog(payDialog)
            }

            override fun onDismiss(dialog: DialogInterface) {
            }

            override fun onCancel(dialog: DialogInterface) {
            }
        })
        // Cancel is turned off, and the dialog is shown under an empty tag.
        payDialog.isCancelable = false
        payDialog.show(curActivity.supportFragmentManager, "")

    }

}
