/*
 * Holds a single nullable StarFortuneToday value under the name today.
 */
package oms.mmc.fortunetelling.corelibrary.bean

data class StarFortuneContent(
    val today: StarFortuneToday?
)
