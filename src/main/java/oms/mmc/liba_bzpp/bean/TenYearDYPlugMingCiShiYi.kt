package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled list of explanations.
 */
data class TenYearDYPlugMingCiShiYi(
    val title: String? = null,
    val dec: List<String>? = null
) : Serializable
