package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * A report's score (0-100) with its tag.
 */
data class ReportScore(
    val score: Int? = null,
    val tag: String? = null
) : Serializable
