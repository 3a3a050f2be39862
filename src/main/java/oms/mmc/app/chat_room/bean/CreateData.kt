package oms.mmc.app.chat_room.bean

/**
 * Holds two non-null string identifiers, from_uid and room_id.
 */
data class CreateData(
    val from_uid: String,
    val room_id: String
)
