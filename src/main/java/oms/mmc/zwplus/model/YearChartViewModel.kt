/*
 * Backs a yearly chart screen, and configMingPanData must run first. It stores the year, creates
 * the pay manager and the chart drawer, attaches the drawer to the view, then calls refreshData.
 * refreshData loads the default contact and builds the base chart, and updateLiuNianView derives
 * the chart for currentYear and sets the visibility and text LiveData. The left and right buttons
 * step currentYear and redraw. The center button opens the detail screen for a paid year or starts
 * payment, and a successful payment reloads the data before opening the detail. Each guide is
 * shown only once, tracked by a stored flag.
 */
package oms.mmc.zwplus.model

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.profile.ContactProfile
import elrevan.chart.MingPanDrawer
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import oms.mmc.lib_highlight.HighLightView
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.activity.ZWGuideActivity
import oms.mmc.zwplus.activity.ZWYearAnalyseActivity
import highlight.HighLightListener
import elrevan.pay.ElrevanPayManager

class YearChartViewModel : BaseSuperXViewModel() {

    /**
     * Stays null until configMingPanData runs, so clickCenter and onActivityResult do nothing
     * before that call.
     */
    private var payManager: ElrevanPayManager? = null
    /**
     * Rebuilt from the default contact in refreshData; while it is null, updateLiuNianView and
     * clickCenter return without doing anything.
     */
    private var chartInfo: ContactProfile? = null
    private var mingPanDrawer: MingPanDrawer? = null
    /**
     * Base chart for the contact; the chart for each year is derived again from it whenever
     * currentYear changes.
     */
    private var mingPan: MingPan? = null
    private var currentYear = 0
    /**
     * refreshData runs again after every successful payment, so this flag keeps the history upload
     * to once per view model.
     */
    private var hasUploadedHistory = false

    /**
     * These start visible with empty text and only get real values once updateLiuNianView runs
     * with a loaded contact.
     */
    val mIsShowTopAndBottom = MutableLiveData(true)
    val mIsShowLeftBtn = MutableLiveData(true)
    val mIsShowCenterBtn = MutableLiveData(true)
    val mIsShowRightBtn = MutableLiveData(true)
    val mCenterText = MutableLiveData("")

    /**
     * An index of -1 is the center area and toggles the top and bottom bars; any other index looks
     * up the palace name for the event, which is null if mingPan is not loaded.
     */
    private fun onGongTouched(gongIndex: Int) {
        if (gongIndex == -1) {
            EventUtils.onEvent("紫微流年_命盘点击：v1024_elrevan_lnfx_gongwei", "中宫")
            toggleTopAndBottom()
        } else {
            val gongData = mingPan?.getGongData(gongIndex)
            val minggong = gongData?.minggong
            EventUtils.onEvent("紫微流年_命盘点击：v1024_elrevan_lnfx_gongwei", minggong)
        }
    }

    /**
     * Checking isPayYear first decides the path: a paid year goes straight to the detail screen,
     * an unpaid year starts payment for currentYear.
     */
    fun clickCenter() {
        chartInfo?.let {
            EventUtils.onEvent("运程详批：v1024_elrevan_lnfx_ycxp")
            if (it.isPayYear(currentYear)) {
                goToDetail()
            } else {
                payManager?.payLiunian(chartInfo, currentYear)
            }
        }
    }

    fun clickLeft() {
        EventUtils.onEvent("上一年：v1024_elrevan_lnfx_lastyear")
        // No bound is checked here; the limits only show up in mIsShowLeftBtn and mIsShowRightBtn
        // after the redraw.
        currentYear--
        updateLiuNianView()
    }

    fun clickRight() {
        EventUtils.onEvent("下一年：v1024_elrevan_lnfx_nextyear")
        currentYear++
        updateLiuNianView()
    }

