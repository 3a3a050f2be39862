package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** The foot of a monthly chart cell. */
data class ZwPPALLBottomTextXXXX(
    var bottomText_changsheng: String? = null,
    var bottomText_daXian: String? = null,
    var bottomText_daYunStar: List<String>? = null,
    var bottomText_dayungong: String? = null,
    var bottomText_liuNianStar: List<String>? = null,
    var bottomText_liuYueStar: List<String>? = null,
    var bottomText_liunian_year: String? = null,
    var bottomText_liuniangong: String? = null,
    var bottomText_liuyuegong: String? = null,
    var bottomText_lm: String? = null,
    var bottomText_minggong: List<String>? = null,
    var bottomText_shenggong: String? = null,
    var bottomText_tgdz: String? = null
) : Serializable
