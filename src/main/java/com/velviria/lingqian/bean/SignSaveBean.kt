/*
 * Carries a nullable code and message pair, both defaulting to null.
 */
package com.velviria.lingqian.bean

import java.io.Serializable

data class SignSaveBean constructor(
    val code: String? = null,
    val msg: String? = null,
) : Serializable
