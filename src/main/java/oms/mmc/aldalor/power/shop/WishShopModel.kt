/*
 * Fetches the wish cards from a remote endpoint, optionally filtered by category, and pads the
 * list so it fills whole rows of three. requestWishCardData awaits requestWishAllData through
 * doIOAsyncAndAwaitX, then either reports the failure message or publishes the padded list to
 * mCardList and the callback. requestWishAllData builds the query parameters and common headers,
 * runs the request synchronously, and wraps the body or the error message and code in a
 * CoroutineResultBean.
 */
package oms.mmc.aldalor.power.shop

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.aldalor.bean.AldaLorBean
import oms.mmc.aldalor.bean.AldaLorData

class WishShopModel : BaseSuperXViewModel() {
    /**
     * Updated only after a successful request; a failed request leaves the previous value in
     * place.
     */
    val mCardList = MutableLiveData<MutableList<AldaLorData>>()

    /**
     * 所有许愿卡
     */
    fun requestWishCardData(type: String?, callback: ((isSuccess: Boolean, data: MutableList<AldaLorData>?, errorMsg: String?) -> Unit)) {
        doUILaunchX({
            val dataBean = doIOAsyncAndAwaitX {
                requestWishAllData(type)
            }
            val list = dataBean.bean?.list
            // A null list covers both a failed request and a body without a list; the callback
            // then gets false and the result's message.
            if (list == null) {
                callback.invoke(false, null, dataBean.msg)
            } else {
                val listData = mutableListOf<AldaLorData>()
                // An empty list skips padding, so observers and the callback still receive an
                // empty list reported as success.
                if (list.isNotEmpty()) {
                    val size = list.size
                    val childCount = 3
                    // For example, 7 cards give res 1, so 2 blank AldaLorData are appended to
                    // reach 9; 6 cards give res 0 and no padding.
                    val res = size % childCount
                    //先将原始数据添加进去
                    listData.addAll(list)

                    // 补齐空卡片，使数量为每行个数的整数倍
                    if (res in 1..2) {
                        val addCount = childCount - res
                        for (i in 0 until addCount) {
                            listData.add(AldaLorData())
                        }
                    }
                }
                mCardList.value = listData
                callback.invoke(true, listData, null)
            }
        })
    }

    /**
     * 请求所有的卡片
     */
    private suspend fun requestWishAllData(
        type: String?,
    ): CoroutineResultBean<AldaLorBean> = suspendCoroutine { continuation ->

        var result: CoroutineResultBean<AldaLorBean>

        val params = HttpParams()
        params.put("version", "v5")
        val typeStr = when (type) {
            "0" -> {
                null
            }
            else -> {
                type
            }
        }
        if (!typeStr.isNullOrEmpty()) {
            params.put("wish_category", typeStr)
        }
        val headers = PlusNetManager.addCommonParams()
        val reuest = HttpClient.get<AldaLorBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/default")
        val type = object : TypeToken<AldaLorBean>() {}.type
        reuest.params(params)
        if (headers != null) {
            reuest.headers(headers)
        }
        reuest.converter(GsonResponseConverter(type))

        try {
            // execute() blocks the calling thread until the response arrives.
            val response = reuest.adapt().execute()
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    result = CoroutineResultBean(response.body(), true)
                } else {
                    // Reached for a non-success status or a success with an empty body.
                    val errInfo = ErrorUtils.getErrorInfo(response)
                    result = CoroutineResultBean(null, false, errInfo.msg, errInfo.code)
                }
            } else {
                result = CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception gets the same generic message and code -1 as a null response.
            result = CoroutineResultBean(null, false, R.string.lingji_data_error.getStringForResExt(), -1)
        }
        // Every branch above assigns result, so resume runs exactly once.
        continuation.resume(result)
    }
}
