package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The coloured chart of the luck periods.
 */
data class TenYearDYPlugColorBaZiPan(
    val qiDaYun: String? = null,
    val daYun: List<CharacterDaYun>? = null
) : Serializable
