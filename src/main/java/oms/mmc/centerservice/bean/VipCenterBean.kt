package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The VIP centre page (/v3/vip/center): the welfare list, one list of member services per
 * section, and the customer-service contact.
 */
data class VipCenterBean(
    val welfare: List<VipCenterData>? = null,
    val bazi: List<VipCenterData>? = null,
    val elrevan: List<VipCenterData>? = null,
    val taluo: List<VipCenterData>? = null,
    val yaoqian: List<VipCenterData>? = null,
    val shibie: List<VipCenterData>? = null,
    val zhekou: List<VipCenterData>? = null,
    val chongzhi: List<VipCenterData>? = null,
    val daoju: List<VipCenterData>? = null,
    val service: VipCenterService? = null
) : Serializable

data class VipCenterService(
    val wechat: VipCenterLink? = null
) : Serializable

data class VipCenterLink(
    val link_url: String? = null
) : Serializable
