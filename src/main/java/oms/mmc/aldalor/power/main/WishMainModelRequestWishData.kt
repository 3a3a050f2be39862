package oms.mmc.aldalor.power.main

import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.aldalor.bean.WishCenterBean
import oms.mmc.aldalor.bean.WishCenterBeanItem
import http.HttpClient
import java.util.concurrent.TimeUnit

/**
 * Loads pages 1 to 5 in sequence and publishes them as one list; unless isMustRefresh is set, a
 * non-empty list already held is kept and nothing is requested. A page that fails ends the load
 * and keeps the list already held.
 */
internal suspend fun WishMainModel.loadWishData(isMustRefresh: Boolean) {
    if (!isMustRefresh) {
        allWishList.value?.let {
            if (it.isNotEmpty()) {
                return
            }
        }
    }
    val resultList = mutableListOf<WishCenterBeanItem>()
    // The upper bound is exclusive, so five pages are fetched: 1, 2, 3, 4 and 5.
    for (page in 1 until 6) {
        val resultBean = doIOAsyncAndAwaitX {
            val params = HttpParams().apply {
                put("page", page)
                if (!LoginManager2.getMsgHandler().userId.isNullOrEmpty()) {
                    put("user_id", LoginManager2.getMsgHandler().userId)
                }
            }
            val commonParams = PlusNetManager.addCommonParams()
            val client = HttpClient.get<WishCenterBean>("${ApiConstants.ALDALOR_BASE_URL}/api/v4/wish/getAllUserList").apply {
                this.params(params)
                commonParams?.let {
                    this.headers(it)
                }
                // Cached responses are served for up to two hours (7,200,000 ms), so a forced
                // refresh within that window can still return cached pages.
                cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                cacheTime(TimeUnit.HOURS.toMillis(2))
                converter(GsonResponseConverter<WishCenterBean>(object : TypeToken<WishCenterBean>() {}.type))
            }
            try {
                val result = client.adapt().execute()
                if (result != null) { //http调用成功
                    if (result.isSuccessful && result.body() != null) { //후반적으로 데이터가 있는지 확인한다.
                        CoroutineResultBean(result.body(), true)
                    } else {
                        val errorBean = ErrorUtils.getErrorInfo(result)
                        CoroutineResultBean(null, false, msg = errorBean.msg, errorCode = errorBean.code)
                    }
                } else {
                    CoroutineResultBean(null, false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Every failure becomes a failed result with a null bean instead of an exception.
                CoroutineResultBean(null, false, msg = getStringForResExt(R.string.lingji_data_error), errorCode = -1)
            }
        }
        // A failed page ends the load, so no partial or empty list replaces the one held.
        if (!resultBean.isSuccess) return
        resultBean.bean?.let { resultList.addAll(it) }
    }
    // Assigned even when the pages hold no wishes, which replaces any earlier list.
    allWishList.value = resultList
}
