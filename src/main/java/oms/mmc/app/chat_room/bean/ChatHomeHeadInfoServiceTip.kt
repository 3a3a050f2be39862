/*
 * Immutable pair of an icon string and a name string, neither nullable.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoServiceTip(
    val icon: String,
    val name: String
)
