package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Helpful people (guiRen) and people to avoid (xiaoRen) at work.
 */
data class CausePlugShiYeGuiRen(
    val title: String? = null,
    val guiRen: CausePlugGuiRen? = null,
    val xiaoRen: CausePlugGuiRen? = null
) : Serializable
