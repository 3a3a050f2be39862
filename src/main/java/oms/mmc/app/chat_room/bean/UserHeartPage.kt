/*
 * Holds the same paging field names as TrendsPager, but as non-null Ints ready for numeric use.
 */
package oms.mmc.app.chat_room.bean

data class UserHeartPage(
    val current_page: Int,
    val first_page: Int,
    val last_page: Int,
    val next_page: Int,
    val page_size: Int,
    val prev_page: Int,
    val total_count: Int,
    val total_page: Int
)
