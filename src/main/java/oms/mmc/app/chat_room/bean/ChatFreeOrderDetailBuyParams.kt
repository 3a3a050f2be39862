/*
 * Holds an order's purchase parameters as an immutable data class. Every field, including the
 * timestamp and hours, is a non-null String, so callers must parse any numbers themselves.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailBuyParams(
    val ask: String,
    val bir_timestamp: String,
    val city: String,
    val gender: String,
    val hours: String,
    val is_calendar: String,
    val is_remember_hours: String,
    val province: String,
    val server_id: String,
    val type: String,
    val type_id: String,
    val uid: String,
    val user_name: String
)
