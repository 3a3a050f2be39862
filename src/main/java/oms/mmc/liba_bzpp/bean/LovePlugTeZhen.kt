package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Features of the right partner.
 */
data class LovePlugTeZhen(
    val title: String? = null,
    val shenGao: String? = null,
    val shengXiao: String? = null,
    val xingGe: String? = null,
    val yueFen: String? = null,
    val zhangXiang: String? = null
) : Serializable
