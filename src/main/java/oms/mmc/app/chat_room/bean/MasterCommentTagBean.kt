/*
 * Wraps an Int code and message around nullable CommentTagData.
 */
package oms.mmc.app.chat_room.bean

data class MasterCommentTagBean(
    val code: Int,
    val `data`: CommentTagData?,
    val msg: String
)
