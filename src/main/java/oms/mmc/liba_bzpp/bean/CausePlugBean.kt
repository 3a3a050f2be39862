package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The career reading of a chart (bazishiye), as the backend sends it; every part may be missing.
 */
data class CausePlugBean(
    val baZi: CausePlugBaZi? = null,
    val career: CausePlugCareer? = null,
    val pan: CausePlugPan? = null,
    val shiYeGuiRen: CausePlugShiYeGuiRen? = null,
    val startBusiness: CausePlugStartBusiness? = null
) : Serializable
