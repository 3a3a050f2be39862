/*
 * Describes one image linked to an ask by ask_id, with full and thumbnail URLs; is_press is a
 * String rather than a Boolean.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailImageInfo(
    val id: String,
    val ask_id: String,
    val image_url: String,
    val thumb_url: String,
    val is_press: String
)
