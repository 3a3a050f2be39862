/*
 * Builds the interactive natal chart for the default contact and keeps track of which palace the
 * user touched. configMingPanData computes a MingPan from the contact's lunar date and gender. It
 * wraps that in an ElrevanChartView styled with drawables and colors, and installs it as the
 * view's adapter. Touches on the chart update mGongPosition, which goToDetail later passes to the
 * life analysis screen. A chart history record is uploaded once per ViewModel. The guide screen
 * opens only while a stored flag is unset.
 */
package oms.mmc.zwplus.model

import android.content.Intent
import elrevan.chart.ElrevanChartView
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.activity.ZWGuideActivity
import oms.mmc.zwplus.activity.ZWLifeAnalyseActivity
import app.profile.ContactProfile

class ZwMingPanViewModel : BaseSuperXViewModel() {


    /**
     * 当前宫位
     */
    private var mGongPosition = 0

    /**
     * 个人信息
     */
    private var personInfo: ContactProfile? = null

    /**
     * 是否上传过记录
     */
    private var hasUploadedChart = false

    /**
     * 命盘宫位点击
     */
    private fun onMingGongTouched(pan: MingPan, position: Int) {
        // Position -1 is the centre: it resets the selected palace to 0 and logs the fixed centre
        // name.
        val name = if (position == -1) {
            mGongPosition = 0
            "中宫"
        } else {
            //位置标记
            mGongPosition = MingGongFactory.getCurrentGongPostion(pan.indexMingGong, position)
            // May be null if the chart has no data for this slot, in which case the event is
            // logged with a null name.
            pan.getGongData(position)?.minggong
        }
        // The palace name is sent as the event value.
        EventUtils.onEvent("紫微命盘分析_命盘点击：v1024_elrevan_ckmp_gongwei", name)
    }

    /**
     * Does nothing without an activity or default contact; in that case touches never happen and
     * mGongPosition stays 0.
     */
    fun configMingPanData(mpView: MingPanView) {
        getActivity()?.let { activity ->
            val contactWrapper: ContactWrapper? =
                LJUserManage.getDefaultPersonContactWrapper(activity, false)
            contactWrapper?.let {
                val profile = ContactProfile(contactWrapper)
                personInfo = profile
                val mingPan = MingGongFactory.getInstance(getActivity())
                    .getMingPan(getActivity(), profile.lunar, profile.gender)
                mpView.setEnableAutoScale(true, false)
                val chartView = ElrevanChartView(getActivity(), mpView, mingPan, profile.cw).apply {
                    setCenterDrawable(getDrawableForResExt(R.drawable.elrevan_plug_mingpan_center_bg))
                    setShareLogoDrawable(getDrawableForResExt(R.drawable.elrevan_plug_lingji_share_logo))
                    setMingOtherLogoDrawable(getDrawableForResExt(R.drawable.elrevan_plug_share_logo_qianse))
                    setShareLogoDrawableSmall(getDrawableForResExt(R.drawable.elrevan_plug_lingji_share_logo_small))
                    setWaterMarDrawable(getDrawableForResExt(R.drawable.elrevan_plug_watermark_logo))
                    //颜色
                    setGongNameBGColor(getColorForResExt(R.color.lj_zw_gong_name_bg_color))
                    setLineColor(getColorForResExt(R.color.lj_zw_gong_line_color))
                    setSanfangsizhengLineColor(getColorForResExt(R.color.lj_zw_gong_sanfangsizheng_line_color))
                    setBgFocusColor(getColorForResExt(R.color.lj_zw_gong_bgfocus_color))
                    setSiHuaBGColor(getColorForResExt(R.color.lj_zw_gong_sihua_bg_color))
                    // The listener captures this call's mingPan, so touches always refer to the
                    // chart most recently built here.
                    setOnTouchGongListener { position: Int ->
                        onMingGongTouched(mingPan, position)
                    }
                }
                // The adapter is set only after all styling and the listener are configured.
                mpView.setMingAdapter(chartView)
                //上传使用记录
                if (!hasUploadedChart) {
                    // Uploaded as type 2 with key "3" and fixed title and subtitle strings;
                    // repeated configMingPanData calls skip this step.
                    HistoryRecordManager.upLoadHistoryRecord(
                        getActivity(),
                        LJUserManage.getDefaultUserRecord(), 2,
                        "3",
                        getStringForResExt(R.string.eightcharacters_xiantian_mingpan),
                        getStringForResExt(R.string.eightcharacters_xiantian_mingpan_up)
                    )
                    hasUploadedChart = true
                }
            }

        }
    }

    fun goToDetail() {
        EventUtils.onEvent("紫微命盘分析_查看详细分析：v1024_elrevan_ckmp_detail")
        // Passes the last touched palace, which is 0 if nothing was touched or the centre was
        // touched.
        ZWLifeAnalyseActivity.startActivity(getActivity(), mGongPosition)
    }

    /**
     * 跳转引导
     */
    fun goToGuide() {
        val boolData = MmkvStore.getBoolData("kv_key_zw_is_show_chart_guide")
        if (!boolData) {
            // The flag is saved before the guide starts, so the guide opens at most once while the
            // stored value persists.
            MmkvStore.saveData("kv_key_zw_is_show_chart_guide", true)
            getActivity()?.startActivity(Intent(getActivity(), ZWGuideActivity::class.java))
        }
    }
}
