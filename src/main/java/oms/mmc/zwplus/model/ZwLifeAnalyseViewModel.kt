/*
 * Drives the life analysis screen for one palace position. getData asks the host activity for that
 * position's chart detail and publishes it through the LiveData fields. The first time data is
 * found, it also uploads one history record. goToPay and refreshPayStatus reuse the position that
 * getData stored last, so getData should run first, or they act on the default 0. getPayImg and
 * getPayTxt map the four paid positions 2, 8, 4 and 5 to resources, and return 0 or "" for any
 * other position.
 */
package oms.mmc.zwplus.model

import androidx.lifecycle.MutableLiveData
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanDetail
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.activity.ZWLifeAnalyseActivity

class ZwLifeAnalyseViewModel : BaseSuperXViewModel() {
    /**
     * 是否支付
     */
    val mIsPay = MutableLiveData(false)

    /**
     * 总体分析
     */
    val mBean = MutableLiveData<ZwPPALLMingPanDetail>()

    /**
     * 顶部分析
     */
    val mTopList = MutableLiveData<List<ZwPPALLPartTop>>()

    /**
     * 中间分析
     */
    val mCenterList = MutableLiveData<List<ZwPPALLMingPanFenXi>>()

    /**
     * 是否显示格局
     */
    val mIsShowGeJu = MutableLiveData(false)
    /**
     * Set on every getData call, even when no data is found, and read later by goToPay and
     * refreshPayStatus.
     */
    val mPosition: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Only the first getData call that finds data uploads a record; later calls with other
     * positions upload nothing.
     */
    private var hasUploadedRecord = false
    fun getData(position: Int) {
        mPosition.value = position
        // Null when the host is not a ZWLifeAnalyseActivity or it has no data for this position;
        // then no LiveData except mPosition changes.
        val data = (getActivity() as? ZWLifeAnalyseActivity)?.getMPDataForType(position)

        data?.let {

            if (!hasUploadedRecord) {

                // The record key is "5###" plus the converted position, with gong_wei as title and
                // the type 0 text from getDataForType as content.
                HistoryRecordManager.upLoadHistoryRecord(
                    getActivity(),
                    LJUserManage.getDefaultUserRecord(), 2,
                    "5###" + ZWLifeAnalyseActivity.changeGWPositionToPosition(position.toString() + ""),
                    data.gong_wei ?: "",
                    getDataForType(it, 0)
                )

                hasUploadedRecord = true

            }

            mBean.value = data
            mTopList.value = data.part_tops
            mCenterList.value = data.ming_pan_fen_xi
            // True only when both part_midle and its ge_ju are present.
            mIsShowGeJu.value = data.part_midle?.ge_ju != null
        }
    }

    /**
     * 0：宫位
     * 1：主星
     * 2：吉星/凶星/宫位吉凶
     * 3：吉格/凶格/格局说明
     */
    fun getDataForType(bean: ZwPPALLMingPanDetail?, position: Int): String {
        // Stays "" for a null bean or any position outside 0 to 3.
        var str = ""
        bean?.let {
            when (position) {
                0 -> {
                    str = bean.part_midle?.gong_wei ?: ""
                }
                1 -> {
                    str = bean.part_midle?.zhu_xing ?: ""
                }
                2 -> {
                    val ji = it.part_midle?.ji_xing
                    val xiong = it.part_midle?.xiong_xing
                    val xiongGong = it.part_midle?.gong_wei_ji_xiong
                    // Three lines in a fixed order: lucky stars, unlucky stars, then palace
                    // fortune.
                    str = "$ji\n$xiong\n$xiongGong"
                }
                3 -> {
                    val jiGeTxt = getStringForResExt(R.string.lingji_plug_zw_jige)
                    val jiGe = it.part_midle?.ge_ju?.ji_ge
                    // Pattern names are joined with "、", for example ["A","B"] becomes "A、B".
                    val value = jiGe.listJointToStringExt("、")
                    val xiongGeTxt = getStringForResExt(R.string.lingji_plug_zw_xiongge)
                    val temp = it.part_midle?.ge_ju?.xiong_ge
                    val value1 = temp.listJointToStringExt("、")
                    val value2 = it.part_midle?.ge_ju?.remark ?: ""
                    // Label plus lucky patterns, label plus unlucky patterns, then the remark,
                    // each on its own line.
                    str = "$jiGeTxt$value\n$xiongGeTxt$value1\n$value2"
                }
                else -> {

                }
            }
        }

        return str
    }

    /**
     * 跳转 购买界面
     */
    fun goToPay() {
        (getActivity() as? ZWLifeAnalyseActivity)?.requestPay(mPosition.value ?: return)
    }

    /**
     * 刷新支付状态
     */
    fun refreshPayStatus() {
        (getActivity() as? ZWLifeAnalyseActivity)?.let { activity ->
            mIsPay.value = activity.requestIsPay(mPosition.value ?: return)
        }
    }

    /**
     * 获取支付图片
     */
    fun getPayImg(position: Int): Int {
        // Position 8 gives the career image; 0 is returned when no image applies.
        return when (position) {
            2 -> R.drawable.lingji_elrevan_xinao_hunyin
            8 -> R.drawable.lingji_elrevan_xinao_shiye
            4 -> R.drawable.lingji_elrevan_xinao_caiyun
            5 -> R.drawable.lingji_elrevan_xinao_jiankang
            else -> 0
        }
    }

    /**
     * 获取支付文案
     */
    fun getPayTxt(position: Int): String {
        var txt = ""

        // Any other position returns the initial "" early, so the assignment is skipped.
        txt = when (position) {
            2 -> getStringForResExt(R.string.lj_zw_hunyinganqing_pay)
            8 -> getStringForResExt(R.string.lj_zw_shiyefazhan_pay)
            4 -> getStringForResExt(R.string.lj_zw_caiyunzhuangkuang_pay)
            5 -> getStringForResExt(R.string.lj_zw_jiankuangzhuyi_pay)
            else -> return txt
        }
        return txt
    }
}
