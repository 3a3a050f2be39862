/*
 * A serializable pair of title and text, both nullable and null by default.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class ZwPPALLBottom(
    var text: String? = null,
    var title: String? = null
) : Serializable
