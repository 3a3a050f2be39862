package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 最新出圈点定和问答的实体
 */

data class HomeFortuneLatestReportData(
	val count: String,  // 读过的人数
	val more: String, // 更多链接
	val recommend_list: MutableList<HomeFortuneRecommend>? // 推荐列表
)
