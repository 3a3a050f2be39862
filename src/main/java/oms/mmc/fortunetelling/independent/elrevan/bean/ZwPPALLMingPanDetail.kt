/*
 * Serializable holders for one natal-chart palace page: the chart cells, the middle summary with
 * its good and bad patterns, and the analysis sections. Every field may be null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/** One palace of the natal chart: its title, the chart cells, the middle summary and the analysis. */
data class ZwPPALLMingPanDetail(
    var gong_position: String? = null,
    var title: String? = null,
    var gong_wei: String? = null,
    var part_tops: List<ZwPPALLPartTop>? = null,
    var part_midle: ZwPPALLPartMidle? = null,
    var ming_pan_fen_xi: List<ZwPPALLMingPanFenXi>? = null
) : Serializable

/**
 * Middle summary of the palace as plain strings, plus its pattern block; any part can be absent.
 */
data class ZwPPALLPartMidle(
    var gong_wei: String? = null,
    var zhu_xing: String? = null,
    var ji_xing: String? = null,
    var xiong_xing: String? = null,
    var gong_wei_ji_xiong: String? = null,
    var ge_ju: ZwPPALLGeJu? = null
) : Serializable

/**
 * Good and bad patterns as separate string lists, with an optional closing remark.
 */
data class ZwPPALLGeJu(
    var ji_ge: List<String>? = null,
    var xiong_ge: List<String>? = null,
    var remark: String? = null
) : Serializable
