package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The wealth pattern: its level and an overview.
 */
data class MoneyPlugCaiFuGeJu(
    val title: String? = null,
    val geJu: MoneyPlugGeJu? = null,
    val zongShu: MoneyPlugDecStr? = null
) : Serializable
