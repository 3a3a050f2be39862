package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 推荐的一项：tag 为 "fu"（灵符）或 "deng"（明灯）
 */
data class HomeDdMdTopBeanData(
        val title: String? = null,
        val desc: String? = null,
        val icon: String? = null,
        val action: String? = null,
        val tag: String? = null
)
