/*
 * Number response pairing a status with nullable QFNumContent; all fields default to null.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class QFNumBean(
    val content: QFNumContent? = null,
    val status: String? = null
) :Serializable
