package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * One point of a palm reading: its picture, title, tag, short introduction and full text.
 */
data class PalmistryData(
    val img: String? = null,
    val title: String? = null,
    val tag: String? = null,
    val intro: String? = null,
    val simpleDesc: String? = null,
    val detailedDesc: String? = null
) : Serializable
