/*
 * Supports the free-ask user-info form: picking a birth date and an area, loading the user's saved
 * records, and showing a one-time rules dialog, with each result pushed to ChooseAreaTimeView. The
 * area picker is built in onLifeCreate and the birthday dialog on its first show, and both are
 * kept for reuse. A broadcast receiver, registered by bingBroadcastReceiver, reloads the record
 * list when the record-change action arrives, and it is unregistered in onBeforeDestroyPresenter.
 * A chosen date goes through the future-date check before it becomes a Calendar for the view.
 */
package oms.mmc.app.chat_room.presenter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import chatroom.view.ChooseAreaTimeView
import java.util.Calendar
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.dialog.ChatFreeAskRuleDialog
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.AreaPicker
import oms.mmc.fortunetelling.baselibrary.util.ChooseAreaListener
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.widget.LunarDateTimeDialog
import oms.mmc.widget.LunarDateTimeView

class ChatFreeAskUserInfoPresenter : BaseSuperPresenter<ChooseAreaTimeView>(){

    /**
     * Stays null if onLifeCreate ran without an activity, and then showChooseAreaDialog does
     * nothing.
     */
    private var areaPicker: AreaPicker? = null
    private var birthdayDialog: LunarDateTimeDialog? = null

    override fun onLifeCreate() {
        super.onLifeCreate()
        if (areaPicker == null) {
            // If mActivity is null, onLifeCreate returns early without creating the picker or
            // calling initArea.
            areaPicker = AreaPicker(mActivity?:return).apply {
                setChooseAreaListener(object: ChooseAreaListener {
                    override fun onChooseAreaResult(province: String, city: String, area: String) {
                        mView?.chooseAreaSuccess(province,city,area)
                    }
                })
            }
            areaPicker?.initArea()
        }

    }

    /**
     * Unregisters only when bingBroadcastReceiver has created the receiver.
     */
    override fun onBeforeDestroyPresenter() {
        recordChangeReceiver?.let {
            mActivity?.unregisterReceiver(it)
        }
    }

    private var recordChangeReceiver: BroadcastReceiver? = null

    /**
     * The receiver object is created once, but a registerReceiver call is made on every
     * invocation.
     */
    fun bingBroadcastReceiver() {
        if (recordChangeReceiver == null) {
            recordChangeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    context?:return
                    // Any other action, or a null intent, is ignored.
                    when (intent?.action) {
                        "lj_action_bz_elrevan_record_change" -> requestUserRecordList()
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("lj_action_bz_elrevan_record_change")
        mActivity?.registerReceiver(recordChangeReceiver, intentFilter)
    }

    /**
     * 展示选择出生日期弹框
     */
    fun showBirthdayDialog() {
        val activity = mActivity
        activity?.let {
            if (birthdayDialog == null) {
                // Created once with 1985 as the initial year and then reused. Its listener's
                // minute argument lands in applyChosenTime's timeName parameter, which that method
                // does not read.
                birthdayDialog = LunarDateTimeDialog(it, 1985, LunarDateTimeView.AccurateDateSetListener
                { view, type, year, monthOfYear, dayOfMonth, hourOfDay, minute, isLeapMonth ->
                    applyChosenTime(view,type,year, monthOfYear, dayOfMonth, hourOfDay, minute, isLeapMonth)
                }).apply { setAccurateHour(false) }
            }
            birthdayDialog?.showAtLocation(it.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 确认选择日期
     */
    fun applyChosenTime(lunarDateTimeView: LunarDateTimeView?,
                        type: Int, solar: Int, month: Int, day: Int, time: Int, timeName: String?, isLeap: Boolean) {
        // The toast for a future date is shown inside isDateAfterToday, so this only needs to
        // return.
        if (isDateAfterToday(solar,month,day)) return
        // month is 1-based and Calendar.MONTH is 0-based. For example, month 3 becomes MONTH 2,
        // which is March. Minutes and smaller fields are zeroed, so only the hour is kept.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, solar)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, time)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The view receives the negation of isLeap.
        mView?.chooseTimeSuccess(calendar,!isLeap)
    }

    /**
     * 输入的日期是否在今日之后
     */
    fun isDateAfterToday(solar: Int, month: Int, day: Int):Boolean {
        // Compares year, then month, then day. If today is month 5, day 10, then the same year
        // with month 5, day 11 returns true, while month 4, day 30 returns false. Today's own date
        // returns false, so it is accepted.
        val calendar = Calendar.getInstance()
        val todaySolar = calendar.get(Calendar.YEAR)
        val todayMonth = calendar.get(Calendar.MONTH) + 1
        val todayDay = calendar.get(Calendar.DAY_OF_MONTH)
        if (solar > todaySolar || (month > todayMonth && solar == todaySolar)
                || (day > todayDay && month == todayMonth && solar == todaySolar)) {
            showToastExt("${R.string.lj_analysis_tips_time.getStringForResExt()}")
            return true
        }
        return false
    }


    /**
     * 展示选择地区弹框
     */
    fun showChooseAreaDialog() {
        areaPicker?.showArea(false)
    }


    /**
     * 请求用户档案列表
     */
    fun requestUserRecordList() {
        // A null list from LJUserManage is ignored, and the view is not called.
        LJUserManage.getRecordModeList({
            it?.let { mView?.requestUserRecordListSuccess(it)  }
        })
    }

    /**
     * 是否是第一次
     */
    fun showOpenTip() {
        // The flag is stored as true right after show is called, so the rules dialog appears only
        // on the first call while that stored value remains.
        if (MmkvStore.getBoolData("key_is_hadopenfreeaskdialog",false).not()) {
            ChatFreeAskRuleDialog{ }.show(mActivity)
            MmkvStore.saveData("key_is_hadopenfreeaskdialog",true)
        }
    }
}
