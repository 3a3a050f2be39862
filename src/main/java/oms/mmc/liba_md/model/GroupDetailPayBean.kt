package oms.mmc.liba_md.model

import java.io.Serializable

/**
 * 描述：供奉灯类型详情
 *
 */
data class GroupDetailPayBean(
    val lampId: List<String>,
    val groupLampDetailPay: GroupLampDetailPay
): Serializable
