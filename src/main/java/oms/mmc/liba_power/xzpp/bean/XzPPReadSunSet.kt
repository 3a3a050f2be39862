package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The sun sign: its name, title and reading. */
data class XzPPReadSunSet(
    val constellation: String? = null,
    val constellation_title: String? = null,
    val constellation_desc: String? = null,
) : Serializable
