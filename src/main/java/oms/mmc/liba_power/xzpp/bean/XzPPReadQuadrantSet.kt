package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The quadrants: the strongest one, its title, the planets in each and the reading. */
data class XzPPReadQuadrantSet(
    val beast_quadrant: String? = null,
    val quadrant_title: String? = null,
    val compose: XzPPReadComposeX? = null,
    val quadrant_desc: String? = null,
) : Serializable
