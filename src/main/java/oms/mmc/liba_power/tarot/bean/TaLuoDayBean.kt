/*
 * Serializable wrapper around one nullable TaLuoDayData; callers must null-check data.
 */
package oms.mmc.liba_power.tarot.bean

import java.io.Serializable

data class TaLuoDayBean(
    val data: TaLuoDayData?
) : Serializable
