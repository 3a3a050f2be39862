/*
 * Immutable record tying a room id to one service's id, name and intro.
 */
package oms.mmc.app.chat_room.bean

data class ServiceItemData(
    val room_id: String,
    val service_id: String,
    val service_name: String,
    val service_intro: String
)
