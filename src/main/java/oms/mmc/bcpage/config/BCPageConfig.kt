/*
 * Holds the mutable settings for one BC page: the page id, caching, the token supplier, the click
 * listener and the empty-view and privacy switches. Some values are held as functions, so they are
 * computed each time they are invoked rather than fixed here. The companion holds process-wide
 * state that every instance shares: the test flag, the login hook and the default banner styling.
 */
package oms.mmc.bcpage.config

import adlistener.ItemClickListener
import com.lzy.okgo.cache.CacheMode

class BCPageConfig {
    /**
     * 页面id
     *
     * 不能为空
     */
    var pageId: String = ""

    /**
     * 是否缓存数据
     */
    var isCache: Boolean = false

    /**
     * 缓存模式
     */
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 获取访问token
     */
    var accessToken: (() -> String)? = null

    /**
     * 点击监听
     */
    var listener: ItemClickListener? = null

    /**
     * 数据为空是否展示空视图
     */
    var enableEmptyView: Boolean = true

    /**
     * 是否需要设置隐私协议数据
     */
    var isNeedPrivacyData: () -> Boolean = { false }

    /**
     * 隐私协议数据的下标
     */
    var privacyDataIndex: () -> Int = { 0 }

    class BannerConfig {
        var bannerRadius: Float = 0f
        var showIndicator: Boolean = true
        /**
         * The hex literals exceed Int.MAX_VALUE, so they are Long literals, and toInt() keeps
         * their low 32 bits as a negative Int.
         */
        var normalIndicatorColor: Int = 0x88ffffff.toInt()
        var selectedIndicatorColor: Int = 0x88000000.toInt()
    }


    companion object {
        @JvmField
        var IS_TEST = false

        /**
         * 需要登录回调
         */
        @JvmField
        var needLoginCallback: ((() -> Unit) -> Unit)? = null

        @JvmField
        var defaultBannerConfig = BannerConfig()
    }
}
