package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The four elements: each one's share and planets, and the reading. */
data class XzPPReadElementSet(
    val compose: XzPPReadCompose? = null,
    val element_desc: String? = null,
) : Serializable
