/*
 * The view model drives a two-person birthday matching screen. It loads saved pair records into
 * mPersonList and collects a male and a female name and birthday into the shared
 * mChooseRecordModel. It also opens a detail web page for a chosen or newly created pair.
 * Birthdays come from one lazily built date picker whose callback writes both the display text and
 * the stored time, with isChoosingMale deciding which side is filled. setName and chooseBirthday
 * for both sides must run before pairNow will submit, and pairNow and checkItem show a membership
 * dialog to users who are not VIP.
 */
package oms.mmc.liba_power.xzpp.model

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.model.RecordModel
import app.fortune.pay.FortunePayFragment
import app.offering.ApiConstants
import app.braberex.adapter.MarriagePersonAdapter.MarriagePersonItem
import java.util.ArrayList
import java.util.Calendar
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.hideKeyboardExtForActivity
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.activity.XzPPBzMatchActivity
import oms.mmc.widget.LunarDateTimeDialog
import dialog.VipTipDialog

class XzPPBzMatchModel : BaseSuperXViewModel() {

    /**
     * Built on the first chooseBirthday call and reused afterwards. Its callback reads
     * isChoosingMale when it fires rather than capturing isMale, so one dialog serves both sides.
     */
    private var datePicker: LunarDateTimeDialog? = null
    /**
     * Set just before each show; the shared picker callback reads it to choose which birthday and
     * text to fill.
     */
    private var isChoosingMale = false // 是否正在选择男生日期

    // 已经缘分列表数据
    val mPersonList = MutableLiveData<List<MarriagePersonItem>>()

    // 选择的生日数据
    val mChooseRecordModel = RecordModel()

    // 男生生日文本
    val mMaleDate = MutableLiveData("")

    // 女生生日文本
    val mFemaleDate = MutableLiveData("")

    /**
     * 用户点击某一项进行查看
     */
    fun checkItem(position: Int, recordModel: RecordModel) {
        // Opening is allowed for the simple record or for any record when the user is VIP; every
        // other case shows the membership tip.
        val isVip = HistoryRecordManager.isVip()
        if (LJUserManage.isSimpleLoveRecord(recordModel.id) || isVip) {
            // The item opened is looked up by position in the current list, so recordModel only
            // decides access; both should refer to the same entry.
            mPersonList.value?.getListItemExt(position)?.let {
                LJUserManage.changeDefaultLover(activity, it.recordModel) // 更改默认缘分记录
                // Assigning the same list again makes LiveData emit, so observers redraw and can
                // show the changed default.
                mPersonList.value = mPersonList.value
                goToDetail(it.recordModel.id, it.recordModel)
            }
        } else { // 打开月支会员的介绍界面
            activity?.also {
                VipTipDialog(it).apply {
                    setCallBack {
                        BaseLingJiApplication.getApp().getPluginService()
                            ?.openModule(it, ActionConstants.ACTION_VIP, "")
                    }
                    show()
                }
            }
        }
    }

