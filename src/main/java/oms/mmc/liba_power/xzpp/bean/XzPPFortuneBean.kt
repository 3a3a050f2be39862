/*
 * Serializable wrapper around one nullable XzPPFortuneData, so a missing payload stays null.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortuneBean(val data: XzPPFortuneData?): Serializable
