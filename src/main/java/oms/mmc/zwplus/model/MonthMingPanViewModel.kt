/*
 * Drives a monthly fate-chart screen. It loads the default contact and builds a base MingPan, then
 * for the month held in currentDate derives the yearly, monthly and daily charts in turn and hands
 * the last one to the MingPanChart adapter. configMingPanData must run first, because it creates
 * the adapter before calling refreshData, which sets userChart, mingPan and currentDate. Until
 * those are set, most other methods do nothing. The left and right buttons and the purchased-month
 * dialog only move currentDate and call refreshMonthChart, which also updates the LiveData the
 * view reads for button visibility, the left label and the center text.
 */
package oms.mmc.zwplus.model

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.calendar2.CalendarConverter
import app.lunar.LunarConverter
import app.profile.ContactProfile
import java.util.Calendar
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import oms.mmc.lib_highlight.HighLightView
import oms.mmc.lingji.plug.R
import oms.mmc.numerology.Lunar
import oms.mmc.zwplus.activity.ZWGuideActivity
import oms.mmc.zwplus.activity.ZWMonthAnalyseActivity
import chart.MingPanChart
import highlight.HighLightListener

class MonthMingPanViewModel : BaseSuperXViewModel() {
    // Last lunar year the chart can be moved forward to
    private val maxLunarYear = 2048
    /**
     * Built from the default contact in refreshData. While it is null, refreshMonthChart,
     * openMonthAnalyse and showLiuyueOrderDialog do nothing.
     */
    private var userChart: ContactProfile? = null
    private var mingPanAdapter: MingPanChart? = null
    /**
     * Base chart from the contact's lunar birth data and gender. refreshMonthChart derives the
     * yearly, monthly and daily charts from it on every call.
     */
    private var mingPan: MingPan? = null
    /**
     * Date of the month on screen. refreshData keeps an existing value, so a later refresh does
     * not reset navigation.
     */
    private var currentDate: Calendar? = null
    /**
     * Set when a month is picked from the purchased-orders dialog and never cleared.
     * updateLeftText reads it to choose between stepping back a month and reopening the list.
     */
    private var liuyueSelected = false

    val mIsShowTopAndBottom: MutableLiveData<Boolean> = MutableLiveData(true)
    val mIsShowLeftBtn = MutableLiveData(true)
    val mIsShowRightBtn = MutableLiveData(true)
    val mCenterText: MutableLiveData<String> = MutableLiveData("")
    val mLeftText = MutableLiveData("")

    /**
     * Limits the history upload in refreshData to once per ViewModel instance, however often data
     * is refreshed.
     */
    private var historyUploaded: Boolean = false

    private fun onGongTouched(gongIndex: Int) {
        // Index -1 is the center area: it logs under the middle-palace label and shows or hides
        // the top and bottom bars. Any other index logs the tapped palace's name.
        if (gongIndex == -1) {
            EventUtils.onEvent(
                "紫微流月_命盘点击：v1024_elrevan_lyfx_gongwei",
                "中宫"
            )
            toggleTopAndBottom()
        } else {
            val minggong = mingPan?.getGongData(gongIndex)?.minggong
            EventUtils.onEvent("紫微流月_命盘点击：v1024_elrevan_lyfx_gongwei", minggong)
        }
    }

    private fun onLiuyueOrderSelected(
        contact: ContactProfile,
        dialog: DialogInterface,
        which: Int
    ) {
        // The flag is set before the jump, so the refresh inside jumpToLunarMonth already sees
        // liuyueSelected as true. which indexes liuyueOrders in the same order the dialog labels
        // were built.
        dialog.dismiss()
        liuyueSelected = true
        jumpToLunarMonth(contact.liuyueOrders[which])
    }

    fun clickCenter() {
        openMonthAnalyse()
    }

    fun clickLeft() {
        EventUtils.onEvent("上一月：v1024_elrevan_lyfx_lastmonth")

        // The mode is read back from the label that updateLeftText set, so both must use the same
        // string resource. With the paid-record label the button opens the order list instead of
        // stepping back.
        if (mLeftText.value == getStringForResExt(R.string.elrevan_plug_liuri_paid_record_month)) {
            showLiuyueOrderDialog()
        } else {
            currentDate?.let {
                // Steps one month back from the shown date. The result replaces currentDate before
                // the chart is rebuilt.
                val monthMingPanDate = CalendarConverter.getMonthMingPanDate(-1, it)
                currentDate = monthMingPanDate
                refreshMonthChart(monthMingPanDate)
            }
        }
    }

    fun clickRight() {
        EventUtils.onEvent("下一月：v1024_elrevan_lyfx_nextmonth")

        currentDate?.let {
            val monthMingPanDate = CalendarConverter.getMonthMingPanDate(1, it)
            currentDate = monthMingPanDate
            refreshMonthChart(monthMingPanDate)
        }
    }

