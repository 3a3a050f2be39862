/*
 * Groups a nullable, mutable list of recommended teacher children under one type id and name;
 * Serializable.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class ChatRecommendTeacherHomeItem(
    var list: MutableList<ChatRecommendTeacherChild>?,
    var typeId: String,
    var typeName: String
) : Serializable {
}
