package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** One star written at the top of a chart cell: name, brightness, transformations and kind. */
data class ZwPPALLTopText(
    var topXingDiText_starname: String? = null,
    var topXingDiText_wangdu: String? = null,
    var topXingDiText_huaxing: String? = null,
    var topXingDiText_dahuaxing: String? = null,
    var topXingDiText_liuhuaxing: String? = null,
    var topXingDiText_liuyuehuaxing: String? = null,
    var topXingDiText_xingtype: String? = null
) : Serializable
