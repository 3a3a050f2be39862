package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Wealth over a life: the luck periods, the good and the bad periods.
 */
data class MoneyPlugRenShenCaiFu(
    val title: String? = null,
    val desc: String? = null,
    val baZiDaYun: String? = null,
    val zongShu: MoneyPlugDecStr? = null,
    val caiFuRiQi: MoneyPlugCaiFuRiQi? = null,
    val poCaiRiQi: MoneyPlugCaiFuRiQi? = null,
    val colorBaZiPan: CharacterColorBaZiPan? = null
) : Serializable
