/*
 * Holds one evaluation tag of a teacher entry, with every field a String.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class ChatRecommendTeacherEvaluateTag(
    val id: String,
    val num: String,
    val tag: String,
    val type: String
): Serializable
