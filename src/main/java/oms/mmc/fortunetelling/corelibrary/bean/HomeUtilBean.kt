package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

/**
 * 首页工具菜单（/v3/tool/menu）的返回值
 */
data class HomeUtilBean(
    val code: Int? = null,
    val data: HomeUtilData? = null,
    val msg: String? = null
): Serializable
