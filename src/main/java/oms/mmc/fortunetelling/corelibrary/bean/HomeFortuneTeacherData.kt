package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 首页名师解惑的返回值
 */

data class HomeFortuneTeacherData(
        val list: MutableList<HomeFortuneTeacherDetailData>?,
        val more_url: String,  // 链接
        val people_number: String // 测算人数
)
