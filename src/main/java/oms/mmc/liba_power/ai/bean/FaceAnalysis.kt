package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * One part of a face report (face shape, five features, topics), with its label and points.
 */
data class FaceAnalysis(
    val title: String? = null,
    val tag: String? = null,
    val content: MutableList<FaceAnalysisData>? = null
) : Serializable
