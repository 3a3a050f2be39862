/*
 * Immutable wrapper around the fortune reply. Every level is nullable, so a reader has to check
 * data, then yunshi, then each section for null in turn.
 */
package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 首页运势配置（index/data）的返回值
 * 运势版块：最新的出圈点定和各功能版块的测算人数
 */

data class HomeFortuneBean(
        val code: String?,
        val data: Data?,
        val msg: String?
) {
    data class Data(
            val yunshi: Yunshi?   // 运势版块
    )

    data class Yunshi(
            val latest_report_data: HomeFortuneLatestReportData?, // 最新的出圈点定
            val module_data: HomeFortuneModuleData?   // 功能版块的测算人数
    )
}
