package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * One photo bound to a record (/v3/ai/relation): type is "hand" or "face", ai_id the id the
 * analysis service gave the picture.
 */
data class Photo(
    val ai_id: String? = null,
    val type: String? = null,
    val record_id: String? = null
) : Serializable
