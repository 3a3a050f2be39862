package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Ways to manage money: suited ones and ones to avoid.
 */
data class MoneyPlugLiCaiFangShi(
    val title: String? = null,
    val zongShu: MoneyPlugDecStr? = null,
    val shiHeFangShi: MoneyPlugBuJianYiFangShi? = null,
    val buJianYiFangShi: MoneyPlugBuJianYiFangShi? = null
) : Serializable
