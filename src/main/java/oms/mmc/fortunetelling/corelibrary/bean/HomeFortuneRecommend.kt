package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 出圈点定和问答的实体
 */

data class HomeFortuneRecommend(
        val comment_count: String,    // 评论数
        val detail_url: String,  // 链接
        val icon: String,    //图标
        val subtitle: String, // 描述
        val test_count: String,  // 测算人数
        val title: String   // 名称
)
