package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The teacher the system recommends for a quick question (/v3/consult/system/teacher).
 */
data class SystemMasterBean(
    val code: Int? = null,
    val data: SystemMasterData? = null,
    val msg: String? = null
) : Serializable

data class SystemMasterData(
    val system: SystemMasterSystem? = null
) : Serializable

/**
 * The recommended teacher: icon, title, score and number of answers, and the consultation
 * type of the free question.
 */
data class SystemMasterSystem(
    val icon: String? = null,
    val title: String? = null,
    val score: String? = null,
    val number: String? = null,
    val type: String? = null,
    val type_id: String? = null
) : Serializable
