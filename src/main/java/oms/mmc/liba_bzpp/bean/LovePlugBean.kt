package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The love and marriage reading of a chart, as the backend sends it; every part may be missing.
 */
data class LovePlugBean(
    val yinYuan: LovePlugYinYuan? = null,
    val ganQing: LovePlugGanQing? = null,
    val zhengYuan: LovePlugZhengYuan? = null
) : Serializable
