package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

/**
 * 热门问题的实体
 */

data class HomeFortuneHotQuestionData(
        val ask_url: String,  // 更多疑问的链接
        val list: MutableList<HomeFortuneHotQuestionDetailData>?, // 疑问的具体信息
        val people_number: String // 测算人数
) : Serializable