    fun configMingPanData(mpView: MingPanView, year: Int) {
        currentYear = year
        // On success the contact is reloaded first, so isPayYear sees the new purchase before
        // goToDetail checks it again.
        payManager = ElrevanPayManager(getActivity() as Activity?, object : PayCallback {
            override fun onSuccess(payType: String?, orderId: String?) {
                refreshData()
                goToDetail()
            }

            override fun onFail() {

            }

        })
        mpView.setEnableAutoScale(true, true)
        // The drawer must exist before refreshData below, or setPerson and setMingPan would have
        // nothing to apply to.
        mingPanDrawer = MingPanDrawer(getActivity(), mpView, null, null)
        mingPanDrawer?.run {
            setMingOtherLogoDrawable(getDrawableForResExt(R.drawable.elrevan_plug_share_logo_qianse))
            setShareLogoDrawable(getDrawableForResExt(R.drawable.elrevan_plug_lingji_share_logo))
            setWaterMarDrawable(getDrawableForResExt(R.drawable.elrevan_plug_watermark_logo))
            setCenterDrawable(getDrawableForResExt(R.drawable.elrevan_plug_mingpan_center_bg))

            setGongNameBGColor(getColorForResExt(R.color.elrevan_plug_gong_name_bg_color))
            setLineColor(getColorForResExt(R.color.elrevan_plug_gong_line_color))
            setSanfangsizhengLineColor(getColorForResExt(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
            setBgFocusColor(getColorForResExt(R.color.elrevan_plug_gong_bgfocus_color))
            setSiHuaBGColor(getColorForResExt(R.color.elrevan_plug_gong_sihua_bg_color))
            setXianTianColor(getColorForResExt(R.color.elrevan_plug_gong_name_bg_color))

            // Touches on the chart are routed to onGongTouched with the touched index.
            setOnTouchGongListener { onGongTouched(it) }
        }

        mpView.setMingAdapter(mingPanDrawer)
        // Called last because it pushes the person and the year chart into the drawer set up
        // above.
        refreshData()
    }

    fun goToDetail() {
        // Payment is checked again here, so a call after a refresh that did not register the
        // purchase opens nothing.
        if (chartInfo?.isPayYear(currentYear) == true)
            ZWYearAnalyseActivity.startActivity(getActivity(), currentYear)
    }

    fun goToGuide() {
        if (!MmkvStore.getBoolData("kv_key_zw_is_show_chart_guide")) {
            // The flag is saved before launching, so only the first call ever reaches the guide
            // screen.
            MmkvStore.saveData("kv_key_zw_is_show_chart_guide", true)
            if (getActivity() != null) {
                val intent = Intent(getActivity(), ZWGuideActivity::class.java)
                getActivity()?.startActivity(intent)
            }
        }
    }

    private fun toggleTopAndBottom() {
        val status = mIsShowTopAndBottom.value
        // A null value leaves the LiveData unchanged instead of setting it.
        if (status != null) {
            mIsShowTopAndBottom.value = !status
        }
    }

    private fun updateLiuNianView() {
        chartInfo?.let {
            // Derived again from the base chart on every call, so stepping years never builds on a
            // previous year's result.
            val mingPanLiuNian = MingGongFactory.getInstance(getActivity())
                .getMingPanLiuNianPan(mingPan, currentYear)
            mingPanDrawer?.setMingPan(mingPanLiuNian)

            val age = MingGongFactory.getAge(it.lunar.lunarYear, currentYear)
            // Going back stops being offered once getAge for the shown year is 1 or less.
            mIsShowLeftBtn.value = age > 1

            // With currentYear 2047 the check is 2048 < 2049, so the button shows; at 2048 it
            // hides.
            mIsShowRightBtn.value = currentYear + 1 < 2049
            // Years before 2015 never show the button and paid years always do. Any other year
            // shows it only if it is ElrevanPayManager.defaultYear or the year before; with
            // defaultYear D, that means D-1 and D.
            mIsShowCenterBtn.value = when {
                currentYear < 2015 -> {
                    false
                }
                it.isPayYear(currentYear) -> {
                    true
                }
                else -> {
                    currentYear in (ElrevanPayManager.defaultYear - 1)..ElrevanPayManager.defaultYear
                }
            }
            mCenterText.value = getStringForResExt(R.string.elrevan_plug_liunian_year_yuncheng, currentYear)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result so the pay manager can finish a payment flow that returns through
        // the activity.
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun refreshData() {
        // With no activity or no default contact, the current chart and contact stay as they were.
        getActivity()?.let { it ->
            val personContactWrapper = LJUserManage.getDefaultPersonContactWrapper(it, true)
            if (personContactWrapper != null) {
                chartInfo = ContactProfile(personContactWrapper)
                mingPan = MingGongFactory.getInstance(getActivity()).getMingPan(
                    getActivity(),
                    chartInfo?.lunar,
                    chartInfo?.gender
                )
                mingPanDrawer?.setPerson(chartInfo?.cw)
                updateLiuNianView()
                if (!hasUploadedHistory) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        getActivity(),
                        LJUserManage.getDefaultUserRecord(),
                        2,
                        "1", getStringForResExt(R.string.lj_plug_zw_liunianmingpan),
                        getStringForResExt(R.string.lj_plug_zw_liunianpaipan_up)
                    )
                    hasUploadedHistory = true
                }
            }
        }
    }

    /**
     * Dismissing the highlight stores the flag that showGuide checks, so the year guide appears
     * only once; onShow does nothing.
     */
    class GuideDismissListener : HighLightListener {
        override fun onShow(highLightView: HighLightView) {}
        override fun onDismiss(highLightView: HighLightView) {
            MmkvStore.saveData("kv_key_zw_is_show_year_guide", true)
        }
    }

    fun showGuide(targetView: View, parent: ViewGroup) {

        if (!MmkvStore.getBoolData("kv_key_zw_is_show_year_guide")) {
            // The guide layout gets the parent's layout params without being attached to it. It is
            // placed above the target and shifted 5dp up, and a touch dismisses it.
            HighLightView(getActivity())
                .setTargetView(targetView)
                .setCanTouchToDimiss(true)
                .setMaskColor(Color.parseColor("#22000000"))
                .setGuideView(
                    LayoutInflater.from(getActivity())
                        .inflate(R.layout.lj_zw_guide_chart, parent, false)
                )
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.RECT)
                .setOffsetY(-dp2pxExt(5f))
                .setListener(GuideDismissListener())
                .show()
        }
    }
}
