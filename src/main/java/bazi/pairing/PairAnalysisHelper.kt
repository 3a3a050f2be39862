/*
 * Each reading is one item of a string-array resource, picked by the index GanZhiHelper gives for
 * the day master's element; the love view and the advice have separate male and female arrays. The
 * items of those two hold several points joined by "|", which are split into an array. An item can
 * come back null. Every getter passes that null on, except getLaoShiJianYi, which gives an empty
 * array instead.
 */
package bazi.pairing

import android.content.Context
import almanac2.GanZhiHelper
import oms.mmc.fortunetelling.baselibrary.ext.getArrayItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt
import oms.mmc.lingji.plug.R
import oms.mmc.numerology.Lunar

/**
 * The per-person readings of the marriage match, by the element of the day master (日主五行:
 * 金, 木, 水, 火, 土, as GanZhiHelper numbers them); gender 1 is the male, 0 the female.
 */
object PairAnalysisHelper {

    class XingGeFenXiData(val advantage: String?, val disadvantage: String?)

    class XingFuData(val summary: String?)

    /**
     * Every getter computes this again. The index is also the position in each array, so all the
     * arrays must list the elements in the same order.
     */
    private fun element(lunar: Lunar): Int = GanZhiHelper.getRiganWuxing(lunar)

    /** Strengths and weaknesses of the character. */
    @JvmStatic
    fun getXingGeFenXiData(context: Context?, lunar: Lunar, gender: Int): XingGeFenXiData? {
        val e = element(lunar)
        return XingGeFenXiData(
            R.array.bazihehun_youdian.getStringArrayForResExt().getArrayItemExt(e),
            R.array.bazihehun_quedian.getStringArrayForResExt().getArrayItemExt(e)
        )
    }

    /** The view of love, one line a point. */
    @JvmStatic
    fun getAiQingGuang(context: Context?, lunar: Lunar, gender: Int): Array<String>? {
        val array = if (gender == 1) R.array.bazihehun_aiqingguan_male else R.array.bazihehun_aiqingguan_female
        // Kotlin's split with a String delimiter is literal, not a regex: "a|b|c" gives ["a", "b",
        // "c"].
        return array.getStringArrayForResExt().getArrayItemExt(element(lunar))?.split("|")?.toTypedArray()
    }

    /** What the person brings to the marriage's happiness. */
    @JvmStatic
    fun getXingFuData(context: Context?, lunar: Lunar, gender: Int): XingFuData =
        XingFuData(R.array.bazihehun_xingfu.getStringArrayForResExt().getArrayItemExt(element(lunar)))

    /** The master's advice, one line a point. */
    @JvmStatic
    fun getLaoShiJianYi(context: Context?, lunar: Lunar, gender: Int): Array<String> {
        val array = if (gender == 1) R.array.bazihehun_jianyi_male else R.array.bazihehun_jianyi_female
        return array.getStringArrayForResExt().getArrayItemExt(element(lunar))?.split("|")?.toTypedArray() ?: arrayOf()
    }
}
