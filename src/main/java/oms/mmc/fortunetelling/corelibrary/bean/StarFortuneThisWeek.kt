package oms.mmc.fortunetelling.corelibrary.bean

/**
 * Star sign fortune for the current week.
 */
data class StarFortuneThisWeek(
        val black_date: String,
        val cfsm: String,
        val cyxj: String,
        val gqsm: String,
        val gqxj: String,
        val gzsm: String,
        val red_date: String,
        val suggestion: String,
        val syxj: String,
        val ztsm: String,
        val ztxj: String
)
