/*
 * Holds a daily tarot sign response: a code, a message and data that may be null.
 */
package oms.mmc.liba_power.tarot.bean

import java.io.Serializable

data class TaLuoDaySignBean(val code: String,
                            val data: TaLuoDaySignData?,
                            val msg: String) : Serializable
