package oms.mmc.fortunetelling.corelibrary.bean

/**
 * Star sign fortune for the current month.
 */
data class StarFortuneThisMonth(
        val cfsm: String,
        val cfxj: String,
        val gqsm: String,
        val gqxj: String,
        val gzsm: String,
        val jyfs: String,
        val lucky_thing: String,
        val syxj: String,
        val ztsm: String,
        val ztxj: String
)
