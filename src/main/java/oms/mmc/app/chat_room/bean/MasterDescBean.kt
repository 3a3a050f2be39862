/*
 * Unlike sibling wrappers, code here is a nullable String, not Int.
 */
package oms.mmc.app.chat_room.bean

data class MasterDescBean(
    val code: String?,
    val data: MasterDescData?,
    val msg: String
)
