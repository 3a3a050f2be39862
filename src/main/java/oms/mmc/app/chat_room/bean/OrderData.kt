package oms.mmc.app.chat_room.bean

/**
 * A paid consultation order: third_order_id goes to checkout, room_id names the chat room that
 * opens once it is paid.
 */
data class OrderData(
    val out_trade_no: String?,
    val pay_amount: String?,
    val price: String?,
    val room_id: String?,
    val server_id: String?,
    val third_order_id: String,
    val time_off: String?
)
