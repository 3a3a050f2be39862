/*
 * Keeps the user's default birth record in LiveData and turns a record's birthday into a
 * Gregorian-calendar display string.
 */
package oms.mmc.liba_power.tarot.viewmodel

import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.model.RecordModel

import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage

import almanac2.CalendarTextUtils

/**
 * 获取用户选中的生辰信息，公历要展示
 */
class UserRecordViewModel : BaseSuperXViewModel() {

    private val userRecord = MutableLiveData<RecordModel>()
    val mUserRecord: MutableLiveData<RecordModel>
        get() = userRecord

    /**
     * Sets the LiveData value directly with setValue, so call it on the main thread; observers of
     * mUserRecord get the new record right away.
     */
    fun getUserData() {
        userRecord.value = LJUserManage.getDefaultUserRecord()
    }

    /**
     * A null record gives an empty string. Otherwise the birthday, defaultHour() and the activity
     * from the base class are passed to CalendarTextUtils.getGongliStr.
     */
    fun getBirthdayData(model: RecordModel?): String {
        return if (model != null) {
            CalendarTextUtils.getGongliStr(
                activity,
                model.birthday,
                model.defaultHour()
            )
        } else {
            ""
        }
    }
}
