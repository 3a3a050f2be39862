/*
 * One titled paragraph of an analysis text; either part may be null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class ZwPPALLFenXiX(
    var title: String? = null,
    var content: String? = null
) : Serializable
