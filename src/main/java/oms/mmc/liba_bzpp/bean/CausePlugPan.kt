package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The four pillars of the chart: stems, branches, ten gods, hidden stems and their gods.
 */
data class CausePlugPan(
    val tianGan: List<CausePlugTextColor>? = null,
    val diZhi: List<CausePlugTextColor>? = null,
    val shiShen: List<CausePlugTextColor>? = null,
    val zangGan: List<List<CausePlugTextColor>>? = null,
    val zhiShen: List<List<CausePlugTextColor>>? = null
) : Serializable
