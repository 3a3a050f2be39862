/*
 * Fetches a modal ad model for a channel and timing from the sandbox or production host and passes
 * the parsed body, or null, to a callback. The request, header and cache steps follow the same
 * pattern as the ad fetches.
 */
package app.ads

import app.callback2.JsonCallback
import com.lzy.okgo.cache.CacheMode
import net.sydalor.HttpResult
import http.HttpClient
import oms.mmc.repository.dto.model.BCModel
import java.util.concurrent.TimeUnit

object ModalApi {

    fun getModalUrl(isSandbox: Boolean): String = getBaseUrl(isSandbox) + "/calravio-ad/modal"

    fun getBaseUrl(isSandbox: Boolean): String {
        return if (isSandbox) {
            "http://sandbox-api.fortune.example"
        } else {
            "https://api.fortune.example"
        }
    }

    @JvmStatic
    fun getBCData(
        isSandbox: Boolean,
        channel: String, timing: String,
        accessToken: String?, useCache: Boolean = false, cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        callback: (BCModel?) -> Unit,
    ) {
        // An empty timing returns before any request and the callback is not called; channel may
        // be empty.
        if (timing.isEmpty()) return

        val request = HttpClient.get<BCModel?>(getModalUrl(isSandbox))
            .params("channel", channel)
            .params("timing", timing)

        if (!accessToken.isNullOrEmpty()) {
            request.headers("access-token", accessToken)
        }

        if (useCache) {
            request.cacheMode(cacheMode)
            // The key always comes from the URL, channel, timing and token, so callers cannot
            // supply a custom one.
            val key = "${getModalUrl(isSandbox)}?channel=${channel},timing=${timing},accessToken=${accessToken}"
            request.cacheKey(key)
            request.cacheTime(TimeUnit.HOURS.toMillis(2L))
        }

        request.execute(object : JsonCallback<BCModel?>() {
            override fun onError(result: HttpResult<BCModel?>?) {
                super.onError(result)
                callback(result?.body() ?: null)
            }

            override fun onSuccess(result: HttpResult<BCModel?>?) {
                callback(result?.body() ?: null)
            }

            override fun onCacheSuccess(result: HttpResult<BCModel?>?) {
                callback(result?.body() ?: null)
            }
        })
    }

}
