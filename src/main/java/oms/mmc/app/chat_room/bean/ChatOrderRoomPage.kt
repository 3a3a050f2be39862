/*
 * Carries paging data: the total item count, held as a string.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderRoomPage(
    val total_count: String
)
