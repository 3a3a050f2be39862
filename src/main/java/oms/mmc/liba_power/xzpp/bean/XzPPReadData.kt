package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The chart reading: main element, mode and master star (names the converters read), and the
 * reading of each part.
 */
data class XzPPReadData(
    val element: String? = null,
    val pattern: String? = null,
    val master_star: String? = null,
    val sun_set: XzPPReadSunSet? = null,
    val moon_set: XzPPReadMoonSet? = null,
    val asc_set: XzPPReadAscSet? = null,
    val element_set: XzPPReadElementSet? = null,
    val pattern_set: XzPPReadPatternSet? = null,
    val quadrant_set: XzPPReadQuadrantSet? = null,
    val power_set: XzPPReadPowerSet? = null,
) : Serializable
