/*
 * Groups three HomeUtilNew lists; each is nullable and null when not given.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

data class HomeUtilData(
    val new: List<HomeUtilNew>? = null,
    val pray: List<HomeUtilNew>? = null,
    val normal: List<HomeUtilNew>? = null
): Serializable
