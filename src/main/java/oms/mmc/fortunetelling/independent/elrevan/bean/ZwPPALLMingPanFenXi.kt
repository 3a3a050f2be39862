/*
 * One analysis section: a heading, lead-in text and its titled paragraphs.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class ZwPPALLMingPanFenXi(
    var title: String? = null,
    var yin_dao: String? = null,
    var fen_xi: List<ZwPPALLFenXiX>? = null
) : Serializable
