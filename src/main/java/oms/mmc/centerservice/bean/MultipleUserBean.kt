package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The online setting "lj_vip_bottom_config": which items of the user block are hidden, and the
 * texts of the VIP item (one set of non-VIP texts per module); an empty text falls back to the
 * string resource.
 */
data class MultipleUserBean(
    val isHideBz: Boolean? = null,
    val isHideVip: Boolean? = null,
    val exampleDes: String? = null,
    val vipDes: String? = null,
    val bzNoVipDes: String? = null,
    val bzNoVipDes2: String? = null,
    val bzNoVipJoin: String? = null,
    val zwNoVipDes: String? = null,
    val zwNoVipDes2: String? = null,
    val zwNoVipJoin: String? = null,
    val qianNoVipDes: String? = null,
    val qianNoVipDes2: String? = null,
    val qianNoVipJoin: String? = null,
    val dreamNoVipDes: String? = null,
    val dreamNoVipDes2: String? = null,
    val dreamNoVipJoin: String? = null,
    val xzppNoVipDes: String? = null,
    val xzppNoVipDes2: String? = null,
    val xzppNoVipJoin: String? = null,
    val tarotNoVipDes: String? = null,
    val tarotNoVipDes2: String? = null,
    val tarotNoVipJoin: String? = null,
    val sxNoVipDes: String? = null,
    val sxNoVipDes2: String? = null,
    val sxNoVipJoin: String? = null
) : Serializable
