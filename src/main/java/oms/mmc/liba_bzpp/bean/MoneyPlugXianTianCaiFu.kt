package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Innate wealth: the wealth and loss indexes, their reading and the chart.
 */
data class MoneyPlugXianTianCaiFu(
    val title: String? = null,
    val desc: String? = null,
    val caiYunZhiShu: MoneyPlugCaiYunZhiShu? = null,
    val poCaiZhiShu: MoneyPlugCaiYunZhiShu? = null,
    val shiYi: MoneyPlugDecList? = null,
    val colorBaZiPan: CharacterColorBaZiPan? = null
) : Serializable
