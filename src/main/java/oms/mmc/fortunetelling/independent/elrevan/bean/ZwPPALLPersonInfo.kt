package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** One section of the master's advice. */
data class ZwPPALLPersonInfo(
    var title: String? = null,
    var main_star: String? = null,
    var fu_zhu_star: String? = null,
    var zhong_he_fen: String? = null,
    var feature: List<String>? = null,
    var proposal: String? = null
) : Serializable
