package oms.mmc.zwplus.bean

import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop
import java.io.Serializable

/**
 * One palace on the home grid; tag is "free" or "vip".
 */
data class ZwHomeGongBean(
    val gong_position: Int? = null,
    val gong_wei: String? = null,
    val menu_title: String? = null,
    val menu_question: String? = null,
    val tag: String? = null,
    val part_midle: ZwHomePartMidle? = null,
    val part_tops: List<ZwPPALLPartTop>? = null
) : Serializable
