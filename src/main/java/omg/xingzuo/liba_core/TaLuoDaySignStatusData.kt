/*
 * Serializable daily-sign payload: optional background music, plus status and card strings.
 */
package omg.xingzuo.liba_core

import java.io.Serializable

import oms.mmc.liba_power.tarot.bean.TaLuoDaySignBgm

data class TaLuoDaySignStatusData(
    val bgm: TaLuoDaySignBgm?,
    val status: String,
    val card: String
):Serializable
