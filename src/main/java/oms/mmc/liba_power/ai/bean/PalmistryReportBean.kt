package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * The answer of /algorithm/ai/v3/shouxiang.
 */
data class PalmistryReportBean(
    val code: Int? = null,
    val data: PalmistryReportData? = null,
    val msg: String? = null
) : Serializable
