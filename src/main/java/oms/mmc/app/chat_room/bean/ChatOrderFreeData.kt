/*
 * Carries a nullable list of ChatOrderFreeChildData, so a null list and an empty list are
 * different values.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderFreeData(
    val list: List<ChatOrderFreeChildData>?
)
