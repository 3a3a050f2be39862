/*
 * Describes one trends entry; every field except is_like is nullable, and only is_like and like
 * can be reassigned after creation.
 */
package oms.mmc.app.chat_room.bean

data class TrendsItem(
    val at_uids: List<String>?,
    val comment: String?,
    val content: String?,
    val create_time: String?,
    val forward: String?,
    val func_type: String?,
    val global_type: String?,
    val id: String?,
    var is_like: Boolean,
    var like: String?,
    val source: MasterSource?,
    val type: String?,
    val user: MasterUser?
)
