/*
 * Leaf of the address tree, carrying only a district name.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class AddressDistrict(
    val name: String,
) : Serializable
