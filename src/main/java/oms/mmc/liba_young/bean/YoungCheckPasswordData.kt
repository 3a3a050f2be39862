package oms.mmc.liba_young.bean

import java.io.Serializable

/**
 * Payload whose verify flag carries the outcome of a password check.
 */
data class YoungCheckPasswordData(val verify: Boolean) : Serializable
