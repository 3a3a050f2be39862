/*
 * Holds a QR code URL and a title, both non-null strings.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class SuperShieldConfigPrayCustomerService(
    val qr_code_url:String,
    val title:String,
):Serializable
