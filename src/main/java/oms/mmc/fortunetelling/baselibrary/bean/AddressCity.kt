/*
 * A named city holding its districts, one level under a province.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class AddressCity(
    val district: MutableList<AddressDistrict>,
    val name: String,
) : Serializable
