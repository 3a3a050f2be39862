/*
 * Wraps a code and message around optional ChatOrderFreeData; callers must handle a null data
 * field.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderFreeBean(
    val code: String,
    val data: ChatOrderFreeData?,
    val msg: String
)
