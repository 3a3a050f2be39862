/*
 * Pairs non-null code and msg strings with a ChatFreePayOrderData payload that may be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreePayOrderBean(
    val code: String,
    val data: ChatFreePayOrderData?,
    val msg: String
)
