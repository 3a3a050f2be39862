/*
 * Root of the address tree, holding a list of provinces.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class AddressBean(
    val province: MutableList<AddressProvince>,
) : Serializable
