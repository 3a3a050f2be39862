package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The luck periods' table: per column the age, year, stem (tg) and branch (dz) with their
 * colours, the ten god and the hidden stems' gods. localTitle is set on the device, not sent.
 */
data class TenYearDYPlugDayunpan(
    val age: List<String>? = null,
    val year: List<String>? = null,
    val tg: List<String>? = null,
    val tgColor: List<String>? = null,
    val dz: List<String>? = null,
    val dzColor: List<String>? = null,
    val shiShen: List<String>? = null,
    val zangGanShiShen: List<List<String>>? = null,
    var localTitle: String? = null
) : Serializable
