package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The career advice: suited and unsuited trades, company, overview.
 */
data class CausePlugCareer(
    val title: String? = null,
    val baZi: CausePlugBaZiX? = null,
    val goodCareer: CausePlugDecList? = null,
    val badCareer: CausePlugDecList? = null,
    val company: CausePlugDecList? = null,
    val zongShu: CausePlugDecList? = null
) : Serializable
