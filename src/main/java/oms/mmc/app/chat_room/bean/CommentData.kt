/*
 * Groups a nullable item list, pager and teacher; any of them may be absent.
 */
package oms.mmc.app.chat_room.bean

data class CommentData(
    val list: List<CommentItem>?,
    val pager: CommentItemPager?,
    val teacher: CommentTeacher?
)
