/*
 * Holds code and msg strings plus nullable data; serializing needs data's type Serializable.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class SuperShieldConfigBean(
    val code: String,
    val `data`: SuperShieldConfigData?,
    val msg: String
): Serializable
