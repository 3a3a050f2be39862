package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One report entry on the zodiac-pairing home: title, the question it answers, a description,
 * its icon and its tag ("free" or "vip").
 */
data class XzPPMainDetail(
    val title: String? = null,
    val question: String? = null,
    val desc: String? = null,
    val icon: String? = null,
    val tag: String? = null,
) : Serializable
