/*
 * Immutable record of one service offering, with prices, ratings and integer flags, compared by
 * all its fields.
 */
package oms.mmc.app.chat_room.bean

data class ServiceItem(
    val answer_service_id: Int,
    val coupon: List<Any>?,
    val days: Int,
    val description: String,
    val detail: String,
    val evaluate_goods_rate: Int,
    val evaluate_number: Int,
    val final_price: String,
    val giving_voc: Int,
    val id: Int,
    val intro: String,
    val is_discount: Int,
    val is_limit_discount: Int,
    val is_new: Int,
    val is_recommend: Int,
    val is_top: Int,
    val name: String,
    val order_number: Int,
    val price: String,
    val service_report: Int,
    val tags: List<String>?,
    val vip: List<Any>
)
