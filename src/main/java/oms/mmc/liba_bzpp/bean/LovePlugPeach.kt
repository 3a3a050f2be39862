package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Peach blossoms (romances): the good and the bad ones, their counts (of 6) and descriptions.
 */
data class LovePlugPeach(
    val title: String? = null,
    val positiveCount: String? = null,
    val negativeCount: String? = null,
    val positiveDesc: String? = null,
    val negativeDesc: String? = null,
    val positive: List<LovePlugPeachItem>? = null,
    val negative: List<LovePlugPeachItem>? = null
) : Serializable
