/*
 * Constants only: the module log tag, the youth mode server base and four relative endpoint paths.
 */
package config

import app.offering.ApiConstants

/**
 * Settings of the youth mode module: its log tag and the addresses of the youth mode server.
 */
object AppConfig {
    const val TAG = "YoungPattern"

    object ApiUrls {
        @JvmField
        val URL_YOUNG_BASE: String = ApiConstants.host("https://young.example")

        // 获取防沉迷模式信息
        const val URL_YOUNG_GET_CHANGE = "/api/v1/young/health"

        // 开启/关闭防沉迷模式（health=open/close）并设置密码
        const val URL_YOUNG_SETTING_PASSWORD = "/api/v1/young/health/change"

        // 校验防沉迷密码
        const val URL_YOUNG_CHECK_PASSWORD = "/api/v1/young/password/check"

        // 重置防沉迷密码
        const val URL_YOUNG_RESET_PASSWORD = "/api/v1/young/password/reset"
    }
}
