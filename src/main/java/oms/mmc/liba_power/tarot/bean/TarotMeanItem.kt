package oms.mmc.liba_power.tarot.bean

/**
 * Only type is var and nullable, so it can be reassigned after parsing.
 */
data class TarotMeanItem(
    val dec: String,//内容描述
    val title: String,//标题
    var type : Int?   ,//类型
)
