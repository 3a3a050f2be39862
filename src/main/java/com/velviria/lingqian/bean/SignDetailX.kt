package com.velviria.lingqian.bean

import java.io.Serializable

/**
 * One god of the fortune sticks: its card texts and badge type ("free", "vip", "vip_sale"), and
 * the images of the draw screen, and the range of its stick numbers (min, max). parentType holds the name of the group it was listed under.
 */
data class SignDetailX(
    val product_id: String? = null,
    val title: String? = null,
    val dec: String? = null,
    val icon: String? = null,
    val tag: String? = null,
    val type: String? = null,
    val bg_head: String? = null,
    val bg_foot: String? = null,
    val biao_ti: String? = null,
    val shen_xiang: String? = null,
    val gong_pin: String? = null,
    val tong: String? = null,
    val hua: String? = null,
    val xiang: String? = null,
    val max: Int? = null,
    val min: Int? = null,
    var parentType: String? = null
) : Serializable
