/*
 * Serializable value object of four nullable fields, each defaulting to null, so partial data
 * still constructs.
 */
package oms.mmc.zwplus.bean

import java.io.Serializable

data class ZwHomeXianTianMingPan(
    val diZhi: String? = null,
    val gongWeiJiXiongScale: Float? = null,
    val gongWeiJiXiong: String? = null,
    val name: String? = null
) : Serializable
