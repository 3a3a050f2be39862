/*
 * Carries an after-sale record's id and its complaint, over and refund flags.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailAfterSale(
    val complaint: Boolean,
    val id: String,
    val over: Boolean,
    val refund: Boolean
)
