/*
 * Wraps a list of order entries that may be null, so readers must check it.
 */
package oms.mmc.app.chat_room.bean

data class ChatDaShiOrderData(
    val list: List<ChatDaShiOrderChildData>?
)
