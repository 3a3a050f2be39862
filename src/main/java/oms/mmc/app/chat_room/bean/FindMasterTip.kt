/*
 * Pairs an icon string with a name; neither can be null.
 */
package oms.mmc.app.chat_room.bean

data class FindMasterTip(
        val icon: String,
        val name: String
)
