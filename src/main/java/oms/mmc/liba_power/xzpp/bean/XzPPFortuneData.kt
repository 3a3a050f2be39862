/*
 * Serializable result pairing nested data with msg and ret, all three nullable.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortuneData(val data: XzPPFortuneDataX?, val msg: String?, val ret: String?)
    : Serializable
