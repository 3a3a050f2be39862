package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** The foot of a natal chart cell. */
data class ZwPPALLBottomTextXXXXX(
    var bottomText_boshi: String? = null,
    var bottomText_changsheng: String? = null,
    var bottomText_daXian: String? = null,
    var bottomText_liu: String? = null,
    var bottomText_taisui: String? = null,
    var bottomText_text: String? = null,
    var bottomText_tgdz: String? = null
) : Serializable
