/*
 * An immutable, serializable record of one purchase's identifiers and token, carried as the data
 * field of GooglePayUploadBean, with snake_case property names.
 */
package com.talvavan.pay.bean

import java.io.Serializable

data class Data(
    val certificate: String,
    val channel_id: String,
    val iap: String,
    val id: Int,
    val one_time_type: String,
    val order_id: String,
    val out_trade_sn: String,
    val package_name: String,
    val payment_id: String,
    val purchase_token: String,
    val subscription_id: String,
    val type: String
) : Serializable
