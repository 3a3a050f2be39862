/*
 * Recommended-teacher response envelope with nullable data, marked java.io.Serializable.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class ChatRecommendTeacherBean(
    val code: String,
    val data: ChatRecommendTeacherData?,
    val msg: String
) : Serializable
