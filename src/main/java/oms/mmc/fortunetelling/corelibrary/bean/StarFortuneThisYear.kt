package oms.mmc.fortunetelling.corelibrary.bean

/**
 * Star sign fortune for the current year.
 */
data class StarFortuneThisYear(
        val cf_xyy: String,
        val cfsm: String,
        val gq_xyy: String,
        val gqsm: String,
        val jk_zyy: String,
        val jksm: String,
        val sy_xyy: String,
        val sysm: String
)
