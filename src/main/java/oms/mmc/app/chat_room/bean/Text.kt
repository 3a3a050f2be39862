/*
 * Holds a single optional content string, which may be null.
 */
package oms.mmc.app.chat_room.bean

data class Text(
    val content: String?
)
