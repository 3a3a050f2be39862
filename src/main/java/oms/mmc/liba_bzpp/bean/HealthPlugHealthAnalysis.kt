package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Health: the chart, the five elements' relations, analysis, suggestions and the medical theory.
 */
data class HealthPlugHealthAnalysis(
    val title: String? = null,
    val colorBaZiPan: CharacterColorBaZiPan? = null,
    val wuXingRelation: List<String>? = null,
    val analysis: HealthPlugDecList? = null,
    val suggestion: HealthPlugDecList? = null,
    val zhongYiLiLun: List<String>? = null
) : Serializable
