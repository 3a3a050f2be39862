package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The career pattern with its status and wealth levels.
 */
data class CausePlugGeJu(
    val title: String? = null,
    val dec: List<String>? = null,
    val zongShu: CausePlugDecList? = null,
    val diWeiLevel: CausePlugCaiFuLevel? = null,
    val caiFuLevel: CausePlugCaiFuLevel? = null
) : Serializable
