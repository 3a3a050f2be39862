package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * One entry of the VIP centre: a welfare to claim or a member service, with where it leads.
 * is_fetch is "no" while a welfare is unclaimed; jump is "web" or "module", url its target.
 */
data class VipCenterData(
    val title: String? = null,
    val sub_title: String? = null,
    val desc: String? = null,
    val weal_id: String? = null,
    var is_fetch: String? = null,
    val jump: String? = null,
    val url: String? = null
) : Serializable
