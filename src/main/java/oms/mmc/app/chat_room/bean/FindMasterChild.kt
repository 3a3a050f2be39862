package oms.mmc.app.chat_room.bean

/**
 * Holds one entry with an id, a name and two icon strings.
 */
data class FindMasterChild(
    val icon: String,
    val id: Int,
    val name: String,
    val tag_icon: String
)
