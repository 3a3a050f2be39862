/*
 * Pairs a nullable list of recommended teacher entries with a service string.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class ChatRecommendTeacherData(
    val list: List<ChatRecommendTeacherChild>?,
    val service: String
): Serializable
