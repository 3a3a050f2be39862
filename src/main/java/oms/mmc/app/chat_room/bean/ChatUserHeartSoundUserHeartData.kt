/*
 * Both fields and every list entry may be null, so callers must check.
 */
package oms.mmc.app.chat_room.bean

data class ChatUserHeartSoundUserHeartData(
    val list: List<ChatUserHeartSoundChildData?>?,
    val pager: UserHeartPage?
)
