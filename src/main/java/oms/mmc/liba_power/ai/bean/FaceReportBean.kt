package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * The answer of /algorithm/ai/face/resultAlg.
 */
data class FaceReportBean(
    val code: Int? = null,
    val data: FaceReportData? = null,
    val msg: String? = null
) : Serializable
