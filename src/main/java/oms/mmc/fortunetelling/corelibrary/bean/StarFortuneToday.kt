/*
 * Groups twenty-one text values, such as lucky color, food and time, into one immutable record
 * with no logic of its own.
 */
package oms.mmc.fortunetelling.corelibrary.bean

/**
 * All properties are non-null Strings without defaults, so every one must be passed when
 * constructing.
 */
data class StarFortuneToday(
        val better_dress: String,
        val cfsm: String,
        val cyxj: String,
        val forbid_do: String,
        val gqsm: String,
        val gqxj: String,
        val grxz: String,
        val gzsm: String,
        val jkzs: String,
        val lucky_color: String,
        val lucky_direction: String,
        val lucky_drink: String,
        val lucky_food: String,
        val lucky_thing: String,
        val lucky_time: String,
        val suggestion: String,
        val syxj: String,
        val xrxz: String,
        val xysz: String,
        val ztsm: String,
        val ztxj: String
)
