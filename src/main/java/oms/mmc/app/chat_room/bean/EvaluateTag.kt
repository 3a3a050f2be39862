/*
 * Has the same four fields as CommentTagItem, but every one is typed as String.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

/**
 * Implements Serializable so instances can pass through Java object serialization.
 */
data class EvaluateTag(
    val id: String,
    val num: String,
    val tag: String,
    val type: String
):Serializable {
}
