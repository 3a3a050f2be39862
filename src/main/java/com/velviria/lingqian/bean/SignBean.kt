/*
 * Top-level response wrapper holding a status code, a message and a SignData payload.
 */
package com.velviria.lingqian.bean

import java.io.Serializable

data class SignBean(
    val code: Int? =null,
    val `data`: SignData? = null,
    val msg: String? = null
): Serializable
