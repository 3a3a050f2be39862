/*
 * Wraps a user heart-sound response whose data payload may be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatUserHeartSoundBean(
    val code: Int,
    val `data`: ChatUserHeartSoundUserHeartData?,
    val msg: String
)
