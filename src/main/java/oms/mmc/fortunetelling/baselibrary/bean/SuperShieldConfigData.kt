/*
 * Pairs an optional customer-service block with a boolean entrance flag; both types are
 * Serializable.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class SuperShieldConfigData(
    val pray_customer_service:SuperShieldConfigPrayCustomerService?,
    val show_pray_entrance:Boolean
):Serializable
