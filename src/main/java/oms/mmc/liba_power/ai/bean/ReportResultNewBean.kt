/*
 * Wraps a code and msg string around a nullable ReportResultNewData, so callers must null-check
 * data.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewBean(
    val data: ReportResultNewData?,
    val code: String,
    val msg: String
): Serializable
