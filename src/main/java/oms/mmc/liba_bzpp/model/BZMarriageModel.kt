/*
 * Backs the bazi marriage pairing screen. It collects male and female names and birthdays into
 * mChooseRecordModel, loads pairing records from LJUserManage into LiveData, and opens the detail
 * or management activities. Birthdays come from one lazily created LunarDatePicker, whose callback
 * writes to whichever side chooseMale last selected. pairNow checks the four required fields in
 * order and reuses a matching record from mPersonList if one exists. Otherwise it adds a new
 * record and opens its detail. The duplicate check only finds matches after getRecordData has
 * filled mPersonList.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.ActivityChecker as TimeUtils
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.activity.BZMarriageDetailActivity
import oms.mmc.liba_bzpp.activity.BZMarriagePersonActivity
import oms.mmc.widget.LunarDatePicker
import app.bazi.adapter.MarriagePersonAdapter
import app.bazi.adapter.MarriagePersonAdapter.MarriagePersonItem
import almanac2.CalendarTextUtils
import java.util.ArrayList
import java.util.Calendar

class BZMarriageModel : BaseSuperXViewModel() {
    //男女神详情入参对象
    val mChooseRecordModel = RecordModel()
    /**
     * Holds the default pairing record set by getRecord; seeDetail reads it.
     */
    val mRecordModel = MutableLiveData<RecordModel>()
    val mMaleDate = MutableLiveData("")
    val mFemaleDate = MutableLiveData("")
    val mPersonList = MutableLiveData<List<MarriagePersonAdapter.MarriagePersonItem>>()
    private var datePicker: LunarDatePicker? = null
    /**
     * Set on every chooseBirthday call before the picker is shown, because one picker and one
     * callback serve both the male and the female side.
     */
    private var chooseMale = false

    /**
     * 选择男女生日
     */
    fun chooseBirthday(male: Boolean) {
        (activity as? Activity)?.let { mActivity ->
            chooseMale = male
            // The picker is built only once, so the 1996 start year and setAccurateHour(false)
            // apply only on the first call; later calls reuse the same instance.
            if (datePicker == null) {
                datePicker =
                    LunarDatePicker(mActivity, 1996) { _, _, year: Int, month: Int, day: Int, hour: Int, dateStr: String, isAccurate: Boolean ->
                        if (isFutureDate(year, month, day)) {
                            // A future date is rejected (isFutureDate has already shown the
                            // toast), and nothing is stored.
                            return@LunarDatePicker
                        }
                        val cal = Calendar.getInstance()
                        cal[Calendar.YEAR] = year
                        // Calendar months are zero-based while the picker's month is one-based, so
                        // for example month 3 becomes 2 (March).
                        cal[Calendar.MONTH] = month - 1
                        cal[Calendar.DAY_OF_MONTH] = day
                        cal[Calendar.HOUR_OF_DAY] = hour
                        // Minute, second and millisecond are zeroed, so the stored time depends
                        // only on the picked date and hour.
                        cal[Calendar.MINUTE] = 0
                        cal[Calendar.SECOND] = 0
                        cal[Calendar.MILLISECOND] = 0
                        if (chooseMale) {
                            mMaleDate.value = dateStr //阳历字符串
                            mChooseRecordModel.maleBirthday = TimeUtils.getNeedTime(cal.timeInMillis)
                            // The default-hour flag is the inverse of isAccurate: a birthday
                            // picked without an accurate hour is marked as using a default hour.
                            mChooseRecordModel.setMaleDefaultHour(!isAccurate)
                        } else {
                            mFemaleDate.value = dateStr //阳历字符串
                            mChooseRecordModel.femaleBirthday = TimeUtils.getNeedTime(cal.timeInMillis)
                            mChooseRecordModel.setFemaleDefaultHour(!isAccurate)
                        }
                    }
                datePicker?.setAccurateHour(false)

            }
            datePicker?.showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)

        }
    }

    /**
     * Formats the chosen side's birthday with its default-hour flag. Returns an empty string when
     * recordModel is null or the formatter returns null.
     */
    fun getBirthdayFormat(recordModel: RecordModel?, isMale: Boolean): String {
        var birthdayStr = ""
        recordModel?.let {
            val birthday = CalendarTextUtils.getGongliStr(
                activity,
                if (isMale) it.maleBirthday else it.femaleBirthday,
                if (isMale) it.maleDefaultHour()!! else it.femaleDefaultHour()!!
            )
            birthdayStr = birthday ?: ""
        }
        return birthdayStr
    }


    /**
     * 判断是否是未来时间
     */
    fun isFutureDate(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentDay = calendar[Calendar.DATE]
        // Compares year first, then month, then day, and ignores the hour. For example, if today
        // is month 5 day 10 of the current year, month 5 day 11 is in the future, while month 4
        // day 30 and any earlier year are not.
        if (year > currentYear || (month > currentMonth && year == currentYear) || (day > currentDay && month == currentMonth && year == currentYear)) {
            showToastExt(R.string.lj_bzpp_tips_time)
            return true
        }
        return false
    }

    /**
     * 选择姓名
     */
    fun setName(maleName: String, femaleName: String) {
        mChooseRecordModel.maleName = maleName
        mChooseRecordModel.femaleName = femaleName
    }

    /**
     * 获取默认配对记录
     */
    fun getRecord() {
        mRecordModel.value = LJUserManage.getDefaultLoverRecordModel()
    }

    /**
     * 获取配对记录列表
     */
    fun getRecordData(callback: () -> Unit) {
        doUILaunchX {
            // The record list is fetched inside doUILaunchX, and its result arrives through the
            // callback.
            LJUserManage.getLoverRecordList(activity) { isSuccess, mRecordList ->
                if (isSuccess) {
                    val newDataList: MutableList<MarriagePersonAdapter.MarriagePersonItem> =
                        ArrayList()
                    // The list always starts with the simple lover record, flagged false, even
                    // when the fetched list is empty or null.
                    newDataList.add(
                        MarriagePersonItem(
                            LJUserManage.getSimpleLoverRecordModel(),
                            false
                        )
                    )
                    mRecordList?.forEach {
                        // A record's flag is true only when its services list is non-null and
                        // non-empty.
                        val isEmpty = it.services?.list.isNullOrEmpty()
                        MarriagePersonItem(it, !isEmpty).apply {
                            newDataList.add(this)
                        }
                    }
                    mPersonList.value = newDataList
                } else {
                    showToastExt(R.string.lingji_data_error)
                }
                // Runs after both success and failure, so callers can end loading states either
                // way.
                callback.invoke()
            }
        }
    }

    fun goToDetail(id: String?) {
        BZMarriageDetailActivity.startActivity(
            activity, id
        )
    }

    /**
     * 进入配置页
     */
    fun goToManage() {
        // Nothing starts when no activity is set.
        activity?.let {
            it.startActivity(
                Intent(
                    activity,
                    BZMarriagePersonActivity::class.java
                )
            )
        }

    }

    /**
     * 立即配对
     */
    fun pairNow() {
        // Fields are checked in the order male name, male birthday, female name, female birthday;
        // the first empty or null one shows its own toast and stops the pairing.
        val maleName = mChooseRecordModel.maleName
        if (maleName.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_male_name)
            return
        }
        val maleBirthday = mChooseRecordModel.maleBirthday
        if (maleBirthday.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_male_birthday)
            return
        }
        val femaleName = mChooseRecordModel.femaleName
        if (femaleName.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_female_name)
            return
        }
        val femaleBirthday = mChooseRecordModel.femaleBirthday
        if (femaleBirthday.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_female_birthday)
            return
        }
        // 是否已经有对应的配对信息，防止重复添加
        mPersonList.value?.let {
            // A match needs all six fields, including both default-hour flags, to be equal. The
            // first match becomes the default lover and its detail opens, so no new record is
            // added. The leading simple record is compared as well.
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    val next = item.recordModel
                    if (mChooseRecordModel.maleName == next.maleName
                        && mChooseRecordModel.maleBirthday == next.maleBirthday
                        && mChooseRecordModel.maleDefaultHour() == next.maleDefaultHour()
                        && mChooseRecordModel.femaleName == next.femaleName
                        && mChooseRecordModel.femaleBirthday == next.femaleBirthday
                        && mChooseRecordModel.femaleDefaultHour() == next.femaleDefaultHour()
                    ) {
                        LJUserManage.changeDefaultLover(activity, item.recordModel)
                        goToDetail(item.recordModel.id)
                        return
                    }
                }
            }
        }
        // Reached only when no listed record matches. On success, the detail opens with the
        // returned record's id; on failure, a toast is shown.
        LJUserManage.addLoverRecord(
            activity,
            maleName,
            maleBirthday,
            mChooseRecordModel.maleDefaultHour(),
            femaleName,
            femaleBirthday,
            mChooseRecordModel.femaleDefaultHour()
        ) { isSuccess, mRecord ->
            if (isSuccess) {
                BZMarriageDetailActivity.startActivity(
                    activity, mRecord?.id
                )
            } else {
                showToastExt(R.string.lj_bzpp_pair_fail.getStringForResExt())
            }
        }

    }

    /**
     * 查看当前配对记录详情
     */
    fun seeDetail() {
        // Does nothing while mRecordModel holds no record.
        mRecordModel.value?.let {
            BZMarriageDetailActivity.startActivity(
                activity, it.id
            )
        }
    }

}
