package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * One part of a palm report (shape, fingers, lines), with its label ("free"/"vip") and points.
 */
data class PalmistryAnalysis(
    val title: String? = null,
    val tag: String? = null,
    val content: MutableList<PalmistryData>? = null
) : Serializable
