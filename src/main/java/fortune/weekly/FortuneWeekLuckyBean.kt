package fortune.weekly

import oms.mmc.fortunetelling.baselibrary.bean.ShanCeFortuneBean

/**
 * Holds one week's fortune summary: a title, the time and text of the worst and best days, and an
 * optional list of positive entries that defaults to null.
 */
data class FortuneWeekLuckyBean(

    // 标题
    var title: String,
    // 最坏的一天的时间
    var worstTime: String,
    // 最坏的一天的内容
    var worstContent: String,
    // 最幸运的一天的时间
    var bestTime: String,
    // 最幸运的一天的内容
    var bestContent: String,

    // 善策表核心数据
    var ceList: List<ShanCeFortuneBean.DataBean.PositiveBean>? = null

) {

    /**
     * Prints all six properties in declaration order.
     */
    override fun toString(): String {
        return "FortuneWeekLuckyBean(" +
            "title=$title, " +
            "worstTime=$worstTime, " +
            "worstContent=$worstContent, " +
            "bestTime=$bestTime, " +
            "bestContent=$bestContent, " +
            "ceList=$ceList" +
            ")"
    }
}
