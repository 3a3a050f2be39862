package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The reply of the zodiac-pairing home: its data and the server's message.
 */
data class XzPPMainBean(
    val data: XzPPMainData? = null,
    val msg: String? = null,
) : Serializable
