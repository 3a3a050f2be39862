/*
 * Describes one master entry in the list, covering profile, price, rating and label flags. As a
 * data class it compares and copies by all fields, and it is Serializable.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

/**
 * Money, counts, scores and is_free_chat are kept as Strings while the other is_ flags are
 * Booleans, so callers must parse them before use. Of the three lists, only evaluate_tags may be
 * null. Serializing a non-empty evaluate_tags also requires EvaluateTag to be Serializable.
 */
data class MasterListItem(
        val activity: String,               // 活动状态
        val answer_id: String,              // 大师ID
        val answers: String,                // 回答数
        val ask_money: String,              // 价格
        val avatar: String,                 // 头像
        val discount: String,               // 折扣
        val evaluate_tags: List<EvaluateTag>?,  // 评价标签
        val evaluate_total: String,         // 评价数量
        val introduce: String,              // 简介
        val is_busy: Boolean,               // 是否繁忙中
        val is_coupon: Boolean,             // 是否有可用优惠券
        val is_free_chat: String,           // 是否免费回答
        val is_popular: Boolean,            // 是否热门标签
        val is_speed: Boolean,              // 是否极速问答标签
        val is_year: Boolean,               // 是否年度梦想标签
        val job_title: String,              // 职称
        val location: String,               // 位置
        val monthly: Boolean,               // 是否月度优惠活动
        val nickname: String,               // 昵称
        val online: Boolean,                // 是否在线
        val original_money: String,         // 原价
        val score: String,                  // 评分
        val service: List<String>,          // 擅长话题
        val service_id: String,             // 话题ID
        val service_score: String,          // 擅长话题评分
        val sort: String,                   // 排序
        val switch_setup: String,           // 开关设置
        val tag_icon: String,               // 标签图标
        val tags: List<String>,             // 标签
        val year: String                    // 年度
) : Serializable
