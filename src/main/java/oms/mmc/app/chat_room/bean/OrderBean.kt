package oms.mmc.app.chat_room.bean

/**
 * The reply to a paid consultation order; data is absent when the order was refused.
 */
data class OrderBean(
    val code: String?,
    val data: OrderData?,
    val msg: String?
)
