package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The user's own chart on the home: sun sign, main element, mode and master star, as texts.
 */
data class XzPPMainSelf(
    val sunSet: String? = null,
    val element: String? = null,
    val pattern: String? = null,
    val masterStar: String? = null,
) : Serializable
