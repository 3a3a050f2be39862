package oms.mmc.liba_power.tarot.bean

/**
 * 本周运势分数 适配器数据源
 */
data class TaLuoWeekYsScoreAdapterBean(var title: String, var score: Int)