    fun configMingPanData(mpView: MingPanView) {
        mpView.setEnableAutoScale(true, true)
        mingPanAdapter = MingPanChart(activity, mpView, null, null)
        mingPanAdapter?.setCenterDrawable(getDrawableForResExt(R.drawable.elrevan_plug_mingpan_center_bg))
        mingPanAdapter?.setShareLogoDrawable(getDrawableForResExt(R.drawable.elrevan_plug_lingji_share_logo))
        mingPanAdapter?.setMingOtherLogoDrawable(getDrawableForResExt(R.drawable.elrevan_plug_share_logo_qianse))
        mingPanAdapter?.setShareLogoDrawableSmall(getDrawableForResExt(R.drawable.elrevan_plug_lingji_share_logo_small))
        mingPanAdapter?.setWaterMarDrawable(getDrawableForResExt(R.drawable.elrevan_plug_watermark_logo))

        mingPanAdapter?.setGongNameBGColor(getColorForResExt(R.color.elrevan_plug_gong_name_bg_color))
        mingPanAdapter?.setLineColor(getColorForResExt(R.color.elrevan_plug_gong_line_color))
        mingPanAdapter?.setSanfangsizhengLineColor(getColorForResExt(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
        mingPanAdapter?.setBgFocusColor(getColorForResExt(R.color.elrevan_plug_gong_bgfocus_color))
        mingPanAdapter?.setSiHuaBGColor(getColorForResExt(R.color.elrevan_plug_gong_sihua_bg_color))
        mingPanAdapter?.setXianTianColor(getColorForResExt(R.color.elrevan_plug_gong_name_bg_color))
        // The adapter must be attached before refreshData so that the first chart reaches it.
        mingPanAdapter?.setOnTouchGongListener { gongIndex: Int -> onGongTouched(gongIndex) }
        mpView.setMingAdapter(mingPanAdapter)
        refreshData()
    }

    fun goToGuide() {
        // The flag is saved before the activity starts, so the guide opens only on the first call.
        if (!MmkvStore.getBoolData("kv_key_zw_is_show_chart_guide")) {
            MmkvStore.saveData("kv_key_zw_is_show_chart_guide", true)
            activity?.startActivity(Intent(activity, ZWGuideActivity::class.java))
        }
    }

    fun toggleTopAndBottom() {
        mIsShowTopAndBottom.value?.let { mIsShowTopAndBottom.value = !it }
    }

    fun openMonthAnalyse() {
        if (userChart != null) {
            currentDate?.let {
                EventUtils.onEvent("流月分析：v1024_elrevan_lyfx_ycxp")
                ZWMonthAnalyseActivity.startActivity(
                    activity, DateUtil.getFormatString(
                        "yyyyMMdd", it.time
                    )
                )
            }
        }
    }

    fun jumpToLunarMonth(yyyyMM: String) {
        try {
            // The first four characters are the lunar year and the next two the month, so "202403"
            // gives year 2024, month 3. A shorter or non-numeric string throws, is caught, and
            // leaves currentDate unchanged.
            val lundarToSolar = LunarConverter.lundarToSolar(
                yyyyMM.substring(0, 4).toInt(),
                yyyyMM.substring(4, 6).toInt(), 19
            )
            // currentDate is replaced even by a null result, but the chart is only rebuilt for a
            // non-null date. openMonthAnalyse then does nothing if the date is null.
            val monthMingPanDate = CalendarConverter.getMonthMingPanDate(2, lundarToSolar)
            currentDate = monthMingPanDate
            if (monthMingPanDate != null) {
                refreshMonthChart(monthMingPanDate)
            }
            openMonthAnalyse()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // True when the lunar month before currentDate is not among the purchased orders
    fun isLiuyueNotPurchased(liuyueOrders: List<String>): Boolean {
        try {
            // Checks the month before the shown one, the month the left button would step to.
            val lunar = LunarConverter.solarToLundar(
                CalendarConverter.getMonthMingPanDate(-1, currentDate)
            )
            var month = lunar.lunarMonth
            val year = lunar.lunarYear

            // Months above 12 are folded back into 1..12
            if (month > 12) month -= 12
            // The year goes into the format string and the month is padded to two digits, e.g.
            // year 2024 month 3 gives "202403", the same form as the order strings.
            val yyyyMM = String.format("${year}%02d", month)
            return !liuyueOrders.contains(yyyyMM)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure counts as not purchased, which leaves the left button in order-list mode.
        return true
    }

    fun refreshMonthChart(calendar: Calendar) {
        if (userChart != null) {
            val lunar = LunarConverter.solarToLundar(calendar)

            updateLeftText(calendar)
            updateYearVisibility(lunar)

            // Each chart is built from the previous one: yearly from the base chart, monthly from
            // the yearly, daily from the monthly.
            val mingPanLiuNianPan = MingGongFactory.getInstance(activity)
                .getMingPanLiuNianPan(mingPan, lunar.lunarYear)
            val mingPanLiuYuePan = MingGongFactory.getInstance(activity)
                .getMingPanLiuYuePan(mingPanLiuNianPan, lunar)
            val mingPanLiuRiPan = MingGongFactory.getInstance(activity)
                .getMingPanLiuRiPan(mingPanLiuYuePan, lunar)

            mingPanAdapter?.setMingPan(mingPanLiuRiPan)

            mCenterText.value = "${lunar.lunarYear}${
                getStringForResExt(
                    R.string.lj_plug_zw_format_yuncheng_center,
                    lunar.lunarMonth
                )
            }"
        }
    }

    fun updateYearVisibility(lunar: Lunar) {
        // Past 2048 the right button hides and the chart is cleared. At exactly 2048 the button
        // hides so navigation stops there. Below 2048 it shows.
        if (lunar.lunarYear > maxLunarYear) {
            mIsShowRightBtn.value = false
            mingPanAdapter?.setMingPan(null)
        } else {
            mIsShowRightBtn.value = lunar.lunarYear != maxLunarYear
        }
    }

    // The left button shows either the previous month or the list of purchased months
    fun updateLeftText(calendar: Calendar) {
        mLeftText.value = getStringForResExt(R.string.elrevan_plug_liuri_prev_month)

        // Only dates up to now can switch the left button to the purchased-month label. Later
        // dates always step back a month.
        if (calendar.timeInMillis <= Calendar.getInstance().timeInMillis) {
            val orders = userChart?.liuyueOrders
            // With no orders the button is hidden. After a picked order whose previous month is
            // also purchased, it steps back normally. Otherwise it offers the order list, e.g. on
            // first load with orders, since liuyueSelected is still false.
            if (orders == null || orders.isEmpty()) {
                mIsShowLeftBtn.value = false
            } else if (liuyueSelected && !isLiuyueNotPurchased(orders)) {
                mIsShowLeftBtn.value = true
            } else {
                mIsShowLeftBtn.value = true
                mLeftText.value = getStringForResExt(R.string.elrevan_plug_liuri_paid_record_month)
            }
        } else {
            mIsShowLeftBtn.value = true
            mLeftText.value = getStringForResExt(R.string.elrevan_plug_liuri_prev_month)
        }
    }

    fun showLiuyueOrderDialog() {
        userChart?.let { contact ->
            val context = activity
            // With no activity the builder is null and each later call on it is skipped, so no
            // dialog appears.
            val builder = if (context != null) AlertDialog.Builder(context) else null


            builder?.setTitle("已经购买的流月运程")

            val mls = contact.liuyueOrders.size
            // One label per order in list order, so the tapped index maps straight back to
            // liuyueOrders.
            val chars = Array(mls) { i ->
                getStringForResExt(R.string.oms_mmc_date_lunar) +
                        contact.liuyueOrders[i] + "流月运程分析"
            }


            builder?.setItems(chars) { dialog: DialogInterface, which: Int ->
                onLiuyueOrderSelected(
                    contact,
                    dialog,
                    which
                )
            }
            val dialog = builder?.create()
            dialog?.show()
        }
    }

    fun refreshData() {
        activity?.let { activ ->
            LJUserManage.getDefaultPersonContactWrapper(activ, true)?.let { wrapper ->
                userChart = ContactProfile(wrapper)
                mingPanAdapter?.setPerson(userChart?.cw)
                mingPan = MingGongFactory.getInstance(activity)
                    .getMingPan(activity, userChart?.lunar, userChart?.gender)

                // Keeps the month already on screen. Only the first load asks CalendarConverter
                // for a start date.
                currentDate =
                    currentDate ?: CalendarConverter.getMonthMingPanDate(0, null)
                currentDate?.let { refreshMonthChart(it) }
                if (!historyUploaded) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        activity, LJUserManage.getDefaultUserRecord(),
                        2,
                        "4",
                        getStringForResExt(R.string.lj_plug_zw_liuyuemingpan),
                        getStringForResExt(R.string.lj_plug_zw_liuyuemingpan_up)
                    )
                    historyUploaded = true
                }
            }
        }
    }

    /**
     * The flag is saved only on dismiss, so showGuide shows the highlight again until it has been
     * closed once.
     */
    class MonthGuideListener : HighLightListener {
        override fun onShow(highLightView: HighLightView) {
        }

        override fun onDismiss(highLightView: HighLightView) {
            MmkvStore.saveData("kv_key_zw_is_show_month_guide", true)
        }
    }

    fun showGuide(targetView: View, parent: ViewGroup) {
        if (!MmkvStore.getBoolData("kv_key_zw_is_show_month_guide")) {
            HighLightView(activity)
                .setTargetView(targetView)
                .setCanTouchToDimiss(true)
                .setMaskColor(Color.parseColor("#22000000"))
                .setGuideView(
                    LayoutInflater.from(activity).inflate(
                        R.layout.lj_zw_guide_chart,
                        parent, false
                    )
                )
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.RECT)
                .setOffsetY(-dp2pxExt(5f))
                .setListener(MonthGuideListener())
                .show()
        }
    }
}
