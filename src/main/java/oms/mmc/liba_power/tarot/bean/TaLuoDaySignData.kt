/*
 * Carries the sign text and the card for a day; bgm may be null.
 */
package oms.mmc.liba_power.tarot.bean

import java.io.Serializable

data class TaLuoDaySignData(val bgm: TaLuoDaySignBgm?,
                            val sign: String,
                            val card: String) : Serializable
