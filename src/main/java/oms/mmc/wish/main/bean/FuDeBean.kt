/*
 * Response envelope with code, message and an optional FuDeData payload; all fields are nullable.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class FuDeBean(
    val code: String? = null,
    val data: FuDeData? = null,
    val msg: String? = null
) : Serializable
