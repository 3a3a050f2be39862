/*
 * Groups a list of TarotMeanListItem under one type and title, any of which may be null.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotMeanListData(
    val list: List<TarotMeanListItem>?,//具体内容
    val type: String?,//内容所属类型
    val title: String?
)
