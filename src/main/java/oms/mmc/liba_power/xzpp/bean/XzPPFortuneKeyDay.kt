/*
 * Nullable title plus lists of XzPPFortuneDec entries and gudie strings.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortuneKeyDay(
    val dec: List<XzPPFortuneDec>?,
    val gudie: List<String>?,
    val title: String?
):Serializable
