/*
 * Groups five non-null fields, with num an Int and is_finish a Boolean flag.
 */
package oms.mmc.app.chat_room.bean

data class MasterServiceData(
    val assess_id: String,
    val title: String,
    val content: String,
    val num: Int,
    val is_finish: Boolean
)
