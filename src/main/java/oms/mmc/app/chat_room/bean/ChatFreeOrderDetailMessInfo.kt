/*
 * Repeats eight String fields of ChatFreeOrderDetailBuyParams under the same names, leaving out
 * ask, server_id, type, type_id and uid.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailMessInfo(
    val bir_timestamp: String,
    val city: String,
    val gender: String,
    val hours: String,
    val is_calendar: String,
    val is_remember_hours: String,
    val province: String,
    val user_name: String
)
