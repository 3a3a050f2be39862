package oms.mmc.liba_md.model

import java.io.Serializable

/**
 * 描述：预添加灯
 */
data class GroupLampDetailBean(
    val code: String?,
    val data: GroupLampDetailData?,
    val msg: String?
):Serializable
