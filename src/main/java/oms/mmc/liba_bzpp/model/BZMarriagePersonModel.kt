/*
 * Collects a couple's names and birthdays into one RecordModel, saves them as a pairing record
 * through LJUserManage, and manages the list of saved records shown to the user. Birthdays come
 * from a single lunar date popup that is shared by both partners. The choosingMale field tells the
 * shared listener which side to write, at the moment a date is confirmed. Saving a record and
 * opening a stored one both end in goToDetail, which opens the detail screen and closes the
 * current one. mPersonList is always replaced with a new or reassigned list, so observers are
 * notified after each change.
 */
package oms.mmc.liba_bzpp.model

import app.bazi.adapter.MarriagePersonAdapter
import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.ActivityChecker as TimeFormatUtils
import com.talvavan.pay.model.RecordModel
import java.util.Calendar
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.activity.BZMarriageDetailActivity
import oms.mmc.liba_bzpp.activity.BZMarriagePersonActivity
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView

class BZMarriagePersonModel : BaseSuperXViewModel() {
    /**
     * Created lazily on the first chooseBirthday call and reused afterwards, so its listener is
     * built only once.
     */
    private var datePicker: LunarDateTimePopup? = null
    /**
     * Read inside the popup listener when a date is confirmed, not when the popup is built, so the
     * reused popup writes to the side most recently requested.
     */
    private var choosingMale = false
    /**
     * Accumulates names, birthdays and hour flags until pairNow checks them and sends them.
     */
    val mChooseRecordModel = RecordModel()

    val mPersonList = MutableLiveData<List<MarriagePersonAdapter.MarriagePersonItem>>()
    /**
     * Holds the picker's display text for the male birthday, separate from the formatted value
     * stored in the record.
     */
    val mMaleDate: MutableLiveData<String> = MutableLiveData("")
    val mFemaleDate = MutableLiveData<String>("")

    // region 录入界面
    fun setName(maleName: String, femaleName: String) {
        mChooseRecordModel.maleName = maleName
        mChooseRecordModel.femaleName = femaleName
    }

