package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * A plain answer of the backend: the relation bind answers data "true" when it is kept.
 */
data class BaseData(
    val code: Int? = null,
    val data: String? = null,
    val msg: String? = null
) : Serializable
