/*
 * Groups the parts of an order detail. The nested objects and lists are nullable and need null
 * checks, while both count fields are non-null Strings.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailData(
    val after_sale: ChatFreeOrderDetailAfterSale?,
    val ask: ChatFreeOrderDetailAsk?,
    val ask_evaluate: List<ChatFreeOrderDetailAskEvaluate>?,
    val ask_image_num: String,
    val ask_press: List<ChatFreeOrderDetailAskPres>?,
    val ask_press_num: String,
    val buy_params: ChatFreeOrderDetailBuyParams?
)
