/*
 * Response envelope: status code, message and home data, each nullable.
 */
package oms.mmc.zwplus.bean

import java.io.Serializable

data class ZwHomeBean(
    val code: Int? = null,
    val data: ZwHomeData? = null,
    val msg: String? = null
) : Serializable
