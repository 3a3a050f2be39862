package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The right partner: an overview, features and the years of marriage.
 */
data class LovePlugZhengYuan(
    val title: String? = null,
    val zongShu: LovePlugDecList? = null,
    val teZhen: LovePlugTeZhen? = null,
    val year: LovePlugYear? = null
) : Serializable
