/*
 * Holds one ask record's fields as strings, so callers must parse amounts, timestamps and flags
 * themselves; the teacher may be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderFreeChildData(
    val answer_uid: String,
    val ask: String,
    val ask_money: String,
    val ask_time: String,
    val ask_timestamp: String,
    val ask_type: String,
    val ask_uid: String,
    val id: String,
    val is_read: String,
    val order_id: String,
    val status: String,
    val teacher: ChatOrderFreeTeacher?
)
