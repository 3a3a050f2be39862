/*
 * Nullable title plus a nullable list of XzPPFortunePrimaryKeyDay entries, Serializable.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortunePrimaryData(
    val keyDay: List<XzPPFortunePrimaryKeyDay>?,
    val title: String?
):Serializable
