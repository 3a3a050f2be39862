package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A group of ways to manage money.
 */
data class MoneyPlugBuJianYiFangShi(
    val title: String? = null,
    val dec: List<MoneyPlugFangShi>? = null
) : Serializable
