/*
 * Keeps the user's personal records ("contact") and couple records ("couple_contact"/"hehun") in
 * step between the server (PayRequest), local storage (PayRecordHelper, ContactDbHelper,
 * HehunDbHelper) and the rest of the app. The server's personal list is cached in
 * cachedRecordList. needUpdateRecordList marks that cache stale, and any change calls
 * isNeedUpdateModelList so the next getRecordModeList refetches. getUserRecord only finds ids that
 * are already in that cache. Switching the default personal record clears the local contact table,
 * saves the new record, stores its id in SharedPreferences and broadcasts change actions for
 * screens to refresh. The object also handles the daily login score, the ASO flag and turning v3
 * service records into local orders.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.fortune.pay.FortunePayFragment
import app.login.facade.LoginManager2
import almanac.DeviceUtils
import almanac.Logger
import almanac.PreferenceHelper
import com.google.gson.JsonObject
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.PayRecordHelper
import com.talvavan.pay.ResultCallback
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import java.lang.reflect.Method
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import app.api.JsonConverter
import app.api.RequestApi
import app.api.StringCallbackAdapter
import app.fortune.pay.Settings2
import error.RequestError
import login.core.AccountManager
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs
import order2.OrderStore
import goods.db.ContactDbHelper
import goods.db.HehunDbHelper

object LJUserManage {
    /**
     * SharedPreferences file that holds the default personal record id under
     * PERSON_KEY_CONTACT_ID. getDefaultRecordPersonId reads it and setDefaultRecordPersonId writes
     * it.
     */
    private const val PREFERENCE_PERSON = "dade_data"
    /**
     * PreferenceHelper key for the default couple record id. When the key is absent,
     * getDefaultLoverRecordId returns SimpleLove_Id.
     */
    private const val DEFAULT_LOVER_KEY = "lingji_hehun_default_uid"
    private const val PERSON_KEY_CONTACT_ID = "default_person_id"
    /**
     * MMKV flag that lets checkUserRecordInMainOrLogin run its non-login path only once, because
     * it stays true after the first such call.
     */
    private const val KEY_IS_CHECK_USER_RECORD_MODEL = "key_is_check_user_record_model"
    /**
     * Broadcast actions. registerBRWithChangeRecord always listens to CONTACT_UPDATE_ALL; the
     * other actions reach a receiver only when they are passed in its extraAction list.
     */
    private const val CONTACT_UPDATE = "lj_action_bz_elrevan_record_change"
    private const val CONTACT_UPDATE_ALL = "lj_action_bz_elrevan_record_change_all"
    private const val CONTACT_UPDATE_HEHUN = "lj_action_bz_hehun_record_change"
    private const val CONTACT_UPDATE_PAY = "lj_action_bz_elrevan_record_pay"
    /**
     * Ids compared against record ids to pick the built-in example personal record and the
     * built-in simple couple record instead of stored ones.
     */
    const val Example_Id = "example"
    const val SimpleLove_Id = "simple"

    //记录本地记录合集=======
    private var needUpdateRecordList = true
    /**
     * Emptied and refilled on each successful load. When the cache is fresh, getRecordModeList
     * hands out this same instance, so a caller holding it will see it change on the next refresh.
     */
    private val cachedRecordList = arrayListOf<RecordModel>()
    /**
     * Lets getV3DaDe skip starting a second conversion while one is still running.
     */
    private var v3DaDeJob: Job? = null

    /**
     * 刷新用户等级（vip状态）：已登录时重新拉取用户信息，vip 状态随用户信息一起保存。
     */
    fun checkUserLevel(context: Context) {
        if (LoginManager2.getMsgHandler().isLogin) {
            AccountManager().getUserInFo(context, null)
        }
    }

    /**
     * 每日登录积分：今天还没领取时，为当前账号请求登录积分（scoreType "3"）。
     * 成功（status 1）或今天已领取过（status -33）都记下今天已领取；isShowToast 时提示加分，
     * callback 收到本次是否加分成功。
     */
    fun checkScore(context: Context, isShowToast: Boolean, callback: ((Boolean) -> Unit)?) {
        // The request only goes out when there is an account and ScorePrefs.getSignInDay returns
        // true; otherwise the callback gets false with no network call.
        val account = LoginManager2.getMsgHandler().userInFo?.account
        if (account.isNullOrEmpty() || !ScorePrefs.getSignInDay(context)) {
            callback?.invoke(false)
            return
        }
        // The callback runs later, so preferences are written through the application context
        // rather than the caller's context, which may be an Activity that has since finished.
        val appContext = context.applicationContext
        RequestApi.getInstance().RequestScoreHandle(
            Settings2.getSettings().getChannel(), account, "", "3",
            object : StringCallbackAdapter() {
                override fun onSuccess(json: String?) {
                    var success = false
                    try {
                        // Parse errors are caught, so the callback at the end still runs exactly
                        // once, with false.
                        val content = JsonConverter.convert(json)
                        if (content.status == 1) {
                            success = true
                            ScorePrefs.setSignInDay(appContext)
                            if (isShowToast) {
                                showToastExt(R.string.lingji_add_scroce_login.getStringForResExt())
                            }
                        } else if (content.status == -33) {
                            ScorePrefs.setSignInDay(appContext)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    callback?.invoke(success)
                }

                override fun onError(error: RequestError?) {
                    callback?.invoke(false)
                }
            })
    }

    /**
     * ASO 用户检查：账号还没被标记时请求一次，返回内容含 "1" 记为 ASO 用户（1），否则记 0。
     */
    fun getASO(context: Context) {
        val account = LoginManager2.getMsgHandler().userInFo?.account
        // Only a stored 1 stops the check; an account stored as 0 is asked again on every call.
        if (account.isNullOrEmpty() || ScorePrefs.getScoreUserAso(context) == 1) {
            return
        }
        val appContext = context.applicationContext
        RequestApi.getInstance().RequestCheckAso(account, object : StringCallbackAdapter() {
            override fun onSuccess(json: String?) {
                try {
                    val content = JsonConverter.convert(json)
                    if (content.status == 1) {
                        // A substring test: a content of "10" or "21" also contains "1", so it
                        // stores 1.
                        ScorePrefs.setScoreUserAso(appContext, if (content.content?.contains("1") == true) 1 else 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 检查档案是否在项目进入的时候,比如 Main或者 LoginActivity
     */
    fun checkUserRecordInMainOrLogin(activity: Activity?, isLogin: Boolean) {
        // A null activity makes the whole method do nothing.
        activity?.apply {
            // A non-login entry proceeds only the first time: that call stores the flag and later
            // non-login calls return here. Calls with isLogin true always proceed.
            if (!isLogin) {
                if (MmkvStore.getBoolData(KEY_IS_CHECK_USER_RECORD_MODEL, false)) {
                    return
                }
                MmkvStore.saveData(KEY_IS_CHECK_USER_RECORD_MODEL, true)
            }
            isNeedUpdateModelList()
            if (LoginManager2.getMsgHandler().isLogin()) {
                val userInFo = LoginManager2.getMsgHandler().getUserInFo()
                if (userInFo != null) {
                    // A user with gender 2 and a zero birthday is treated as having no profile
                    // data, so no record is created.
                    if (userInFo.gender == 2 && userInFo.birthday == 0L) {
                        //性别未知且没有生日时不再添加档案
                        return
                    }
                    var recordUser = RecordModel()
                    // This is the same object as recordUser. Setting its id at 194 also sets
                    // recordUser's id, unless the loop has already pointed recordUser at a server
                    // model.
                    val defaultUserRecord = recordUser
                    val currentDeviceId = DeviceUtils.getUUID(this)
                    val nickName = userInFo.nickName
                    recordUser.name = nickName
                    recordUser.setSolar(true)
                    recordUser.setMale(userInFo.gender == 1)
                    recordUser.timezone = ActivityChecker.getTimezoneOffset()
                    val calendar = Calendar.getInstance()
                    // The profile birthday is in seconds, so it is multiplied by 1000. Minutes and
                    // below are then zeroed, so a birth at 09:37:20 is stored as 09:00:00.
                    calendar.timeInMillis = userInFo.birthday * 1000
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    // Only hour 0 can satisfy this, so a midnight birth is flagged as an unknown
                    // birth hour (defaultHour true).
                    recordUser.defaultHour = calendar[Calendar.HOUR_OF_DAY] <= 0
                    recordUser.birthday =
                        DateUtil.getyyyyMMddHHmmss(calendar.timeInMillis)
                    // The callback gets the new server record id. An empty or null id means the
                    // add failed, and nothing else happens.
                    PayRequest.addRecord(
                        this,
                        "LJUserManage",
                        currentDeviceId,
                        userInFo.userId.toString(),
                        "contact",
                        recordUser
                    ) { recordId: String? ->
                        if (isFinishing) { //如果activity已结束，就不再处理运行结果
                            return@addRecord
                        }
                        if (!TextUtils.isEmpty(recordId)) {
                            // Forces a refetch so the new record is in the cache. If several
                            // models share the id, the last one in the list wins.
                            getRecordModeList({
                                defaultUserRecord.id = recordId //先设置成记录ID
                                if (it != null) {
                                    //如果这儿获取到了档案的完整数据，就用完整的数据
                                    for (model in it) {
                                        if (recordId == model.id) {
                                            recordUser = model
                                        }
                                    }
                                }
                                // isNotifyTotal is false, so no CONTACT_UPDATE is sent from here.
                                // It is sent just after, without resetting the cache, because the
                                // list was only just loaded.
                                changeDefaultRecord(this, recordUser, false)
                                notifyRecordModelListChange(
                                    this,
                                    false
                                ) //通知程序中所有的档案获取到了缓存，可以获取到档案数据了。
                            }, true)
                        }
                    }
                }
            } else {
                // 强制重新获取一次数据
                getRecordModeList({
                    // 切换到示例档案
                    changeDefaultRecord(this, getExampleRecord(), true)
                }, true)
            }
        }
    }

    /**
     * 请求服务器保存个人信息
     */
    fun savePersonInfo(
        context: Context,
        personName: String,
        gender: String,
        defaultHour: String,
        birthday: String,
        isSetDefault: String,
        callback: (Boolean) -> Unit
    ) {
        // Converts the string flags: gender "male" gives male and any other value gives female;
        // defaultHour "yes" gives true. The calendar is always solar.
        val recordUser = RecordModel()
        recordUser.setName(personName)
        recordUser.setSolar(true) // 固定是阳历
        recordUser.setMale(gender == "male")
        recordUser.setDefaultHour(defaultHour == "yes")
        recordUser.timezone = ActivityChecker.getTimezoneOffset()
        recordUser.birthday = birthday
        PayRequest.addRecord(context, "LJUserManageSavePersonInfo", DeviceUtils.getUUID(context),
            LoginManager2.getMsgHandler().getUserId(), "contact", recordUser,
            { recordId: String? ->
                onPersonSaved(recordUser, context, isSetDefault, callback, recordId)
            })
    }

    /**
     * 处理保存个人信息的结果，成功时保存为档案
     */
    private fun onPersonSaved(
        recordUser: RecordModel,
        context: Context,
        chosen: String,
        callBack: (Boolean) -> Unit,
        recordId: String?
    ) {
        // Stays true only when the server returned an id; an empty id makes the callback report
        // false and saves nothing.
        var success = true
        if (!TextUtils.isEmpty(recordId)) {
            // Prefers the cached server copy. When the cache does not hold it yet, the local model
            // is used with the returned id set on it.
            var recordUser2 = getUserRecord(recordId)
            if (recordUser2 == null) {
                recordUser2 = recordUser
                recordUser2.id = recordId
            }
            // chosen "yes" becomes doNotify: only then is the id stored as the default and
            // CONTACT_UPDATE_ALL sent. The local save and the cache reset happen either way.
            addDefaultRecord(context, recordUser2, chosen == "yes")
        } else {
            success = false
        }
        callBack.invoke(success)
    }

    /**
     * 删除所有的档案
     * */
    fun deleteAll(context: Context?) {
        // Empties the local contact table. This is why the methods that switch the default call it
        // first, leaving only the new record saved.
        context?.let { ContactDbHelper.getInstance(context).deleteAllOrder() }
    }

    /**
     * 验证是否是默认选项（如果没有默认的验证系统默认的）
     * */
    fun isDefaultRecord(recordIdL: String?): Boolean {
        try {
            // With no stored default, only Example_Id counts as the default; otherwise the id must
            // match exactly. For example, with nothing stored, "example" gives true; with "42"
            // stored, "example" gives false. An exception gives false.
            val default = getDefaultRecordPersonId()
            if (TextUtils.isEmpty(default)) {
                if (recordIdL == Example_Id) {
                    return true
                }
            } else {
                if (recordIdL == default) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 是否是示例档案
     */
    fun isExampleRecord(recordId: String?) = Example_Id == recordId

    /**
     * Both partners are saved as solar with the device's current timezone and uploaded as
     * "couple_contact". On success, onLoverRecordAdded sets the id and makes the record the
     * default couple.
     */
    fun addLoverRecord(
        context: Context?,
        manName: String,
        manBirthday: String,
        manHour: Boolean,
        womanName: String,
        womanBirthday: String,
        womanHour: Boolean, callback: (Boolean, RecordModel?) -> Unit
    ) {
        val recordModel = RecordModel().apply {
            maleName = manName
            maleBirthday = manBirthday
            setMaleSolar(true)
            maleDefaultHour = manHour
            maleTimezone = ActivityChecker.getTimezoneOffset()
            femaleName = womanName
            femaleBirthday = womanBirthday
            setFemaleSolar(true)
            femaleDefaultHour = womanHour
            femaleTimezone = ActivityChecker.getTimezoneOffset()
        }
        PayRequest.addRecord(
            context,
            "AddLoverRecord",
            DeviceUtils.getUUID(context),
            LoginManager2.getMsgHandler().getUserId() ?: "",
            "couple_contact",
            recordModel
        ) { recordId -> onLoverRecordAdded(recordModel, context, callback, recordId) }
    }

    /**
     * 删除所有的合盘档案
     * */
    fun deleteLoverAll() {
        HehunDbHelper.getInstance(BaseLingJiApplication.getApp()).deleteAllOrder()
    }

    /**
     * 运行合盘档案切换
     * */
    fun changeDefaultLover(context: Context?, record: RecordModel) {
        // Clearing the couple table first leaves only this record stored locally. Saving and
        // storing the id use the application context, so they happen even when context is null;
        // only the broadcast needs it.
        deleteLoverAll()
        PayRecordHelper.saveHehunRecord(BaseLingJiApplication.getApp(), record, "hehun", true)
        PreferenceHelper.put(BaseLingJiApplication.getApp(), DEFAULT_LOVER_KEY, record.id)
        context?.sendBroadcast(Intent(CONTACT_UPDATE_HEHUN))
    }

    /**
     * 返回默认的合盘档案ID
     * */
    fun getDefaultLoverRecordId(): String {
        // toString turns the stored value into a String; when the key is missing the result is
        // SimpleLove_Id.
        return PreferenceHelper.get(BaseLingJiApplication.getApp(), DEFAULT_LOVER_KEY,SimpleLove_Id).toString()
    }

    /**
     * 是否是简约合盘档案
     */
    fun isSimpleLoveRecord(recordId: String?) = SimpleLove_Id == recordId
    /**
     * 返回默认的合盘档案，没有时返回简约合盘档案
     * */
    fun getDefaultLoverRecordModel(recordId: String? = getDefaultLoverRecordId()): RecordModel {
        val recordModel: RecordModel
        // A null, empty or SimpleLove_Id id returns the built-in sample. So does an id with no
        // local entry (388), and that result then carries SimpleLove_Id rather than the requested
        // id.
        if (recordId == SimpleLove_Id || recordId == null || recordId.isEmpty()) {
            recordModel = getSimpleLoverRecordModel()
        } else {
            val hehunWrapper =
                PayRecordHelper.getHehunPerson(BaseLingJiApplication.getApp(), recordId, true)
            // Copies each field from the local wrapper into a new RecordModel that keeps the
            // requested id.
            if (hehunWrapper != null) {
                recordModel = RecordModel()
                recordModel.id = recordId
                recordModel.maleName = hehunWrapper.maleName
                recordModel.maleBirthday = hehunWrapper.maleBirthday
                recordModel.maleCalendarType = hehunWrapper.maleCalendarType
                recordModel.setMaleDefaultHour(hehunWrapper.maleDefaultHour)
                recordModel.maleTimezone = hehunWrapper.maleTimezone
                recordModel.femaleName = hehunWrapper.femaleName
                recordModel.femaleBirthday = hehunWrapper.femaleBirthday
                recordModel.femaleCalendarType = hehunWrapper.femaleCalendarType
                recordModel.setFemaleDefaultHour(hehunWrapper.femaleDefaultHour)
                recordModel.femaleTimezone = hehunWrapper.femaleTimezone
            } else {
                recordModel = getSimpleLoverRecordModel()
            }
        }
        return recordModel
    }

    /**
     * 通知档案变化
     * @param isResetCache 设置通知档案的时候，是否要重新获取缓存
     */
    fun notifyRecordModelListChange(context: Context?, isResetCache: Boolean) {
        // With isResetCache true, the next getRecordModeList goes to the server instead of
        // returning the cache.
        if (isResetCache) isNeedUpdateModelList()
        context?.sendBroadcast(Intent(CONTACT_UPDATE))
    }

    /**
     * 支付后通知档案变化
     */
    fun paySaveRecord(context: Context?, bundle: String?) {
        // Always marks the cache stale, then sends CONTACT_UPDATE_PAY.
        isNeedUpdateModelList()
        context?.sendBroadcast(Intent(CONTACT_UPDATE_PAY))
    }

    /**
     * Registers through the overload below and unregisters on ON_DESTROY, so the receiver lasts
     * exactly as long as lifeOwner. context must stay valid until then.
     */
    fun registerBRWithChangeRecord(
        context: Context,
        lifeOwner: LifecycleOwner,
        receiveCallback: (contextNm: Context?, intent: Intent?, isChangeAll: Boolean) -> Unit,
        extraAction: List<String>? = null
    ) {
        val delegateBroadcast = registerBRWithChangeRecord(context, receiveCallback, extraAction)
        lifeOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                context.unregisterReceiver(delegateBroadcast)
            }
        })
    }

    /**
     * Returns the receiver even when context is null, in which case nothing was registered.
     * Callers using this overload directly must unregister it themselves. isChangeAll is true only
     * for CONTACT_UPDATE_ALL.
     */
    fun registerBRWithChangeRecord(
        context: Context?,
        receiveCallback: (contextNm: Context?, intent: Intent?, isChangeAll: Boolean) -> Unit,
        extraAction: List<String>? = null
    ): BroadcastReceiver {
        val intentFilter = IntentFilter().apply {
            addAction(CONTACT_UPDATE_ALL)
            extraAction?.forEach {
                addAction(it)
            }
        }
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(contextNm: Context?, intent: Intent?) {
                receiveCallback(contextNm, intent, intent?.action == CONTACT_UPDATE_ALL)
            }
        }
        context?.registerReceiver(broadcastReceiver, intentFilter)
        return broadcastReceiver
    }

    /**
     * Only raises the flag; the refetch waits for the next getRecordModeList call.
     */
    fun isNeedUpdateModelList() {
        needUpdateRecordList = true
    }
    /**
     * 获取记录列表
     * @param needCallBackFreResult 是否需要强制刷新数据
     */
    fun getRecordModeList(
        onRecordCallback: ((List<RecordModel>?) -> Unit),
        needCallBackFreResult: Boolean = false
    ) {
        // With a forced refresh or a stale cache, page 1 with a page size of 50 is requested, so
        // at most 50 contacts are cached. The user id is empty when logged out.
        if (needCallBackFreResult) {
            needUpdateRecordList = true
        }
        if (needUpdateRecordList) {
            PayRequest.reqRecords(
                BaseLingJiApplication.getContext(),
                "",
                DeviceUtils.getUUID(BaseLingJiApplication.getContext()),
                if (LoginManager2.getMsgHandler().isLogin()) LoginManager2.getMsgHandler().getUserId() else "",
                "",
                "contact",
                1,
                50
            ) { recordModels: ResultModel<RecordModel>? ->
                onRecordListLoaded(onRecordCallback, recordModels)
            }
        } else {
            // The cached path answers synchronously, before getRecordModeList returns.
            onRecordCallback.invoke(cachedRecordList)
        }
    }

    /**
     * 添加个人档案
     * @param doNotify //是否需要通知系统档案已经变更
     */
    fun addDefaultRecord(
        context: Context?,
        recordModel: RecordModel,
        doNotify: Boolean = true
    ) {
        // Order: clear the table, save the record (the example through the fromExample path
        // without BaZi), optionally store the default id and send CONTACT_UPDATE_ALL, then always
        // send CONTACT_UPDATE with a cache reset.
        deleteAll(context)
        if (recordModel.id == Example_Id) {
            saveRecord(context, recordModel, false, true)
        } else {
            saveRecord(context, recordModel, true)
        }
        if (doNotify) {
            setDefaultRecordPersonId(recordModel.id)
            context?.sendBroadcast(Intent(CONTACT_UPDATE_ALL))
        }
        notifyRecordModelListChange(context, true)
    }

    /**
     * 切换并设置默认档案
     *
     * @param recordModel   档案数据
     * @param isNotifyTotal 是否通知所有的档案都切换了
     */
    fun changeDefaultRecord(
        context: Context?,
        recordModel: RecordModel,
        isNotifyTotal: Boolean,
        doNotify: Boolean = false
    ) {
        // Unlike addDefaultRecord, this always stores the default id and sends CONTACT_UPDATE_ALL.
        // isNotifyTotal adds CONTACT_UPDATE, and doNotify then only decides whether the cache is
        // reset.
        deleteAll(context)
        if (recordModel.id == Example_Id) {
            saveRecord(context, recordModel, false, true)
        } else {
            saveRecord(context, recordModel, true)
        }
        setDefaultRecordPersonId(recordModel.id)
        context?.sendBroadcast(Intent(CONTACT_UPDATE_ALL))
        if (isNotifyTotal) {
            notifyRecordModelListChange(context, doNotify)
        }
    }

    /**
     * 设置默认档案
     */
    fun changeDefaultRecordForId(context: Context?, contactId: String?): Boolean {
        // An id that is already the default returns true without touching storage. Otherwise the
        // id must be the example or be in cachedRecordList; an uncached id returns false even if
        // it exists on the server.
        if (isDefaultRecord(contactId)) return true
        val recordModel = getUserRecord(contactId)
        return if (recordModel != null) {
            changeDefaultRecord(context, recordModel, true)
            true
        } else {
            false
        }
    }

    /**
     * 获取个人档案同时也是默认档案
     */
    fun getDefaultUserRecord(onlyContactTable: Boolean = false): RecordModel {
        // Fallback order: stored default contact, then the logged-in profile, then the example
        // record. Any exception is swallowed and whatever recordModel holds by then is returned,
        // possibly a blank RecordModel.
        var recordModel = RecordModel()
        try {
            val userWrapper = LoginManager2.getMsgHandler().getUserInFo()
            //读取默认档案
            val person =
                getDefaultPersonContactWrapper(BaseLingJiApplication.getContext(), onlyContactTable)
            if (person == null) {
                if (userWrapper != null) {
                    recordModel.setName(userWrapper.nickName)
                    // The profile birthday is in seconds, hence the multiplication by 1000. This
                    // path sets no id.
                    recordModel.setBirthday(DateUtil.getyyyyMMddHHmmss(userWrapper.birthday * 1000))
                    recordModel.setGender(if (userWrapper.gender == 1) "male" else "female")
                } else {
                    recordModel = getExampleRecord()
                }
            } else {
                recordModel.setName(person.name)
                recordModel.setBirthday(person.birthday)
                recordModel.setGender(if (person.gender == 1) "male" else "female")
                // Wrappers marked as the example map to Example_Id, so isExampleRecord works on
                // the result.
                recordModel.id = if (person.isExample) Example_Id else person.contactId
                recordModel.timezone = person.timeZone
                recordModel.calendarType = person.calendarType
                recordModel.setDefaultHour(person.defaultHour)
            }
        } catch (e: Exception) {
            //不管如何 触发崩溃时，将流程走通。
            e.printStackTrace()
        }
        return recordModel
    }

    /**
     * 检索出默认的
     */
    fun getDefaultPersonContactWrapper(
        context: Context?,
        onlyContactTable: Boolean
    ): ContactWrapper? {
        val defaultPerson = getDefaultRecordPersonId()
        // Returns null when no default id is stored or when context is null.
        return if (defaultPerson != null && context != null) {
            getPersonContactWrapper(context, defaultPerson, onlyContactTable)
        } else null
    }

    /**
     * 返回默认的Ziwei档案ID
     */
    fun getDefaultRecordPersonId(): String? {
        // Returns null when the id was never set or reading the preferences throws.
        return try {
            BaseLingJiApplication.getApp().getSharedPreferences(PREFERENCE_PERSON, Context.MODE_PRIVATE)
                .getString(PERSON_KEY_CONTACT_ID, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 处理大德符咒的转换
     * 将 v3 版本的大德订单转换为 dadefuyun 存入数据库
     */
    fun getV3DaDe(activity: FragmentActivity?) {
        val userId = LoginManager2.getMsgHandler().getUserId()
        // A null job, or one that is finished or cancelled, lets a new run start; a running one
        // makes this call return.
        if (v3DaDeJob?.isCompleted == false) return
        v3DaDeJob =
            activity?.lifecycleScope?.launch {
                try {
                    val result =
                        suspendCoroutine<ResultModel<RecordModel>?> {
                            // Fetches the "dade" records of type "user", page 1, with up to 1000
                            // entries.
                            PayRequest.reqRecords(
                                activity, "records", DeviceUtils.getUUID(
                                    activity
                                ), userId,
                                "dade", "user", 1, 1000,
                                object :
                                    ResultCallback<ResultModel<RecordModel>> {
                                    override fun onCallBack(result: ResultModel<RecordModel>?) {
                                        if (result != null) {
                                            it.resume(result)
                                        } else {
                                            it.resumeWithException(RuntimeException("请求大德符咒服务项记录失败！"))
                                        }
                                    }
                                }
                            )
                        }

                    if (result != null && result.list != null && result.list!!.size > 0) {
                        val arrayList: java.util.ArrayList<LingJiOrderData> = java.util.ArrayList()
                        for (any in result.list!!) {
                            // Only records whose appId equals APP_ID_V3 are converted.
                            if (FortunePayFragment.APP_ID_V3 == any.appId) {
                                if (any.services.list != null && any.services.list.isNotEmpty()) {
                                    for (serviceModel in any.services.list) {
                                        val orderId: String = serviceModel.orderId
                                        val jsonObject: JsonObject? = serviceModel.params
                                        if (jsonObject != null) {
                                            val params: String = JsonParser.toJson(jsonObject)
                                            // Orders whose params contain huafu_time are skipped.
                                            if (jsonObject.has("huafu_time")) {
                                                "该订单有化符时间 $orderId"
                                                continue
                                            }
                                            // Only orders with a non-empty pay_point_id that
                                            // getV1DaDeServiceIdForV3 maps to a service id are
                                            // converted; unmapped ones are dropped.
                                            if (jsonObject.has("pay_point_id")) {
                                                val pay_point_id: String =
                                                    jsonObject["pay_point_id"].asString
                                                if (!TextUtils.isEmpty(pay_point_id)) {
                                                    val daDeServiceIdForV3 =
                                                        FortunePayFragment.getV1DaDeServiceIdForV3(
                                                            pay_point_id
                                                        )
                                                    if (daDeServiceIdForV3 != null) {
                                                        val daDeFuYunFingerPrint =
                                                            FortunePayFragment.getDaDeFuYunFingerPrint(
                                                                daDeServiceIdForV3
                                                            )
                                                        val productId: String =
                                                            FortunePayFragment.PRODUCTID
                                                        // One timestamp is used for both time fields of the
                                                        // stored order.
                                                        val currentTimeMillis =
                                                            System.currentTimeMillis()
                                                        arrayList.add(
                                                            LingJiOrderData(
                                                                orderId,
                                                                LoginManager2.getMsgHandler().getUserId(),
                                                                DeviceUtils.getUUID(
                                                                    activity
                                                                ),
                                                                productId,
                                                                daDeServiceIdForV3,
                                                                params,
                                                                2,
                                                                "dadefuyun",
                                                                1,
                                                                daDeFuYunFingerPrint,
                                                                currentTimeMillis,
                                                                currentTimeMillis
                                                            )
                                                        )
                                                        if (Logger.Debug) {
                                                            val json = JsonParser.toJson(arrayList)
                                                            "大德转换后保存到数据库的订单 $json"
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The converted orders are written in one batch, and only when at least
                        // one was converted.
                        if (arrayList.size > 0) {
                            OrderStore.addOrderList(BaseLingJiApplication.getContext(), arrayList)
                        }
                    }
                } catch (e: Exception) {
                    val message = e.message
                    "Exception $message"
                }
            }
    }

    /**
     * Built-in couple record with SimpleLove_Id and fixed names and birthdays. Both sides are
     * solar with known birth hours, and each call stamps the device's current timezone.
     */
    fun getSimpleLoverRecordModel(): RecordModel = RecordModel().also {
        it.id = SimpleLove_Id
        it.maleName = "李兆华"
        it.maleBirthday = "19850615050000"
        it.setMaleSolar(true)
        it.maleDefaultHour = false
        it.maleTimezone = ActivityChecker.getTimezoneOffset()
        it.femaleName = "薛梅"
        it.femaleBirthday = "19850701030000"
        it.setFemaleSolar(true)
        it.femaleDefaultHour = false
        it.femaleTimezone = ActivityChecker.getTimezoneOffset()
    }

    fun getPersonContactWrapper(
        context: Context,
        personId: String,
        onlyContactTable: Boolean
    ): ContactWrapper? {
        // onlyContactTable is passed through unchanged to PayRecordHelper.getPerson.
        return PayRecordHelper.getPerson(context, personId, onlyContactTable)
    }

    private fun onLoverRecordsLoaded(
        callBack: (Boolean, List<RecordModel>?) -> Unit,
        recordModels: ResultModel<RecordModel>?
    ) {
        // Success only needs a non-null list; an empty list still reports true.
        val list = recordModels?.list
        if (list != null) {
            callBack(true, list)
        } else {
            callBack(false, null)
        }
    }
    /**
     * 通过反射调用 apply，不可用时退回 commit
     */
    private fun applyEditor(editor: SharedPreferences.Editor) {
        // Calls apply through reflection when findApplyMethod finds it. If the lookup returns null
        // or the call throws, it falls back to a blocking commit.
        try {
            findApplyMethod()?.let {
                it.invoke(editor)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        editor.commit()
    }
    private fun onLoverRecordAdded(
        recordModel: RecordModel,
        context: Context?,
        callBack: (Boolean, RecordModel?) -> Unit,
        recordId: String?
    ) {
        // An empty id means the server add failed: the callback gets false and nothing is stored.
        if (!TextUtils.isEmpty(recordId)) {
            recordModel.id = recordId
            changeDefaultLover(context, recordModel)
            callBack(true, recordModel)
        } else {
            callBack(false, null)
        }
    }
    private fun onRecordListLoaded(
        onRecordCallback: (List<RecordModel>?) -> Unit,
        recordModels: ResultModel<RecordModel>?
    ) {
        // A null result leaves the old cache and the stale flag in place, so the next call
        // retries; the callback then gets null.
        var list: List<RecordModel>? = null
        if (recordModels != null && recordModels.list != null) {
            needUpdateRecordList = false
            cachedRecordList.clear()
            // The callback receives the server's list itself, not cachedRecordList.
            cachedRecordList.addAll(recordModels.list)
            list = recordModels.list
        }
        onRecordCallback.invoke(list)
    }
    /**
     * 删除一个记录，并且返回删除后的情况
     */
    fun removeLoveRecord(context: Context?, recordId: String?, callback: (Boolean) -> Unit) {
        // The server returns a count of deleted records. onRecordRemoved treats null as 0 and
        // reports success only when the count is above 0. The stored default couple id is not
        // changed here.
        PayRequest.delRecord(
            context,
            "RemoveLoveRecord",
            recordId,
            DeviceUtils.getUUID(BaseLingJiApplication.getApp()),
            LoginManager2.getMsgHandler().getUserId() ?: ""
        ) { integer: Int? -> onRecordRemoved(callback, integer) }
    }
    private fun onRecordRemoved(callBack: (Boolean) -> Unit, integer: Int?) {
        val result = integer ?: 0
        callBack.invoke(result > 0)
    }

    /**获取单个记录
     * @param recordId 等于 example 时视为示例档案
     */
    fun getUserRecord(recordId: String?): RecordModel? {
        // The example id always gives a fresh example record. Any other id is looked up only in
        // cachedRecordList, so it returns null before the first load.
        if (isExampleRecord(recordId)) {
            return getExampleRecord()
        }
        cachedRecordList.forEach {
            if (recordId == it.id) {
                return it
            }
        }
        return null
    }
    /**
     * 获得示例档案，类似没有登入的时候得一个档案
     */
    fun getExampleRecord() = RecordModel().also { recordModel ->
        // 干脆直接生成一份示例档案
        recordModel.setSolar(true)
        recordModel.setMale(true)
        recordModel.setDefaultHour(false)
        recordModel.timezone = ActivityChecker.getTimezoneOffset()
        // A new object is built on every call, so changes to one returned example never reach
        // later callers. The birthday comes from a fixed millisecond constant.
        recordModel.setBirthday(DateUtil.getyyyyMMddHHmmss(-918125100000))
        recordModel.name = getStringForResExt(R.string.lj_base_example_record_name)
        // Same literal as Example_Id, so isExampleRecord and isDefaultRecord recognise this
        // record.
        recordModel.id = "example"
        val list =
            arrayListOf(
                ServiceModel().also { it.setName("name") },
                ServiceModel().also { it.setName("fortune") },
                ServiceModel().also { it.setName("health") },
                ServiceModel().also { it.setName("cause") },
                ServiceModel().also { it.setName("master") },
                ServiceModel().also { it.setName("elrevan_year") },
                ServiceModel().also { it.setName("elrevan_month") },
                ServiceModel().also { it.setName("bazi_month") },
                ServiceModel().also { it.setName("bazi_year") },
                ServiceModel().also { it.setName("ten_year_luck") },
                ServiceModel().also { it.setName("ten_god_explain") },
                ServiceModel().also { it.setName("constellation_explain") },
                ServiceModel().also { it.setName("marriage_opportunity") },
                ServiceModel().also { it.setName("love_opportunity") },
                ServiceModel().also { it.setName("emotion_development") },
                ServiceModel().also { it.setName("emotion_analysis") },
                ServiceModel().also { it.setName("keep_health") },
                ServiceModel().also { it.setName("career_analysis") },
                ServiceModel().also { it.setName("investment_financing") },
                ServiceModel().also { it.setName("fortune_analysis") },
            )
        // Attaches one ServiceModel per name listed above as the example record's services.
        recordModel.services = ResultModel<ServiceModel>().also { it.list = list }
    }
    /**保存个人档案 */
    fun saveRecord(
        context: Context?,
        recordModel: RecordModel?,
        loadBaZi: Boolean,
        fromExample: Boolean = false
    ) {
        // A null context or record saves nothing. The fromExample path calls a different
        // PayRecordHelper overload with fixed arguments, so loadBaZi is ignored there.
        context?.apply {
            if (recordModel != null) {
                if (fromExample) {
                    PayRecordHelper.saveRecord(context, recordModel, true, "contact", false)
                } else {
                    PayRecordHelper.saveRecord(context, recordModel, "contact", loadBaZi)
                }
            }
        }
    }
    /**
     * 设置默认选中的个人档案ID
     */
    fun setDefaultRecordPersonId(contactId: String?) {
        // A null contactId is written as null, and getDefaultRecordPersonId then also returns
        // null. Exceptions are swallowed.
        try {
            val editor =
                BaseLingJiApplication.getApp().getSharedPreferences(PREFERENCE_PERSON, Context.MODE_PRIVATE).edit()
            editor.putString(PERSON_KEY_CONTACT_ID, contactId)
            applyEditor(editor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 获得合盘档案合集
     */
    fun getLoverRecordList(context: Context?, callback: (Boolean, List<RecordModel>?) -> Unit) {
        // Requests page 1 of the "hehun" records of type "couple_contact", up to 50 entries.
        PayRequest.reqRecords(
            context,
            "LoverRecordList",
            DeviceUtils.getUUID(BaseLingJiApplication.getApp()),
            LoginManager2.getMsgHandler().getUserId() ?: "",
            "hehun",
            "couple_contact",
            1,
            50
        ) { recordModels -> onLoverRecordsLoaded(callback, recordModels) }
    }
    /**
     * Looks the method up again on every call; NoSuchMethodException gives null, which makes
     * applyEditor fall back to commit.
     */
    private fun findApplyMethod(): Method? {
        val className: Class<*> = SharedPreferences.Editor::class.java
        try {
            return className.getMethod("apply")
        } catch (e: NoSuchMethodException) {
        }
        return null
    }
    /**
     * 如果当前使用的是示例档案
     */
    fun isCurrentExample() = isExampleRecord(getDefaultRecordPersonId())
}
