/*
 * One named group of SignDetailX items, shown as one row by SignMainNewAdapter.
 */
package com.velviria.lingqian.bean

import java.io.Serializable

data class SignDetail(
    val list: List<SignDetailX>? =null,
    val name: String? = null
): Serializable
