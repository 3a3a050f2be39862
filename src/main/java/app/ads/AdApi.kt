/*
 * Builds GET requests for ad data against a sandbox or production host and hands the parsed model,
 * or null, to a Kotlin callback. Each fetch method builds its request from a URL helper and adds
 * query params, an optional access-token header and optional cache settings. It then runs the
 * request with a JsonCallback whose error, network and cache handlers all end in the same
 * callback. The privacy fetch also trims the client's shared mmc_appid common param in each of its
 * result handlers.
 */
package app.ads

import app.callback2.JsonCallback
import com.lzy.okgo.cache.CacheMode
import net.sydalor.HttpResult
import http.HttpClient
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel
import java.util.concurrent.TimeUnit

object AdApi {

    /**
     * Both endpoint URLs are built from getBaseUrl, so the sandbox flag picks the host for every
     * request path.
     */
    fun getAdUrl(isSandbox: Boolean): String = getBaseUrl(isSandbox) + "/calravio-ad/ad"
    fun getSectionAdUrl(isSandbox: Boolean): String = getBaseUrl(isSandbox) + "/calravio-ad/section/ad"

    /**
     * Sandbox uses plain http while production uses https.
     */
    fun getBaseUrl(isSandbox: Boolean): String {
        return if (isSandbox) {
            "http://sandbox-api.fortune.example"
        } else {
            "https://api.fortune.example"
        }
    }

    /**
     * 获取分区广告
     */
    @JvmStatic
    @JvmOverloads
    fun getBCSectionData(
        isSandbox: Boolean, pageId: String, flag: String,
        accessToken: String?, useCache: Boolean = false, cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST, cacheKey: String? = null,
        callback: (AdSectionModel?) -> Unit,
    ) {
        // An empty pageId returns before any request is sent, so the callback is never called in
        // that case.
        if (pageId.isEmpty()) return

        val request = HttpClient.get<AdSectionModel?>(getSectionAdUrl(isSandbox))
            .params("page_id", pageId)
            .params("flag", flag)

        // The header is added only for a non-empty token; a null or empty token sends the request
        // without it.
        if (!accessToken.isNullOrEmpty()) {
            request.headers("access-token", accessToken)
        }

        if (useCache) {
            request.cacheMode(cacheMode)
            // Without a custom key, the key joins the URL, page_id, flag and token, so different
            // pages and tokens get separate entries. A null token is written as the text null,
            // e.g. ...?page_id=home,flag=a,access-token=null.
            val k = if (cacheKey.isNullOrEmpty()) "${getSectionAdUrl(isSandbox)}?page_id=$pageId,flag=$flag,access-token=$accessToken" else cacheKey
            request.cacheKey(k)
            // Cached entries are kept for two hours, which is 7,200,000 ms.
            request.cacheTime(TimeUnit.HOURS.toMillis(2L))
        }

        // Error, network and cache results all pass the body, or null, to the same callback.
        // Depending on cacheMode, it may run once from cache and again from the network.
        request.execute(object : JsonCallback<AdSectionModel?>() {
            override fun onError(result: HttpResult<AdSectionModel?>?) {
                super.onError(result)
                // onError lets the base class handle the failure first, then still reports any
                // body the result carries.
                callback(result?.body() ?: null)
            }

            override fun onSuccess(result: HttpResult<AdSectionModel?>?) {
                callback(result?.body() ?: null)
            }

            override fun onCacheSuccess(result: HttpResult<AdSectionModel?>?) {
                callback(result?.body() ?: null)
            }
        })
    }

    /**
     * 获取广告
     */
    @JvmStatic
    @JvmOverloads
    fun getBCData(
        isSandbox: Boolean, pageId: String,
        accessToken: String?, useCache: Boolean = false, cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST, cacheKey: String? = null,
        callback: (AdDataModel?) -> Unit,
    ) {
        if (pageId.isEmpty()) return

        val request = HttpClient.get<AdDataModel?>(getAdUrl(isSandbox))
            .params("page_id", pageId)

        if (!accessToken.isNullOrEmpty()) {
            request.headers("access-token", accessToken)
        }

        if (useCache) {
            request.cacheMode(cacheMode)
            // Uses the same key scheme as the section fetch, without flag.
            val k = if (cacheKey.isNullOrEmpty()) "${getAdUrl(isSandbox)}?page_id=$pageId,access-token=$accessToken" else cacheKey
            request.cacheKey(k)
            request.cacheTime(TimeUnit.HOURS.toMillis(2L))
        }

        request.execute(object : JsonCallback<AdDataModel?>() {
            override fun onError(result: HttpResult<AdDataModel?>?) {
                super.onError(result)
                callback(result?.body() ?: null)
            }

            override fun onSuccess(result: HttpResult<AdDataModel?>?) {
                callback(result?.body() ?: null)
            }

            override fun onCacheSuccess(result: HttpResult<AdDataModel?>?) {
                callback(result?.body() ?: null)
            }
        })
    }

    /**
     * 获取隐私协议广告
     */
    @JvmStatic
    fun getPrivacyLikeData(callback: (AdDataModel?) -> Unit) {
        // Always queries production with the fixed page_id 260, and always caches under a key that
        // holds only the page id, with no token.
        HttpClient.get<AdDataModel?>(getAdUrl(false))
            .params("page_id", 260)
            .params("mmc_appid", "YOUR_APP_ID", false)
            .apply {
                cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                cacheKey("${getAdUrl(false)}?page_id=260")
                cacheTime(TimeUnit.HOURS.toMillis(2L))
            }.execute(object : JsonCallback<AdDataModel?>() {
                override fun onError(result: HttpResult<AdDataModel?>?) {
                    // Each handler removes the last value stored under mmc_appid in the client's
                    // shared URL params before reporting.
                    HttpClient.getInstance().commonParams.urlParamsMap["mmc_appid"]?.removeLastOrNull()
                    super.onError(result)
                    callback(result?.body() ?: null)
                }

                override fun onSuccess(result: HttpResult<AdDataModel?>?) {
                    HttpClient.getInstance().commonParams.urlParamsMap["mmc_appid"]?.removeLastOrNull()
                    callback(result?.body() ?: null)
                }

                override fun onCacheSuccess(result: HttpResult<AdDataModel?>?) {
                    HttpClient.getInstance().commonParams.urlParamsMap["mmc_appid"]?.removeLastOrNull()
                    callback(result?.body() ?: null)
                }
            })
    }


}
