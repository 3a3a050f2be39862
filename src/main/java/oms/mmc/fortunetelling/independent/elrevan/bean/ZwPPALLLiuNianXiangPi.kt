/*
 * Serializable, nullable data holders for one palace of the yearly reading, together with the
 * parts it nests.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** One palace of the yearly reading: the chart cell (left), the decade, the notes and the right-hand list. */
data class ZwPPALLLiuNianXiangPi(
    var top: String? = null,
    var left: ZwPPALLLeft? = null,
    var daYun: ZwPPALLDaYun? = null,
    var bottom: List<ZwPPALLBottom>? = null,
    var fuxing: List<ZwPPALLFenXiX>? = null,
    var right: List<ZwPPALLRight>? = null
) : Serializable

/**
 * The chart cell of the yearly palace: its list of stars and its foot text.
 */
data class ZwPPALLLeft(
    var topText: List<ZwPPALLTopText>? = null,
    var bottomText: ZwPPALLBottomText? = null
) : Serializable

/**
 * Ten-year period block: a heading and its lines of text, either possibly null.
 */
data class ZwPPALLDaYun(
    var title: String? = null,
    var daYunGe: List<String>? = null
) : Serializable
