package com.velviria.lingqian.bean

import java.io.Serializable

/**
 * Response wrapper of one stick's interpretation; every field may be null when absent.
 */
data class SignResultBean(
    val code: Int? = null,
    val `data`: SignResultData? = null,
    val msg: String? = null
) : Serializable
