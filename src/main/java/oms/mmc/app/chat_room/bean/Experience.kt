/*
 * Holds one entry with a title and its content, as listed in ExperienceData.experience.
 */
package oms.mmc.app.chat_room.bean

data class Experience(
    val content: String,
    val title: String
)
