/*
 * Bundles an Int id with name, icon and tag_icon strings, none of them nullable.
 */
package oms.mmc.app.chat_room.bean

data class FindMasterTop(
        val icon: String,
        val id: Int,
        val name: String,
        val tag_icon: String
)
