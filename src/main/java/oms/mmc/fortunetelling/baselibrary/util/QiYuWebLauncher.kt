/*
 * Opens a web page through SuperIntentManage.openUrl. The page address is
 * ApiConstants.BASE_KEFU_WEB_URL with a query string of user, channel, device and app details
 * appended to it. A null context opens nothing.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.content.Context
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import oms.mmc.fortunetelling.baselibrary.manage.AppManager
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage

object QiYuWebLauncher {

    /**
     * 去 QiYuWeb
     * @param activity 活动
     */
    @JvmStatic
    fun goQiYuWeb(activity: Context?) {
        if (activity != null) {
            // LinkedHashMap keeps insertion order, so the parameters appear in the URL in the
            // order they are put.
            val map: MutableMap<String, String?> = LinkedHashMap()
            val userId = LoginManager2.getMsgHandler()?.userInFo?.userCenterId ?: ""
            map["u_id"] = userId
            map["channel"] = ChannelInfo.uMChannel
            map["schannel"] = ChannelInfo.channel
            map["app_id"] = ApiConstants.APP_ID
            map["device_id"] = AppManager.deviceID
            map["device_info"] = "安卓_" + ChannelInfo.channelName + "_" + AppManager.phoneModel
            map["origin"] = "Android_" + ChannelInfo.channelName + "_v" + AppManager.versionName + "_GM"
            map["market_channel"] = ChannelInfo.uMChannel
            map["scene"] = "00290000" // 固定场景值
            val stringBuffer = java.lang.StringBuffer()
            stringBuffer.append("?")
            map.entries.forEach() {
                stringBuffer.append("&").append(it.key).append("=").append(it.value)
            }
            // The loop prefixes every pair with &, so the first & after ? is removed: entries a=1
            // and b=2 give ?&a=1&b=2, then ?a=1&b=2.
            var left = ""
            if (!map.isEmpty()) {
                left = stringBuffer.toString().replaceFirst("&", "")
            }
            val url: String = ApiConstants.BASE_KEFU_WEB_URL + left
            SuperIntentManage.openUrl(activity, url)
        }
    }


}
