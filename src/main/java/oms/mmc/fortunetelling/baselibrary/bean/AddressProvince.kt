/*
 * A named province holding its cities, nested inside AddressBean.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class AddressProvince(
    val city: MutableList<AddressCity>,
    val name: String,
) : Serializable
