package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One way to manage money: its name and picture.
 */
data class MoneyPlugFangShi(
    val name: String? = null,
    val img: String? = null
) : Serializable
