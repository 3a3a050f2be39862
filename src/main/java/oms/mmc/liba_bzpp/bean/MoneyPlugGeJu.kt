package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A wealth pattern: levelId ("1" best to "5") and its analysis.
 */
data class MoneyPlugGeJu(
    val title: String? = null,
    val levelId: String? = null,
    val analysis: String? = null
) : Serializable
