package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One year's entry in the years' list: age, year, stem-branch (gz) and growth stage (changSheng).
 */
data class FortuneYearPanBean(
    val year: String? = null,
    val age: String? = null,
    val gz: String? = null,
    val changSheng: String? = null
) : Serializable
