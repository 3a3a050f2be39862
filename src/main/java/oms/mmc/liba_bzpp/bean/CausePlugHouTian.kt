package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The acquired part: the ten gods' strengths and the suited occupations.
 */
data class CausePlugHouTian(
    val title: String? = null,
    val baZi: CausePlugBaZiX? = null,
    val zhiYe: CausePlugDecList? = null
) : Serializable
