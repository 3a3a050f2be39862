/*
 * Pairs an optional list of trends entries with optional paging info; either may be null.
 */
package oms.mmc.app.chat_room.bean

data class TrendsData(
    val list: List<TrendsItem>?,
    val pager: TrendsPager?
)
