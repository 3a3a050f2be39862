/*
 * Immutable record of one search result, compared by all its fields.
 */
package oms.mmc.app.chat_room.bean

data class SearchResultData(
    val answers: Int,
    val ask_money: Double,
    val avatar: String,
    val evaluate_total: Int,
    val id: String,
    val job_title: String,
    val nickname: String,
    val online: Int,
    val score: String,
    val service: List<String>?,
    val year: Int
)
