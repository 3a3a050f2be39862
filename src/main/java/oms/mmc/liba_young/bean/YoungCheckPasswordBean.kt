package oms.mmc.liba_young.bean

import java.io.Serializable

/**
 * Response to a password check: code, message and an optional verify result.
 */
data class YoungCheckPasswordBean(val code: String, val data: YoungCheckPasswordData?, val msg: String) : Serializable
