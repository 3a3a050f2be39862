package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

/**
 * 热门疑问的实体
 */

data class HomeFortuneHotQuestionDetailData(
        val comment: String,  //热门疑问的评论人数
        val description: String,  // 热门疑问的描述
        val icon: String,   // 热门疑问的图标
        val id: String,
        val image: String,  // 热门疑问的背景
        val name: String,   // 热门疑问的名称
        val score: String,  // 热门疑问的评分
        val test_count: String,  //热门疑问的测算人数
        val type: String    // 对应的product_key
) : Serializable
