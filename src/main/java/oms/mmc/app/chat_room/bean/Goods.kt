/*
 * Holds one goods record whose fields are all nullable strings, so price, fees, quantity and
 * like_num need null checks and parsing before any arithmetic; like_user lists LikeUser entries.
 */
package oms.mmc.app.chat_room.bean

data class Goods(
    val goods_id: String?,
    val title: String?,
    val origin: String?,
    val price: String?,
    val image_url: String?,
    val detail_url: String?,
    val post_type: String?,
    val post_fee: String?,
    val quantity: String?,
    val category_id: String?,
    val category_name: String?,
    val delivery_template_id: String?,
    val delivery_template_fee: String?,
    val delivery_template_name: String?,
    val delivery_template_valuation_type: String?,
    val like_num: String?,
    val like_user: List<LikeUser>?
)
