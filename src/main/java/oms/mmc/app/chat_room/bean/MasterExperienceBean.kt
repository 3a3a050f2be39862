/*
 * Wraps an Int code and message around nullable ExperienceData.
 */
package oms.mmc.app.chat_room.bean

data class MasterExperienceBean(
    val code: Int,
    val data: ExperienceData?,
    val msg: String
)
