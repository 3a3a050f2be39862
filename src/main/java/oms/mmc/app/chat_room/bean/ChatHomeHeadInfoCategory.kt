/*
 * Each of its three lists is nullable, so a reader must handle null as well as empty.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoCategory(
    val child: List<ChatHomeHeadInfoChild>?,
    val service_tips: List<ChatHomeHeadInfoServiceTip>?,
    val top: List<ChatHomeHeadInfoTop>?
)
