/*
 * Wraps one nullable gong_wei string and nothing else.
 */
package oms.mmc.zwplus.bean

import java.io.Serializable

data class ZwHomePartMidle(
    val gong_wei: String? = null
) : Serializable
