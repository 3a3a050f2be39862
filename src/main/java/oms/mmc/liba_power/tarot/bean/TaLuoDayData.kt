/*
 * Serializable record of two required strings plus eight nullable TaLuoDayTitleBean sections.
 */
package oms.mmc.liba_power.tarot.bean

import java.io.Serializable

/**
 * Java serialization of this object fails at runtime unless TaLuoDayTitleBean is also
 * Serializable.
 */
data class TaLuoDayData(
    val cover_url: String,
    val guan_xi: TaLuoDayTitleBean?,
    val jie_si: TaLuoDayTitleBean?,
    val love: TaLuoDayTitleBean?,
    val money: TaLuoDayTitleBean?,
    val pai_ming: TaLuoDayTitleBean?,
    val pai_wei: TaLuoDayTitleBean?,
    val sign: String,
    val work: TaLuoDayTitleBean?,
    val xiang_zheng: TaLuoDayTitleBean?
) : Serializable
