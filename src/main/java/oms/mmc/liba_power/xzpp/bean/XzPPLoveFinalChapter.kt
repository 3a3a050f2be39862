package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The closing chapter of the love article: guidance, blessing, lucky colour and crystal.
 */
data class XzPPLoveFinalChapter(
    val blessing: String? = null,
    val color: String? = null,
    val guidance: String? = null,
    val quartzDesc: String? = null,
    val title: String? = null,
) : Serializable
