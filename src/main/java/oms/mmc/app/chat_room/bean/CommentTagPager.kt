package oms.mmc.app.chat_room.bean

/**
 * Carries only total_count, the single paging value kept with a tag list.
 */
data class CommentTagPager(
    val total_count: Int
)
