/*
 * Sends a POST to the wish praise endpoint for one wish item and returns the string result that
 * httpString produces, wrapped in a CoroutineResultBean. The request carries the item's ids, the
 * device UUID and, only when logged in, the user id.
 */
package oms.mmc.aldalor.power.main

import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.lzy.okgo.model.HttpParams
import almanac.DeviceUtils
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.aldalor.bean.WishCenterBeanItem
import http.HttpClient

internal suspend fun requestWishLikeBean(model: WishCenterBeanItem): CoroutineResultBean<String> {
    val listId = model.list_id
    val wishUserId = model.wish_id
    val params = HttpParams().apply {
        put("list_id", listId)
        // list_user_id is filled from the item's wish_id, not from a user field of the item.
        put("list_user_id", wishUserId)
        put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
        // user_id is sent only when the logged-in id is non-empty, so anonymous likes are tied to
        // the device id alone.
        if (!LoginManager2.getMsgHandler().userId.isNullOrEmpty()) {
            put("user_id", LoginManager2.getMsgHandler().userId)
        }
    }
    val commonParams = PlusNetManager.addCommonParams()
    val client = HttpClient.post<String>("${ApiConstants.ALDALOR_BASE_URL}/api/v4/wish/praise")
    return httpString(client, params, commonParams, 0)
}
