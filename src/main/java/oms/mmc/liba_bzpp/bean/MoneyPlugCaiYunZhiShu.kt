package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * An index over the ages: labels (content) and scores, one each.
 */
data class MoneyPlugCaiYunZhiShu(
    val title: String? = null,
    val desc: String? = null,
    val content: List<String>? = null,
    val scores: List<String>? = null
) : Serializable
