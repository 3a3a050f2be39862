/*
 * Groups one chat order's room, teacher, payer and service fields, all kept as plain strings.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderData(
    val room_id: String,
    val teacher_id: String,
    val nickname: String,
    val pay_time: String,
    val service_name: String,
    val from_uid: String
)
