/*
 * Carries paging fields as nullable strings, so callers must parse them before any arithmetic or
 * comparison.
 */
package oms.mmc.app.chat_room.bean

data class TrendsPager(
    val current_page: String?,
    val first_page: String?,
    val last_page: String?,
    val next_page: String?,
    val page_size: String?,
    val prev_page: String?,
    val total_count: String?,
    val total_page: String?
)
