/*
 * Yearly chart summary: a name and its text, both nullable.
 */
package oms.mmc.zwplus.bean

import java.io.Serializable

data class ZwHomeLiuNianMingPan(
    val name: String? = null,
    val content: String? = null
) : Serializable
