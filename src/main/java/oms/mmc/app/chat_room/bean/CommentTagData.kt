/*
 * Pairs a nullable list of CommentTagItem with nullable paging info, so callers must null-check
 * both.
 */
package oms.mmc.app.chat_room.bean

data class CommentTagData(
    val list: List<CommentTagItem>?,
    val pager: CommentTagPager?
)
