package oms.mmc.liba_young.bean

import java.io.Serializable

/**
 * Payload with health text and a password field that may be null.
 */
data class YoungMessageData(val health: String, val password: String?) : Serializable
