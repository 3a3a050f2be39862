/*
 * All three fields are non-null and mutable, unlike the nullable weekly response beans.
 */
package oms.mmc.liba_power.tarot.bean

data class TaLuoWeekYsAdapterBean(
    var title: String,//评语的标题
    var score: Int,//评语的总分
    var list: List<TaLuoWeekYsScoreAdapterBean>//单项目，每项的列表
)
