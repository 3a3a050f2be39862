package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 首页顶部大德灵符/明灯推荐（fudengtuijian）
 */
data class HomeDdMdTopBean(
        val code: String? = null,
        val data: List<HomeDdMdTopBeanData>? = null,
        val msg: String? = null
)
