/*
 * One text-and-value pair of the monthly palace's right-hand list.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class ZwPPALLRightX(
    var text: String? = null,
    var value: String? = null
) : Serializable
