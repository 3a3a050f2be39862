package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled text.
 */
data class YearPlugBeanDecStr(
    val title: String? = null,
    val dec: String? = null
) : Serializable
