/*
 * Serializable career reading with summary, key dates, score and title; only title is mutable.
 */
package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

data class XzPPFortuneCareer(
        val general: String?, //总体介绍
        val commKeyDays: List<XzPPFortuneKeyDay>?,//关键日期列表
        val score: String?,//评分
        var title: String?// 主标题
) : Serializable
