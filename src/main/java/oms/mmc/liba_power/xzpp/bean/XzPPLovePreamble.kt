package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The opening of the love article: the guardian god, its picture and the introduction.
 */
data class XzPPLovePreamble(
    val desc: String? = null,
    val god: String? = null,
    val godImg: String? = null,
) : Serializable
