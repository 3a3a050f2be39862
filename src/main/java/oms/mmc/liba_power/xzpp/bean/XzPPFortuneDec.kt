/*
 * Nullable rangeDay and tag strings, held together in a Serializable value.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortuneDec(
    val rangeDay: String?,
    val tag: String?
):Serializable
