package oms.mmc.fortunetelling.corelibrary.bean

/**
 * 功能版块的返回值
 * 命格工坊
 * 星座运势
 * 求神拜佛
 * 解梦占梦
 */

data class HomeFortuneModuleData(
        val god_count: String,   // 求神拜佛的测算人数
        val sign_count: String,  // 星座运势的测算人数
        val jiemeng_count: String,   // 解梦占梦的测算人数
        val wish_count: String   // 命格工坊的测算人数
)
