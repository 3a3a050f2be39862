/*
 * Turns a BaZi pairing record into a BZPairBean full of display texts for both people.
 * getBzPairData asks BaZiPairController.reqData for a JSON string and hands it to buildPairBean.
 * buildPairBean converts both birthdays to lunar dates and fills personality and love texts
 * through PairAnalysisHelper. It then builds a BaZiPairController from the JSON and the record to
 * fill the chart columns and each scored section. The result comes back only through the callback:
 * the filled bean on success, or null when the JSON is null or building throws. Helper and
 * controller calls pass 1 for the male side and 0 for the female side.
 */
package bazi.pairing

import android.content.Context
import almanac.BaZiPairController
import app.lunar.LunarConverter
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.model.RecordModel
import java.util.Calendar
import oms.mmc.centerservice.R
import oms.mmc.centerservice.bean.BZPairBean
import oms.mmc.fortunetelling.baselibrary.ext.arrayJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.getArrayItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.lingji.plug.R as PlugR
import almanac2.CalendarTextUtils

/**
 * Holds no state, so every request builds a fresh bean and calls are independent of one another.
 */
object BzPairDataLoader {

    /**
     * Calls the callback once on each of its three ends: after a full build, on a null JSON, or on
     * a caught exception.
     */
    private fun buildPairBean(
        model: RecordModel,
        context: Context?,
        callback: (BZPairBean?) -> Unit,
        jsonStr: String?
    ) {
        // A null JSON skips the whole build and reports null to the caller.
        if (jsonStr != null) {
            // Parsing, resource lookup and indexing all sit inside this try, so any exception they
            // throw ends in a null result rather than a partly filled bean.
            try {

                val pairBean = BZPairBean()
                //阳历转阴历
                val calendar = Calendar.getInstance().apply {
                    // The birthday is turned into milliseconds and read as a solar date before
                    // lunar conversion; the female birthday follows the same steps.
                    timeInMillis = ActivityChecker.getDate(model.maleBirthday)
                }
                val maleBirthLunar = LunarConverter.solarToLundar(calendar)
                val calendar2 = Calendar.getInstance().apply {
                    timeInMillis = ActivityChecker.getDate(model.femaleBirthday)
                }
                val femaleBirthLunar = LunarConverter.solarToLundar(calendar2)
                //男命星格性格分析
                //1-男，0-女
                val maleXingGeFenXiData = PairAnalysisHelper.getXingGeFenXiData(context, maleBirthLunar, 1)
                // Joins the advantage and disadvantage texts under their localized titles, on two
                // lines.
                pairBean.maleXinggefenxi = R.string.lj_service_youdian_title.getStringForResExt() + "：" + maleXingGeFenXiData?.advantage + "\n" + R.string.lj_service_quedian_title.getStringForResExt() + "：" + maleXingGeFenXiData?.disadvantage
                val maleAiqingguang = PairAnalysisHelper.getAiQingGuang(context, maleBirthLunar, 1)
                // The love-analysis items become one newline-separated string.
                pairBean.maleAiqingfenxi = maleAiqingguang?.toList().listJointToStringExt("\n")
                //女命星格性格分析
                val femaleXingGeFenXiData = PairAnalysisHelper.getXingGeFenXiData(context, femaleBirthLunar, 0)
                pairBean.femaleXinggefenxi = R.string.lj_service_youdian_title.getStringForResExt() + "：" + femaleXingGeFenXiData?.advantage + "\n" + R.string.lj_service_quedian_title.getStringForResExt() + "：" + femaleXingGeFenXiData?.disadvantage
                val femaleAiqingguang = PairAnalysisHelper.getAiQingGuang(context, femaleBirthLunar, 0)
                pairBean.femaleAiqingfenxi = femaleAiqingguang?.toList().listJointToStringExt("\n")

                //八字分析
                val pairC = BaZiPairController(jsonStr, model)
                // Gregorian birthday text uses the record's default hour, and the dashidianping
                // section reuses it later.
                pairBean.maleBirthdayDate = CalendarTextUtils.getGongliStr(context, model.maleBirthday, model.maleDefaultHour())
                // Each chart column list is joined with "#" so that it fits one string field; the
                // female fields below are built the same way with index 0.
                pairBean.maleShishen = pairC.getShiShen1(1).toList().listJointToStringExt("#")
                pairBean.maleZhishen = pairC.getZhiShiShen(1).toList().listJointToStringExt("#")
                pairBean.maleQizao = pairC.getQuanZao(1).toList().listJointToStringExt("#")
                pairBean.maleDayun = pairC.getDaYun(1).toList().listJointToStringExt("#")
                pairBean.maleSui = pairC.getSui(1).toList().listJointToStringExt("#")
                pairBean.maleNian = pairC.getNian(1).toList().listJointToStringExt("#")

                pairBean.femaleBirthdayDate = CalendarTextUtils.getGongliStr(context, model.femaleBirthday, model.femaleDefaultHour())
                pairBean.femaleShishen = pairC.getShiShen1(0).toList().listJointToStringExt("#")
                pairBean.femaleZhishen = pairC.getZhiShiShen(0).toList().listJointToStringExt("#")
                pairBean.femaleQizao = pairC.getQuanZao(0).toList().listJointToStringExt("#")
                pairBean.femaleDayun = pairC.getDaYun(0).toList().listJointToStringExt("#")
                pairBean.femaleSui = pairC.getSui(0).toList().listJointToStringExt("#")
                pairBean.femaleNian = pairC.getNian(0).toList().listJointToStringExt("#")
                pairBean.totalScore = pairC.totalScore
                // Picks the score verdict by tens, for example 85 gives (85 - 1) / 10 = 8 and 100
                // gives 9; scores 0 through 10 all give 0, since Kotlin integer division truncates
                // toward zero.
                pairBean.totalScoreText = PlugR.array.mark.getStringArrayForResExt().getArrayItemExt((pairBean.totalScore - 1) / 10)
                //夫妻名宫
                pairBean.fuqiminggongTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.fangWeiScore)).append("\n")
                    .append("${model.maleName}：${PlugR.string.bazihehun_analysis_mingge_siming.getStringForResExt(pairC.getHomeDirection(1)?.firstOrNull()?.toString() ?: "")}").append("\n")
                    .append("${model.femaleName}：${PlugR.string.bazihehun_analysis_mingge_siming.getStringForResExt(pairC.getHomeDirection(0)?.firstOrNull()?.toString() ?: "")}")
                // Each section follows one pattern: the top text is a score line plus one line per
                // person, and the bottom text is item 0 of a verdict array when the pair matches,
                // otherwise item 1. The home direction uses only its first character, or an empty
                // string when there is none.
                pairBean.fuqiminggongBottomContent = PlugR.array.jiaju.getStringArrayForResExt().getArrayItemExt(if (pairC.isSameFangWei) 0 else 1)
                //子女名宫
                pairBean.zinvTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.toutaiScore)).append("\n")
                    .append("${model.maleName}：${PlugR.string.bazihehun_analysis_mingge_toutai.getStringForResExt(pairC.getTouTai(1))}").append("\n")
                    .append("${model.femaleName}：${PlugR.string.bazihehun_analysis_mingge_toutai.getStringForResExt(pairC.getTouTai(0))}")
                // Picks the verdict by whether the two toutai values are equal.
                pairBean.zinvBottomContent = PlugR.array.toutai.getStringArrayForResExt().getArrayItemExt(if (pairC.isToutaiEquals) 0 else 1)
                //夫妻默契
                pairBean.fuqimoqiTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.yueLingScore)).append("\n")
                    .append("${model.maleName}：${(PlugR.string.bazihehun_analysis_mingge_month_birth.getStringForResExt((pairC.maleCalendar[Calendar.MONTH] + 1).toString()))}").append("\n")
                    .append("${model.femaleName}：${((PlugR.string.bazihehun_analysis_mingge_month_birth.getStringForResExt((pairC.femaleCalendar[Calendar.MONTH] + 1).toString())))}")
                // Calendar.MONTH is zero-based, so 1 is added, for example March gives 2 and is
                // shown as "3". The verdict depends on isYueling.
                pairBean.fuqimoqiBottomContent = PlugR.array.yueheling.getStringArrayForResExt().getArrayItemExt(if (pairC.isYueling) 0 else 1)
                //夫妻星福
                pairBean.fuqixingfuTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.naYinWuXingScore)).append("\n")
                    .append("${context?.getString(PlugR.string.bazihehun_analysis_mingge_nannv,pairC.getNaYinWuXing(1),pairC.getNaYinWuXing(0))}")
                // naYinIndex is treated as one-based here, so an index of 1 selects the first
                // array item.
                val arrayItemExt = PlugR.array.nayin_wuxing.getStringArrayForResExt().getArrayItemExt(pairC.naYinIndex - 1)
                // The nayin verdict is followed by each person's getXingFuData summary, with blank
                // lines between the parts.
                pairBean.fuqixingfuBottomContent = arrayItemExt.toString() + "\n\n" + "${model.maleName}：${PairAnalysisHelper.getXingFuData(context, maleBirthLunar, 1).summary}" + "\n\n" + "${model.femaleName}：${PairAnalysisHelper.getXingFuData(context, femaleBirthLunar, 0).summary}"
                //夫妻情深
                pairBean.fuqiqingshenTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.tianGanScore)).append("\n")
                    .append("${model.maleName}：${PlugR.string.bazihehun_analysis_mingge_tiangan.getStringForResExt(pairC.getQuanZao(1).getArrayItemExt(0))}").append("\n")
                    .append("${model.femaleName}：${PlugR.string.bazihehun_analysis_mingge_tiangan.getStringForResExt(pairC.getQuanZao(0).getArrayItemExt(0))}")
                // Both top lines use the first item of each person's getQuanZao.
                pairBean.fuqiqingshenBottomContent = PlugR.array.tiangan.getStringArrayForResExt().getArrayItemExt(if (pairC.isSameTianGan) 0 else 1)
                //夫妻圆分
                pairBean.fuqiyuanfenTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.shengXiaoScore)).append("\n")
                    .append("${model.maleName}：${PlugR.string.bazihehun_analysis_mingge_shengxiao.getStringForResExt(pairC.getShengXiao(1))}").append("\n")
                    .append("${model.femaleName}：${PlugR.string.bazihehun_analysis_mingge_shengxiao.getStringForResExt(pairC.getShengXiao(0))}")
                // Picks the verdict by whether the zodiac signs fall in the same group.
                pairBean.fuqiyuanfenBottomContent = PlugR.array.shengxiao.getStringArrayForResExt().getArrayItemExt(if (pairC.isSameShengXiaoGroup) 0 else 1)
                //夫妻相望
                pairBean.fuqixiangwangTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.riGanZhiScore)).append("\n")
                    .append("${PlugR.string.bazihehun_analysis_mingge_riganzhi.getStringForResExt(pairC.getQuanZao(1).getArrayItemExt(2))}")
                // Unlike the sections above, the top text shows only the male side's third
                // getQuanZao item, and riGanZhiIndex is used as a zero-based index with no
                // adjustment.
                pairBean.fuqixiangwangBottomContent = PlugR.array.ri_gan_zhi.getStringArrayForResExt().getArrayItemExt(pairC.riGanZhiIndex)
                //大师点评
                pairBean.dashidianpingTopContent = StringBuffer().append(PlugR.string.bazihehun_analysis_score_item.getStringForResExt(pairC.totalScore)).append("\n")
                    .append("${model.maleName}：${PlugR.string.bazihehun_analysis_mingge_birthday2.getStringForResExt(pairBean.maleBirthdayDate)}").append("\n")
                    .append("${model.femaleName}：${PlugR.string.bazihehun_analysis_mingge_birthday2.getStringForResExt(pairBean.femaleBirthdayDate)}")
                // The master's comment comes from a separate array that may be shorter than the
                // score buckets.
                val dashis = PlugR.array.dashis.getStringArrayForResExt()
                var pos = (pairC.totalScore - 1) / 10
                // Caps the bucket at the last item, for example a 5-item array with score 73 gives
                // pos 7, which is capped to 4.
                pos = if (pos >= dashis.size) {
                    dashis.size - 1
                } else {
                    pos
                }
                // Appends each person's suggestion heading and their getLaoShiJianYi lines after
                // the comment, with blank lines between the parts.
                pairBean.dashidianpingBottomContent = dashis.getArrayItemExt(pos).toString() + "\n\n" + "${PlugR.string.bazihehun_dashi_suggestion.getStringForResExt(model.maleName)}${PairAnalysisHelper.getLaoShiJianYi(context, maleBirthLunar, 1).arrayJointToStringExt("\n")}" +
                        "\n\n" + "${PlugR.string.bazihehun_dashi_suggestion.getStringForResExt(model.femaleName)}${PairAnalysisHelper.getLaoShiJianYi(context, femaleBirthLunar, 0).arrayJointToStringExt("\n")}"
                // The bean is delivered only after every field above is set.
                callback.invoke(pairBean)
            } catch (e: Exception) {
                e.printStackTrace()
                // Callers get null on any failure, so they must handle a missing result.
                callback.invoke(null)
            }
        } else {
            callback.invoke(null)
        }
    }



    /**
     * This is the public entry: the record drives both the request and the text building, and the
     * context may be null.
     */
    fun getBzPairData(context: Context?, recordModel: RecordModel, callback: (BZPairBean?) -> Unit) {
        // The JSON from reqData is forwarded together with the same record, context and callback.
        BaZiPairController.reqData("getBzPairData", recordModel) { jsonStr -> buildPairBean(recordModel, context, callback, jsonStr) }
    }
}
