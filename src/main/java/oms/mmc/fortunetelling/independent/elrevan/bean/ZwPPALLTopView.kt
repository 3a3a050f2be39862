package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** The head of the monthly reading: who it is for. */
data class ZwPPALLTopView(
    var gender: String? = null,
    var userInfos: String? = null,
    var userBirthdaySolar: String? = null,
    var lunarMonth2SolarText: String? = null
) : Serializable
