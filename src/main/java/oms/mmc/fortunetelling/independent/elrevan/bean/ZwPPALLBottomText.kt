package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** The foot of a yearly chart cell. */
data class ZwPPALLBottomText(
    var bottomText_boshi: String? = null,
    var bottomText_changsheng: String? = null,
    var bottomText_daXian: String? = null,
    var bottomText_dayungongname: String? = null,
    var bottomText_dayungongstar: List<String>? = null,
    var bottomText_liu: String? = null,
    var bottomText_liunian_year: String? = null,
    var bottomText_liuniangongname: String? = null,
    var bottomText_liuniangongstar: List<String>? = null,
    var bottomText_lm: String? = null,
    var bottomText_taisui: String? = null,
    var bottomText_tgdz: String? = null,
    var bottomText_tiangongname: String? = null
) : Serializable
