package oms.mmc.liba_young.bean

import java.io.Serializable

/**
 * Plain response with only a code and a message and no data.
 */
data class YoungNormalBean(val code: String, val msg: String) : Serializable
