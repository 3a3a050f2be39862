package oms.mmc.wish.main.bean

import java.io.Serializable

/**
 * The altar's running totals as strings: prayers made (prayed) and vows repaid (votive).
 */
data class QFNumTotal(
    val prayed: String? = null,
    val votive: String? = null
) : Serializable
