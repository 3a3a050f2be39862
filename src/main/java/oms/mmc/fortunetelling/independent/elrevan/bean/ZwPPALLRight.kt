/*
 * One titled text line of a palace's right-hand list; both parts are nullable.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class ZwPPALLRight(
    var title: String? = null,
    var text: String? = null
) : Serializable
