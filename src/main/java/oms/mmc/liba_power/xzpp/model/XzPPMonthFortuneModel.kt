/*
 * Drives a monthly fortune screen: it keeps a selected year and month, builds a 12-month picker
 * list, fetches that month's fortune for the default user record, and splits the reply into
 * key-day cards and detail sections published through LiveData. checkMonth sets selectedMonth.
 * formatSelectedMonth turns it into a yyyyMM string used by the fortune request, the paid check
 * and the pay call. requestPayStatus must run before goToPay, since it creates the pay helper and
 * the contact wrapper; until then goToPay and onActivityResult do nothing. A successful payment
 * re-runs requestPayStatus to refresh mIsPay.
 */
package oms.mmc.liba_power.xzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import java.util.Calendar
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.centerservice.manage.ServicePayHelper
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.adapter.XzPPMonthDateAdapter
import oms.mmc.liba_power.xzpp.bean.XzPPCardBean
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer

class XzPPMonthFortuneModel : BaseSuperXViewModel() {
    val mMainDataList: MutableLiveData<List<XzPPCardBean>> = MutableLiveData()
    val mDetailDataList: MutableLiveData<List<XzPPFortuneCareer>> = MutableLiveData()
    val mMonthDataList: MutableLiveData<List<XzPPMonthDateAdapter.Item>> = MutableLiveData()
    val mRecordModel: MutableLiveData<RecordModel> = MutableLiveData()
    val mIsPay: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays null until checkMonth runs; while null, formatSelectedMonth yields an empty string.
     */
    var selectedMonth: XzPPMonthDateAdapter.Item? = null

    /**
     * Makes the history record upload at most once per ViewModel, even when data is requested
     * again for other months.
     */
    private var historyUploaded = false
    private var payHelper: ServicePayHelper? = null
    private var contactWrapper: ContactWrapper? = null

    fun checkMonth(year: Int, month: Int) {
        // A year of zero or below keeps the year of the current selection, or the current calendar
        // year if nothing is selected yet; for example, after year Y is chosen, checkMonth(0, 5)
        // stays in Y and marks month 5.
        val y = if (year <= 0) selectedMonth?.year ?: Calendar.getInstance().get(Calendar.YEAR) else year
        val monthDataList = ArrayList<XzPPMonthDateAdapter.Item>()
        // months 1..12
        for (i in 1..12) {
            // Exactly one item is flagged when month is within 1..12; for any other month none is
            // flagged, though selectedMonth still records it.
            monthDataList.add(XzPPMonthDateAdapter.Item(y, i, month == i))
        }
        selectedMonth = XzPPMonthDateAdapter.Item(y, month, true)
        mMonthDataList.value = monthDataList
    }

    fun goToPay() {
        payHelper?.payXzPPMonth(contactWrapper, formatSelectedMonth())
    }

    private fun formatSelectedMonth(): String {
        return if (selectedMonth != null) {
            val c = Calendar.getInstance()
            c.set(Calendar.YEAR, selectedMonth!!.year)
            // Calendar months are zero-based, so month 3 is set as 2. The day is set to 1 before
            // the time is read, so the result is the first of that month and a current day such as
            // 31 cannot push a short month into the next.
            c.set(Calendar.MONTH, selectedMonth!!.month - 1)
            c.set(Calendar.DAY_OF_MONTH, 1)
            DateUtil.getFormatString("yyyyMM", c.time)
        } else {
            ""
        }
    }

    fun initData() {
        val c = Calendar.getInstance()
        // Adds 1 to turn Calendar's zero-based month into the 1..12 range that checkMonth expects.
        checkMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The callback gets 1 on success. On failure it gets -1 with the body's message, falling back
     * to the result's message.
     */
    fun requestMonthFortuneData(callback: (state: Int, msg: String?) -> Unit) {
        doUILaunchX {
            val recordModel = LJUserManage.getDefaultUserRecord()
            mRecordModel.value = recordModel
            val result = doIOAsyncAndAwaitX {
                val gender = recordModel.gender
                val selectedMonth = formatSelectedMonth()
                // Drops the seconds from the stored birthday, turning yyyyMMddHHmmss into
                // yyyyMMddHHmm.
                val birthday = DateUtil.getSuperFormatDateString(recordModel.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")

                PlusNetManager.requestXzPPMonthFortuneData(gender, selectedMonth, birthday)
            }

            val bodyBean = result.bean
            val bodyData = bodyBean?.data?.data
            if (bodyBean != null && bodyData != null) {

                val data = bodyData.primary
                if (!historyUploaded) {
                    HistoryRecordManager.upLoadHistoryRecord(activity, recordModel, 4, "3", getStringForResExt(R.string.lj_service_liuyueyunshi), data?.title)
                    historyUploaded = true
                }
                val mainData = ArrayList<XzPPCardBean>()
                //keyDay =>  有些时候为空的情况
                val keyDay = data?.keyDay
                if (keyDay != null) {
                    for (index in keyDay.indices) {
                        val info = keyDay[index]
                        // Each key day becomes one card, with its description lines joined by
                        // newlines.
                        mainData.add(XzPPCardBean(title = info.tag, content = info.dec.listJointToStringExt("\n")))
                    }
                }
                mMainDataList.value = mainData
                val detailData = ArrayList<XzPPFortuneCareer>()

                // Sections are added in a fixed order: emotion, career, education, wealth, other.
                // Missing ones are skipped, so the list holds between zero and five entries.
                bodyData.emotion?.let { detailData.add(it) }
                bodyData.career?.let { detailData.add(it) }
                bodyData.education?.let { detailData.add(it) }
                bodyData.wealth?.let { detailData.add(it) }
                bodyData.other?.let { detailData.add(it) }
                mDetailDataList.value = detailData

                callback(1, null)
            } else {
                callback(-1, result.bean?.data?.msg ?: result.msg)
            }
        }
    }

    fun requestPayStatus() {
        val act = activity
        // When activity is not an Activity, nothing happens and mIsPay keeps its last value.
        if (act is Activity) {
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(act, true)

            // The helper is created once and reused, while the contact wrapper is fetched again on
            // every call.
            if (payHelper == null) {
                payHelper = ServicePayHelper(act, object : ServicePayHelper.PayCallback {
                    override fun payFail() {
                        showToastExt(R.string.lingji_pay_fail)
                    }

                    override fun paySuccess(payInfo: String?, extra: String?) {
                        requestPayStatus()
                    }
                })
            }
            // The paid state is tied to the selected month, so this needs calling again after the
            // month changes.
            mIsPay.value = payHelper?.isPayXzPPMonth(contactWrapper, formatSelectedMonth())
        }
    }
}
