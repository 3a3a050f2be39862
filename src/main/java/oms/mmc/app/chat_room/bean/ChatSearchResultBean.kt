/*
 * Wraps a search response with an integer code, a message, and a nullable mutable list of results.
 */
package oms.mmc.app.chat_room.bean

data class ChatSearchResultBean(
    val code: Int,
    val data: MutableList<SearchResultData>?,
    val msg: String
)
