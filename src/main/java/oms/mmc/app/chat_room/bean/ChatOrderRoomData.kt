/*
 * Pairs a nullable list of order items with their paging data.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderRoomData(
    val list: List<ChatOrderRoomItemData>?,
    val pager: ChatOrderRoomPage
)
