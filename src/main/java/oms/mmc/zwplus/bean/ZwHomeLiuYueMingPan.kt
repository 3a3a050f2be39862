/*
 * Monthly chart summary: a name and a nullable float score.
 */
package oms.mmc.zwplus.bean

import java.io.Serializable

data class ZwHomeLiuYueMingPan(
    val name: String? = null,
    val totalScore: Float? = null
) : Serializable
