/*
 * A plain holder of one wish card, with every field a nullable string. This includes the praise
 * count, which must be parsed before any arithmetic or numeric ordering.
 */
package oms.mmc.aldalor.bean

/**
 * A wish card (wish plate): its id and title, the wish written on it, its praise count and the
 * images of its vip, normal and free faces and backs. A blank card pads the shop grid.
 */
class AldaLorData : BaseAldaLorData {
    var wish_id: String? = null
    var title: String? = null
    var wish_name: String? = null
    var wish_content: String? = null
    var praise_num: String? = null
    var vip_show_url: String? = null
    var normal_show_url: String? = null
    var free_show_url: String? = null
    var back_show_url: String? = null
    var back_show_normal_url: String? = null
}
