package oms.mmc.liba_young.bean

import java.io.Serializable

/**
 * Response wrapping a code, a message and optional health and password data.
 */
data class YoungMessageBean(val code: String, val data: YoungMessageData?, val msg: String) : Serializable
