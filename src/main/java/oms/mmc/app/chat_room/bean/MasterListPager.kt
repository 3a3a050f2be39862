/*
 * Holds paging values, all as non-null strings, and is Serializable so instances can travel
 * through Java serialization.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class MasterListPager(
    val current_page: String,
    val first_page: String,
    val last_page: String,
    val next_page: String,
    val page_size: String,
    val prev_page: String,
    val total_count: String,
    val total_page: String
) : Serializable
