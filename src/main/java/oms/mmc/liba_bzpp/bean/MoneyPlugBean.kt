package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The wealth reading of a chart, as the backend sends it; every part may be missing.
 */
data class MoneyPlugBean(
    val caiFuGeJu: MoneyPlugCaiFuGeJu? = null,
    val xianTianCaiFu: MoneyPlugXianTianCaiFu? = null,
    val renShenCaiFu: MoneyPlugRenShenCaiFu? = null,
    val liCaiFangShi: MoneyPlugLiCaiFangShi? = null,
    val caiYunAnalysis: MoneyPlugCaiYunAnalysis? = null,
    val caiYunZongShu: MoneyPlugDecStr? = null,
    val shenCaiZhiDao: MoneyPlugDecList? = null
) : Serializable
