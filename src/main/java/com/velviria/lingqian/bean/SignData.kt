/*
 * Payload carrying two nullable groups of SignDetail, lao and xin.
 */
package com.velviria.lingqian.bean

import java.io.Serializable

data class SignData(
    val lao: List<SignDetail>? = null,
    val xin: List<SignDetail>? = null

): Serializable
