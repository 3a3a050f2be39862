package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One of the ten gods and what it says about the person.
 */
data class CharacterShiShenXingContent(
    val title: String? = null,
    val content: String? = null
) : Serializable
