/*
 * One chart cell: stars on top, foot text and a centre xiaoxian line.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class ZwPPALLPartTop(
    var topText: List<ZwPPALLTopText>? = null,
    var bottomText: ZwPPALLBottomTextXXXXX? = null,
    var centerText_xiaoxian: String? = null
) : Serializable
