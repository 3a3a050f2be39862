package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Chart details: the ten gods with scores, guidance, useful and unfavourable elements.
 */
data class CausePlugBaZiX(
    val guide: String? = null,
    val dec: List<String>? = null,
    val yongShen: String? = null,
    val jiSheng: String? = null,
    val shiShen: List<CausePlugShiShen>? = null
) : Serializable
