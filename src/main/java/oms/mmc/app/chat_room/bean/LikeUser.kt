/*
 * Holds one nullable avatar value, so readers must handle its absence.
 */
package oms.mmc.app.chat_room.bean

data class LikeUser(
    val avatar: String?
)
