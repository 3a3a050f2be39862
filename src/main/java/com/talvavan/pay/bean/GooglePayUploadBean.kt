/*
 * Wraps a response code, a message and one Data record, all serializable together.
 */
package com.talvavan.pay.bean

import java.io.Serializable

data class GooglePayUploadBean(
    val code: Int,
    val data: Data,
    val msg: String
) : Serializable
