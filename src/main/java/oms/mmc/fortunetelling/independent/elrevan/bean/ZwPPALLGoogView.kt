/*
 * Serializable data holders for one palace of the monthly reading, with every field nullable and
 * null by default.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** One palace of the monthly reading. */
data class ZwPPALLGoogView(
    var title: String? = null,
    var totalScore: Int? = null,
    var guanjianContent: List<String>? = null,
    var yunShiContent: List<String>? = null,
    var mingGongResult: ZwPPALLMingGongResult? = null,
    var right: List<ZwPPALLRightX>? = null
) : Serializable

/**
 * The palace's chart cell: its stars on top and its foot text, either of which may be absent.
 */
data class ZwPPALLMingGongResult(
    var topText: List<ZwPPALLTopText>? = null,
    var bottomText: ZwPPALLBottomTextXXXX? = null
) : Serializable
