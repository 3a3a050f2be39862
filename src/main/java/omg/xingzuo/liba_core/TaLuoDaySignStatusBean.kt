/*
 * Serializable response holding a code, a message and nullable daily-sign status data.
 */
package omg.xingzuo.liba_core

import java.io.Serializable

data class TaLuoDaySignStatusBean(
    val code: String,
    val data: TaLuoDaySignStatusData?,
    val msg: String
):Serializable
