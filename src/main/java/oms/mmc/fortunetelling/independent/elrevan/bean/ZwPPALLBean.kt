/*
 * Serializable holders for the chart reply. The data object has four sections: mingPanDetail,
 * daShiZengYan, liuYueYunCheng and liuNianXiangPi. liuNianXiangPi is nested one level deeper, as a
 * list of lists. Every field is nullable and defaults to null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/**
 * The Zi Wei chart answer of /algorithm/v1/elrevan/doushu (decrypted): one section per page.
 */
data class ZwPPALLBean(
    var data: ZwPPALLData? = null
) : Serializable

data class ZwPPALLData(
    var mingPanDetail: List<ZwPPALLMingPanDetail>? = null,
    var daShiZengYan: ZwPPALLDaShiZengYan? = null,
    var liuYueYunCheng: List<ZwPPALLLiuYueYunCheng>? = null,
    var liuNianXiangPi: List<List<ZwPPALLLiuNianXiangPi>>? = null
) : Serializable

data class ZwPPALLDaShiZengYan(
    var personInfo: List<ZwPPALLPersonInfo>? = null
) : Serializable

data class ZwPPALLLiuYueYunCheng(
    var googView: List<ZwPPALLGoogView>? = null,
    var topView: ZwPPALLTopView? = null
) : Serializable
