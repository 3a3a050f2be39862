package oms.mmc.liba_power.tarot.bean

/**
 * The question_id field is the only non-null one; img, question_type and title may be missing.
 */
data class TarotMeanListItem(
    val img: String?, //塔罗牌 图标
    val question_id: String, //塔罗牌 id
    val question_type: String?,
    val title: String?//塔罗牌 名字
)
