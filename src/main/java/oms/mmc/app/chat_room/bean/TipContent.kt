/*
 * Holds tip text, which can be reassigned, alongside a non-null list of link strings.
 */
package oms.mmc.app.chat_room.bean

data class TipContent(
    var content: String?,
    val link: List<String>
)
