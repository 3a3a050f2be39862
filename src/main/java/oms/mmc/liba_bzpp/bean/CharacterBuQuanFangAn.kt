package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The plans that make up for what the chart lacks.
 */
data class CharacterBuQuanFangAn(
    val title: String? = null,
    val remark: String? = null,
    val content: List<CharacterFangAn>? = null
) : Serializable
