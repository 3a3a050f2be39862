package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 首页更多对应的实体
 * 最新的出圈点定
 * 名师解惑
 */

data class HomeFortuneTeacherBean(
        val code: String,
        val data: HomeFortuneTeacherData?,
        val msg: String
)
