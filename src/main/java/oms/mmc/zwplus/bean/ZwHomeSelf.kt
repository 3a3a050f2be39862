/*
 * Serializable value object whose eleven fields are all nullable and default to null, so it can be
 * built from partial data.
 */
package oms.mmc.zwplus.bean

import java.io.Serializable

data class ZwHomeSelf(
    val birthday: String? = null,
    val caiYun: Int? = null,
    val ganQing: Int? = null,
    val gender: Int? = null,
    val jiXing: String? = null,
    val jiXiong: String? = null,
    val jianKang: Int? = null,
    val name: String? = null,
    val shiYe: Int? = null,
    val xiongXing: String? = null,
    val zhuXing: String? = null
) : Serializable
