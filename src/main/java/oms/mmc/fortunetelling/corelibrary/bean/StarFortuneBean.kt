/*
 * Pairs non-null msg and status strings with nullable StarFortuneContent.
 */
package oms.mmc.fortunetelling.corelibrary.bean

data class StarFortuneBean(
    val content: StarFortuneContent?,
    val msg: String,
    val status: String
)
