package oms.mmc.app.chat_room.bean

/**
 * Description :
 *  order_number info  下单成功次数
 *  use_num    info  实际使用人数
 */
data class ReceiveServiceData(
    val coupon_amount: String?,
    val days: String?,
    val discount: String?,
    val discount_price: String?,
    val evaluate_goods_rate: String?,
    val evaluate_number: String?,
    val giving_voc: String?,
    val intro: String?,
    val is_discount: String?,
    val is_limit_discount: String?,
    val is_recommend: String?,
    val mininum: String?,
    val order_number: String?,
    val pay_amount: String?,
    val percentage: String?,
    val price: String?,
    val sales_id: String?,
    val service_id: String?,
    val service_report: String?,
    val tags: List<Any?>?,
    val teacher_id: String?,
    val teacher_name: String?,
    val title: String?,
    val use_num: String?
)
