package com.talvavan.pay.model

import java.io.Serializable

//渠道ID、V3订单号、PayPal订单号
data class PayPalOrderIdCallBackBean(
    var channelId: String = "",
    var v3OrderId: String = "",
    var payPalOrderId: String = "",
) : Serializable
