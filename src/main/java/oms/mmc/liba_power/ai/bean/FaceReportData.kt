package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * A face report: the summary score, the face shape, and the parts of the reading.
 */
data class FaceReportData(
    val summaryAnalysis: ReportScore? = null,
    val shape: FaceAnalysisData? = null,
    val analyses: MutableList<FaceAnalysis>? = null
) : Serializable
