package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The rising sign: its name, the house of the master star, a tag and their readings. */
data class XzPPReadAscSet(
    val constellation: String? = null,
    val houses: String? = null,
    val tag: String? = null,
    val constellation_desc: String? = null,
    val master_start_constellation_desc: String? = null,
    val master_start_houses_desc: String? = null,
) : Serializable
