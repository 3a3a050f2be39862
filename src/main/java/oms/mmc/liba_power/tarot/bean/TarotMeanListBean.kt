package oms.mmc.liba_power.tarot.bean

/**
 * 接口返回实体类
 */
data class TarotMeanListBean(
    val code: Int,//状态码
    val data: List<TarotMeanListData>?,//数据内容
    val message: String,//说明
)
