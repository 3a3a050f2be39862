/*
 * Holds four non-null strings, including type, which is kept as text rather than a number.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoTab(
    val desc: String,
    val icon: String,
    val title: String,
    val type: String
)
