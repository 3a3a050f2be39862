package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The planets' energy: the strongest planet, each planet's ratio and the reading. */
data class XzPPReadPowerSet(
    val beast_planet: String? = null,
    val sunlight_ratio: String? = null,
    val moon_ratio: String? = null,
    val mercury_ratio: String? = null,
    val venus_ratio: String? = null,
    val mars_ratio: String? = null,
    val jupiter_ratio: String? = null,
    val saturn_ratio: String? = null,
    val power_desc: String? = null,
) : Serializable
