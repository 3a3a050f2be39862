/*
 * Wraps an Int code and message around nullable CommentData.
 */
package oms.mmc.app.chat_room.bean

data class MasterCommentBean(
    val code: Int,
    val `data`: CommentData?,
    val msg: String
)
