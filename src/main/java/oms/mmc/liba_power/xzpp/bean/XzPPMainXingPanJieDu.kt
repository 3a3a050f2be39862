package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One tool entry on the home (chart, chart reading, monthly fortune): its name and description.
 */
data class XzPPMainXingPanJieDu(
    val name: String? = null,
    val desc: String? = null,
) : Serializable
