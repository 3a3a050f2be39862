package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A level (levelNum, "1" to "5") with its title.
 */
data class CausePlugCaiFuLevel(
    val title: String? = null,
    val levelNum: String? = null
) : Serializable
