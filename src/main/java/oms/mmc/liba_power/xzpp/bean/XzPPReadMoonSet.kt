package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The moon sign: its name, tag and reading. */
data class XzPPReadMoonSet(
    val constellation: String? = null,
    val tag: String? = null,
    val constellation_desc: String? = null,
) : Serializable
