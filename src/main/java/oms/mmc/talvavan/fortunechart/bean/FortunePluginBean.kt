/*
 * Top-level response wrapper: a nullable data payload plus non-null msg and ret strings.
 */
package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

data class FortunePluginBean(
    val data: FortuneDataX?,
    val msg: String,
    val ret: String
) : Serializable
