/*
 * Turns meta-data entries, read through ActivityUtils.getMetaData, into channel and company labels
 * that have fallback values. Every property reads its value again on each access, through
 * getMetaData. getMetaData catches exceptions and turns null or empty results into "", which each
 * getter then replaces with its own default. The extra functions and uMChannel only expose the
 * same values under other names.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.content.Context
import almanac.ActivityUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

/**
 * 该工具类是配置的工具类。
 *
 */

object ChannelInfo {

    /**
     * 获取 渠道
     */
    val channel: String
        get() {
            val metaData = getMetaData(BaseLingJiApplication.getApp(), "ljms_channel")
            // A missing key or a failed lookup both give "", so the channel reads as "unKnow".
            return if (metaData.isEmpty()) "unKnow" else metaData
        }


    /**
     * 获取 meta-data 的值，取不到时返回空字符串
     */
    fun getMetaData(context: Context?, key: String): String {
        return try {
            val metaData = ActivityUtils.getMetaData(context, key)
            // Null and empty both become "", so callers only need isEmpty.
            if (!metaData.isNullOrEmpty()) metaData else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取 友盟渠道
     */
    val UMChannel: String
        get() {
            val metaData = getMetaData(BaseLingJiApplication.getApp(), "UMENG_CHANNEL")
            return if (metaData.isEmpty()) "unKnow" else metaData
        }

    /**
     * 获取 渠道公司名称
     */
    val channelCompanyName: String
        get() {
            val metaData = getMetaData(BaseLingJiApplication.getApp(), "ljms_company")
            return if (metaData.isEmpty()) "示例企业" else metaData
        }

    /**
     * 获取 渠道公司简称
     */
    val channelCompanyNameShort: String
        get() {
            val metaData = getMetaData(BaseLingJiApplication.getApp(), "ljms_company_short")
            return if (metaData.isEmpty()) "示例" else metaData
        }


    /**
     * 获取 渠道名称
     */
    val channelName: String
        get() {
            val metaData = getMetaData(BaseLingJiApplication.getApp(), "ljms_name")
            // With no ljms_name entry, the app_name string resource is used.
            return if (metaData.isEmpty()) getStringForResExt(R.string.app_name) else metaData
        }

    /**
     * 获取当前渠道是否为vivo渠道
     * @return 是否为vivo渠道
     */
    fun isVivoChannel(): Boolean {
        // An exact, case-sensitive match; the "unKnow" fallback never matches.
        return channel == "ljms_bubugao"
    }

    /**
     * 获取当前渠道是否为oppo渠道
     * @return 是否为oppo渠道
     */
    fun isOppoChannel(): Boolean {
        return channel == "ljms_oppo"
    }
    /**
     * The channel property already compiles to a getChannel() method, so the JVM name is changed
     * to avoid a clash.
     */
    @JvmName("channelForKotlin")
    fun getChannel(): String = channel

    @JvmName("channelNameForKotlin")
    fun getChannelName(): String = channelName

    @JvmName("channelCompanyNameForKotlin")
    fun getChannelCompanyName(): String = channelCompanyName

    /**
     * Both UMChannel and uMChannel would compile to getUMChannel, so this getter is renamed.
     */
    @get:JvmName("uMChannelForKotlin")
    val uMChannel: String
        get() = UMChannel

    fun isHuaWeiChannel(): Boolean{
        return channel =="ljms_huawei"
    }

}