    fun chooseBirthday(isMale: Boolean) {
        activity?.hideKeyboardExtForActivity()
        (activity as? Activity).let { activity ->
            activity?.also {
                isChoosingMale = isMale
                if (datePicker == null) {
                    datePicker = LunarDateTimeDialog(
                        activity,
                        1996,
                        { _, _, year, month, day, hour, text1, isExact ->
                            if (isFutureDate(year,month,day)){
                                return@LunarDateTimeDialog
                            }
                            // The picker month is 1-based, hence month - 1, and minutes and
                            // smaller fields are zeroed. For example, 1990, 5, 20, 14 becomes 20
                            // May 1990 14:00:00.000.
                            Calendar.getInstance().apply {
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, month - 1)
                                set(Calendar.DATE, day)
                                set(Calendar.HOUR_OF_DAY, hour)
                                set(Calendar.MINUTE, 0)
                                set(Calendar.SECOND, 0)
                                set(Calendar.MILLISECOND, 0)
                                if (isChoosingMale) {
                                    mMaleDate.value = text1
                                    mChooseRecordModel.maleBirthday = ActivityChecker.getNeedTime(timeInMillis)
                                    // A non-exact pick is stored as the default-hour flag, which
                                    // pairNow later passes to addLoverRecord through
                                    // maleDefaultHour().
                                    mChooseRecordModel.setMaleDefaultHour(!isExact)
                                } else {
                                    mFemaleDate.value = text1
                                    mChooseRecordModel.femaleBirthday =ActivityChecker.getNeedTime(timeInMillis)
                                    mChooseRecordModel.setFemaleDefaultHour(!isExact)
                                }
                            }

                        })
                    // Called only once, right after creation, so the setting persists across later
                    // shows.
                    datePicker?.setAccurateHour(false)
                }
                // Shown anchored to the bottom of the activity's decor view on every call, reusing
                // the same instance.
                datePicker?.showAtLocation(activity?.window?.decorView, Gravity.BOTTOM, 0, 0)
            }
        }
    }


    fun deleteRecord(
        recordId: String?,
        callback: (Boolean, String) -> Unit
    ) {
        // Checks run in order: the simple record, then the current default record, and only then
        // the removal. The first two return false with a tip and remove nothing.
        if (LJUserManage.isSimpleLoveRecord(recordId)) {
            callback.invoke(
                false,
                getStringForResExt(R.string.lj_service_delete_simple_record_tip)
            )
        } else if (recordId == LJUserManage.getDefaultLoverRecordId()) {
            callback.invoke(
                false,
                getStringForResExt(R.string.lj_service_delete_default_record_tip)
            )
        } else {
            // Removal is asynchronous, and the callback receives the outcome with a matching
            // localized message.
            LJUserManage.removeLoveRecord(
                activity,
                recordId
            ) { isRemoveRecordSuccess: Boolean ->
                if (isRemoveRecordSuccess) {
                    callback.invoke(
                        true,
                        getStringForResExt(R.string.lj_service_delete_success)
                    )
                } else {
                    callback.invoke(
                        false,
                        getStringForResExt(R.string.lj_service_delete_fail)
                    )
                }
            }
        }
    }

    fun getRecordData(callback: () -> Unit) {
        // The callback runs after both success and failure, and on success only after mPersonList
        // has been replaced.
        doUILaunchX({
            LJUserManage.getLoverRecordList(activity) { isSuccess, lists ->
                if (isSuccess) {
                    // The list is rebuilt from scratch with the simple record always at index 0,
                    // flagged false. Each fetched record follows, flagged true when its services
                    // list is non-empty. For example, fetched A with services and B without give
                    // [simple,false], [A,true], [B,false].
                    val modelRecordList: MutableList<MarriagePersonItem> = ArrayList()
                    modelRecordList.add(
                        MarriagePersonItem(
                            LJUserManage.getSimpleLoverRecordModel(),
                            false
                        )
                    )
                    lists?.forEach {
                        val isLock =
                            it.services?.list.isNullOrEmpty()
                        modelRecordList.add(MarriagePersonItem(it, !isLock))
                    }
                    // 设置数据以观察者模式自动更新更新
                    mPersonList.value = modelRecordList
                } else {
                    // On failure mPersonList keeps its previous value.
                    showToastExt(R.string.lingji_data_error)
                }

                callback.invoke()
            }
        })
    }

    fun goToDetail(recordId: String?, model: RecordModel) {
        // Placeholders in the template are replaced one by one, with the male always as the first
        // person and the female as the other. Birthdays are reformatted from yyyyMMddHHmmss to
        // yyyyMMddHHmm, so 19900520140000 becomes 199005201400.
        var detailUrl: String =
            ApiConstants.BASE_URL_XZPP_MATCH + ApiConstants.BASE_URL_XZPP_MATCH_DETAIL
        detailUrl = detailUrl.replace("*_mmc_appid_*", FortunePayFragment.APP_ID)
        detailUrl = detailUrl.replace("*_name_*", model.maleName)
        detailUrl = detailUrl.replace("*_gender_*", "male")
        detailUrl = detailUrl.replace(
            "*_birthday_*",
            DateUtil.getSuperFormatDateString(
                model.maleBirthday,
                "yyyyMMddHHmmss",
                "yyyyMMddHHmm"
            )
        )

        detailUrl = detailUrl.replace("*_other_name_*", model.femaleName)
        detailUrl = detailUrl.replace("*_other_gender_*", "female")
        detailUrl = detailUrl.replace(
            "*_other_birthday_*",
            DateUtil.getSuperFormatDateString(
                model.femaleBirthday,
                "yyyyMMddHHmmss",
                "yyyyMMddHHmm"
            )
        )

        // Both address placeholders receive the same fixed value, never anything taken from the
        // record.
        detailUrl = detailUrl.replace("*_addr_*", "广东省-广州市-天河区")
        detailUrl = detailUrl.replace("*_other_addr_*", "广东省-广州市-天河区")

        // The avatar placeholders also receive fixed images that do not depend on the model.
        detailUrl =
            detailUrl.replace("*_avatar_*", "https://img.example/image/1493737c94736b-122x122.png")
        detailUrl =
            detailUrl.replace("*_guest_avatar_*", "https://img.example/image/00f737f06b07a6-122x122.png")

        // If getPluginService() returns null, the page is not opened.
        BaseLingJiApplication.getApp().getPluginService()?.openUrl(activity, detailUrl)
    }

    fun pairNow() {
        if (HistoryRecordManager.isVip()) {
            // All four fields must be non-empty; otherwise the else branch below reports what is
            // missing.
            if (!mChooseRecordModel.maleName.isNullOrEmpty() && !mChooseRecordModel.maleBirthday.isNullOrEmpty() &&
                !mChooseRecordModel.femaleName.isNullOrEmpty() && !mChooseRecordModel.femaleBirthday.isNullOrEmpty()
            ) {

                (activity as? XzPPBzMatchActivity)?.showLoading()
                // Loading is shown before the request and hidden in the callback whatever the
                // outcome.
                LJUserManage.addLoverRecord(
                    activity,
                    mChooseRecordModel.maleName,
                    mChooseRecordModel.maleBirthday,
                    mChooseRecordModel.maleDefaultHour(),
                    mChooseRecordModel.femaleName,
                    mChooseRecordModel.femaleBirthday,
                    mChooseRecordModel.femaleDefaultHour()
                ) { isSuccess, recordModel ->
                    (activity as? XzPPBzMatchActivity)?.hideLoading()
                    if (isSuccess) {
                        // A successful call that returns a null record changes nothing. Otherwise
                        // the new record is appended at the end with the flag false, after any
                        // existing items.
                        recordModel?.apply {
                            // 不为空的情况下做数据更新
                            val array: MutableList<MarriagePersonItem> = ArrayList()
                            mPersonList.value?.also {
                                array.addAll(it)
                            }
                            array.add(
                                MarriagePersonItem(
                                    this,
                                    false
                                )
                            )
                            // 设置数据以观察者模式自动更新更新
                            mPersonList.value = array
                            // The detail page is built from the names and birthdays just entered
                            // in mChooseRecordModel.
                            goToDetail(this.id, mChooseRecordModel)
                        }

                    } else {
                        showToastExt(getStringForResExt(R.string.lj_xzpp_pair_fail))
                    }
                }
            } else {
                // Only the first missing field is reported, in the order male name, male birthday,
                // female name, female birthday.
                if (mChooseRecordModel.maleName.isNullOrEmpty()) {
                    showToastExt(R.string.lj_xzpp_tips_pair_male_name)
                } else if (mChooseRecordModel.maleBirthday.isNullOrEmpty()) {
                    showToastExt(R.string.lj_xzpp_tips_pair_male_birthday)
                } else if (mChooseRecordModel.femaleName.isNullOrEmpty()) {
                    showToastExt(R.string.lj_xzpp_tips_pair_female_name)
                } else if (mChooseRecordModel.femaleBirthday.isNullOrEmpty()) {
                    showToastExt(R.string.lj_xzpp_tips_pair_female_birthday)
                }
            }
        } else { // 打开月支会员的介绍界面
            activity?.also {
                VipTipDialog(it).apply {
                    setCallBack {
                        BaseLingJiApplication.getApp().getPluginService()
                            ?.openModule(it, ActionConstants.ACTION_VIP, "")
                    }
                    show()
                }
            }
        }
    }

    /**
     * Compares year, then month, then day, with the month 1-based like the picker's. If today is
     * 10 March of year Y, then (Y,3,11) and (Y,4,1) are future, while (Y,3,10) and (Y-1,12,31) are
     * not. The toast is shown before returning true.
     */
    private fun isFutureDate(year: Int, month: Int, day: Int): Boolean {
        val nowTime = Calendar.getInstance()
        val nowYear: Int = nowTime.get(Calendar.YEAR)
        val nowMonth: Int = nowTime.get(Calendar.MONTH) + 1
        val nowDay: Int = nowTime.get(Calendar.DAY_OF_MONTH)
        if (year > nowYear) {
            showToastExt(R.string.lj_xzpp_tips_time)
            return true
        } else if (month > nowMonth && year == nowYear) {
            showToastExt(R.string.lj_xzpp_tips_time)
            return true
        } else if (day > nowDay && month == nowMonth && year == nowYear) {
            showToastExt(R.string.lj_xzpp_tips_time)
            return true
        }
        return false
    }

    /**
     * Overwrites both names on every call; empty strings later make pairNow show a prompt instead
     * of submitting.
     */
    fun setName(maleName: String, femaleName: String) {
        mChooseRecordModel.maleName = maleName
        mChooseRecordModel.femaleName = femaleName
    }

    /**
     * Confirm dismisses the dialog and then runs the callback; cancel only dismisses. The dialog
     * does no deletion itself.
     */
    fun showDeleteDialog(callback: () -> Unit) {
        val alertDialog =
            AlertDialog.Builder(activity)
                .setTitle(getStringForResExt(R.string.lj_service_tip))
                .setMessage(getStringForResExt(R.string.lj_service_delete_record))
                .setPositiveButton(
                    getStringForResExt(R.string.lingji_confirm)
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    callback.invoke()
                }
                .setNegativeButton(
                    getStringForResExt(R.string.lingji_cancel)
                ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .create()

        alertDialog?.show()
    }
}
