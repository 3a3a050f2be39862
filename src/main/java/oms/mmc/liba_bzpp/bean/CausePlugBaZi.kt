package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The chart part of the career reading: interpretation, pattern, innate and acquired parts.
 */
data class CausePlugBaZi(
    val jieDu: CausePlugDecList? = null,
    val geJu: CausePlugGeJu? = null,
    val xianTian: CausePlugXianTian? = null,
    val houTian: CausePlugHouTian? = null,
    val shiYe: CausePlugShiYe? = null
) : Serializable
