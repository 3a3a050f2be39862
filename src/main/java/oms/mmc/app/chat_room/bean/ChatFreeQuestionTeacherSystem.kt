/*
 * Holds nine nullable String fields, amounts and score included, as one immutable value.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeQuestionTeacherSystem(
    val coupon_amount: String?,
    val icon: String?,
    val number: String?,
    val order_amount: String?,
    val score: String?,
    val time_off: String?,
    val title: String?,
    val type: String?,
    val uid: String?
)
