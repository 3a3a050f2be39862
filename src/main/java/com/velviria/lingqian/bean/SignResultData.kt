/*
 * Holds a sign result's text fields and payment identifiers as nullable values, each defaulting to
 * null.
 */
package com.velviria.lingqian.bean

import java.io.Serializable

/**
 * Because every parameter has a default, a no-argument instance with all fields null is possible.
 */
data class SignResultData constructor(
    val title: String? = null,
    val type: String? = null,
    val allusion: String? = null,
    val analysisText: List<String>? = null,
    val name: String? = null,
    val num: String? = null,
    val poem: List<String>? = null,
    val property: String? = null,
    val sentence: String? = null,
    val pay_point_id: String? = null,
    val vip_pay_point_id: String? = null,
    val vip_price_product_id: String? = null,
    val service_id: String? = null,
) : Serializable