    /**
     * 选择生日
     */
    fun chooseBirthday(male: Boolean) {
        (getActivity() as? Activity)?.let {
            choosingMale = male
            if (datePicker == null) {
                datePicker = LunarDateTimePopup(it, 1996, LunarDateTimeView.AccurateDateSetListener { _, _, year, month, day, hour, timeText, hourKnown ->
                    if (isFutureDate(year, month, day)) return@AccurateDateSetListener
                    // Builds a timestamp from the picked date and hour only; minutes, seconds and
                    // milliseconds are zeroed so the stored value does not depend on when the
                    // picker was used.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // Calendar months are zero-based, while the picker's month is one-based, so
                    // picking month 3 sets Calendar.MONTH to 2.
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DATE, day)
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    if (choosingMale) {
                        mMaleDate.value = timeText
                        mChooseRecordModel.maleBirthday = TimeFormatUtils.getNeedTime(calendar.timeInMillis)
                        // The default-hour flag is the inverse of hourKnown, so it is set when the
                        // user did not give a birth hour.
                        mChooseRecordModel.setMaleDefaultHour(!hourKnown)
                    } else {
                        mFemaleDate.value = timeText
                        mChooseRecordModel.femaleBirthday = TimeFormatUtils.getNeedTime(calendar.timeInMillis)
                        mChooseRecordModel.setFemaleDefaultHour(!hourKnown)
                    }
                }).apply {
                    setAccurateHour(false)
                }
            }
            datePicker?.showAtLocation(it.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 立即配对
     */
    fun pairNow() {
        // Fields are checked in the order male name, male birthday, female name, female birthday;
        // only the first missing field raises a toast.
        if (mChooseRecordModel.maleName.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_male_name)
            return
        }
        if (mChooseRecordModel.maleBirthday.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_male_birthday)
            return
        }
        if (mChooseRecordModel.femaleName.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_female_name)
            return
        }
        if (mChooseRecordModel.femaleBirthday.isNullOrEmpty()) {
            showToastExt(R.string.lj_bzpp_tips_pair_female_birthday)
            return
        }
        (getActivity() as? BZMarriagePersonActivity)?.showLoading()
        LJUserManage.addLoverRecord(getActivity(),
                mChooseRecordModel.maleName,
                mChooseRecordModel.maleBirthday,
                mChooseRecordModel.maleDefaultHour(),
                mChooseRecordModel.femaleName,
                mChooseRecordModel.femaleBirthday,
                mChooseRecordModel.femaleDefaultHour(),
                callback = { isSuccess: Boolean, model: RecordModel? ->
                    (getActivity() as? BZMarriagePersonActivity)?.hideLoading()
                    if (isSuccess) {
                        if (model != null) {
                            // Copies the current items and appends the new record, so a new list
                            // object is posted rather than the old one being changed in place.
                            val list = mutableListOf<MarriagePersonAdapter.MarriagePersonItem>()
                            mPersonList.value?.let { list.addAll(it) }
                            list.add(MarriagePersonAdapter.MarriagePersonItem(model, false))
                            mPersonList.value = list
                            goToDetail(model.id)
                        }
                    } else {
                        showToastExt(getStringForResExt(R.string.lj_bzpp_pair_fail))
                    }
                }
        )

    }

    /**
     * 判断是否是未来时间
     */
    fun isFutureDate(year: Int, month: Int, day: Int): Boolean {
        val calendar = Calendar.getInstance()
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH) + 1
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        // Compares year, then month, then day, with each later part counting only when the earlier
        // parts are equal. With today at month 3, day 10 of year Y: (Y, 4, 1) and (Y, 3, 11) are
        // future; (Y-1, 12, 31) is not.
        if (year > y || (month > m && year == y) || (day > d && month == m && year == y)) {
            // The toast is shown here, so callers such as the popup listener only need to return.
            showToastExt(R.string.lj_bzpp_tips_time)
            return true
        }
        return false
    }

    /**
     * 加载双方信息列表
     */
    fun getRecordData(callback: () -> Unit) {
        doUILaunchX({
            LJUserManage.getLoverRecordList(getActivity(), callback = { isSuccess: Boolean, recordList: List<RecordModel>? ->
                if (isSuccess) {
                    val list = mutableListOf<MarriagePersonAdapter.MarriagePersonItem>()
                    // 第一项固定为示例记录
                    list.add(MarriagePersonAdapter.MarriagePersonItem(LJUserManage.getSimpleLoverRecordModel(), false))
                    recordList?.forEach { record ->
                        val hasReport = !record.services?.list.isNullOrEmpty()
                        list.add(MarriagePersonAdapter.MarriagePersonItem(record, hasReport))
                    }
                    mPersonList.value = list
                } else {
                    showToastExt(R.string.lingji_data_error)
                }
                callback()
            })
        })
    }

    /**
     * 选中某双收情人查看合婚信息
     */
    fun checkItem(index: Int) {
        val list = mPersonList.value
        list.getListItemExt(index)?.let {
            LJUserManage.changeDefaultLover(getActivity(), it.recordModel)
            // Reassigns the same list so observers run again after the default lover changes.
            mPersonList.value = list
            goToDetail(it.recordModel.id)
        }
    }

    /**
     * 删除记录
     */
    fun deleteRecord(recordId: String?, callback: (Boolean, String) -> Unit) {
        // The sample record and the current default record are refused locally with a message,
        // with no remove request sent.
        if (LJUserManage.isSimpleLoveRecord(recordId)) {
            callback(false, getStringForResExt(R.string.lj_service_delete_simple_record_tip))
        } else if (recordId == LJUserManage.getDefaultLoverRecordId()) {
            callback(false, getStringForResExt(R.string.lj_service_delete_default_record_tip))
        } else {
            LJUserManage.removeLoveRecord(getActivity(), recordId) { isSuccess ->
                callback(isSuccess, if (isSuccess) getStringForResExt(R.string.lj_service_delete_success)
                else getStringForResExt(R.string.lj_service_delete_fail))
            }
        }
    }

    /**
     * 删除二次确认弹框
     */
    fun showDeleteDialog(callback: () -> Unit) {
        val dialog = AlertDialog.Builder(getActivity()).apply {
            setTitle(getStringForResExt(R.string.lj_service_tip))
            setMessage(getStringForResExt(R.string.lj_service_delete_record))
            setPositiveButton(getStringForResExt(R.string.lingji_confirm)) { dialog, _ ->
                dialog.dismiss()
                // The callback runs only from the confirm button; cancel just dismisses the
                // dialog.
                callback()
            }
            setNegativeButton(getStringForResExt(R.string.lingji_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }?.create()
        dialog?.show()
    }

    /**
     * 进入详情界面
     */
    fun goToDetail(recordId: String?) {
        BZMarriageDetailActivity.startActivity(getActivity(), recordId)
        (getActivity() as? Activity)?.finish()
    }
    // endregion

}
