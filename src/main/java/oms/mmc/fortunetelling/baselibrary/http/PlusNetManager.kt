/*
 * Central builder for backend HTTP calls made through OkGo. Every request gets headers from
 * allHeaders, which merges the app and device headers of addCommonParams with the token header of
 * addTokenParams. Both are rebuilt on each call, so a new login is picked up. There are two call
 * styles. getHttpModel and postHttpModel run blocking on the calling thread through
 * executeHttpModel and return a CoroutineResultBean. The callback methods go through
 * getWithCallback or postWithCallback, which tag each request with its URL and, when given a cache
 * key, serve cached data before the network answer.
 */
package oms.mmc.fortunetelling.baselibrary.http

import android.content.Context
import android.os.Build
import almanac.ActivityUtils
import almanac.DeviceUtils
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.JsonParser
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneBean
import oms.mmc.liba_power.xzpp.bean.XzPPMainBean
import oms.mmc.liba_power.xzpp.bean.XzPPReadBean
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import java.lang.reflect.Type
import java.util.Locale

/**
 * Builds the requests to the app's own backend: the common headers every request carries, the
 * token header of a logged-in user, and the requests the screens make.
 */
object PlusNetManager {

    /**
     * Header name for the user token. addTokenParams and getYqwToken both send the token under
     * this key.
     */
    const val ACCESS_TOKEN = "access-token"

    /** Headers that describe the app and the device. */
    fun addCommonParams(): HttpHeaders {
        // A new HttpHeaders is built on every call, so a caller can add to it without affecting
        // other requests.
        val headers = HttpHeaders()
        // With no application context, every device and package header is sent as an empty string
        // rather than left out.
        val context: Context? = BaseLingJiApplication.getContext()
        headers.put("mmc_appid", ApiConstants.APP_ID)
        headers.put("mmc_platform", "Android")
        // The locale text as Java prints it, for example zh_CN.
        headers.put("mmc_lang", Locale.getDefault().toString())
        headers.put("mmc_devicesn", if (context != null) DeviceUtils.getUUID(context) ?: "" else "")
        headers.put("mmc_package", context?.packageName ?: "")
        headers.put("mmc_channel", channel(context))
        headers.put("mmc_code_tag", versionName(context))
        headers.put("mmc_operate_tag", Build.MODEL ?: "")
        return headers
    }

    /** The access token of the logged-in user; empty when no one is logged in. */
    fun addTokenParams(): HttpHeaders {
        val headers = HttpHeaders()
        // A missing message handler or token gives an empty value, so the header is always
        // present.
        headers.put(ACCESS_TOKEN, LoginManager2.getMsgHandler()?.token ?: "")
        return headers
    }

    private fun channel(context: Context?): String {
        if (context == null) return ""
        // The app property wins. The manifest meta-data under the same key is read only when that
        // property is null or empty.
        var channel = ActivityUtils.getAppProperties(context, ApiConstants.LINGJI_CHANNEL_META_KEY)
        if (channel.isNullOrEmpty()) {
            channel = ActivityUtils.getMetaData(context, ApiConstants.LINGJI_CHANNEL_META_KEY)
        }
        return channel ?: ""
    }

    private fun versionName(context: Context?): String {
        if (context == null) return ""
        // Any exception, not only a missing package, gives an empty version.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Common and token headers together. */
    fun allHeaders(): HttpHeaders = addCommonParams().apply { put(addTokenParams()) }

    /**
     * Runs the request on the calling thread and reads the body as T; failures come back with
     * isSuccess false and a message.
     */
    fun <T> executeHttpModel(request: Request<T, *>, type: Type): CoroutineResultBean<T?> {
        // The converter feeds the body stream to Gson with the full Type, so generic targets such
        // as a List of beans parse correctly. use closes the response after parsing.
        request.converter(Converter<T> { response ->
            response.use { JsonParser.getGson().fromJson<T>(it.body()!!.charStream(), type) }
        })
        // execute() blocks, so this must be called off the main thread, for example from an IO
        // coroutine.
        return try {
            val response = request.adapt().execute()
            // Success needs a response, an HTTP 2xx status and a non-null parsed body. A 200 whose
            // body parses to null counts as a failure.
            if (response != null && response.isSuccessful && response.body() != null) {
                CoroutineResultBean(response.body(), true)
            } else {
                val errorInfo = net.gardanex.ErrorUtils.getErrorInfo(response)
                // The error code falls back to -1 when no error info is found, the same code used
                // for exceptions.
                CoroutineResultBean(null, false, errorInfo?.msg, errorInfo?.code ?: -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Network and parsing exceptions end here with the exception message and code -1. They
            // are returned, not thrown to the caller.
            CoroutineResultBean(null, false, e.message, -1)
        }
    }

    /**
     * Reified T lets the TypeToken default capture the full generic type at the call site. The
     * headers default is evaluated on each call, so the current token is sent. Passing null sends
     * no headers at all.
     */
    inline fun <reified T> getHttpModel(
        url: String,
        params: HttpParams? = null,
        headers: HttpHeaders? = allHeaders(),
        type: Type = object : TypeToken<T>() {}.type
    ): CoroutineResultBean<T?> {
        val request = HttpClient.get<T>(url)
        params?.let { request.params(it) }
        headers?.let { request.headers(it) }
        return executeHttpModel(request, type)
    }

    inline fun <reified T> postHttpModel(
        url: String,
        params: HttpParams? = null,
        headers: HttpHeaders? = allHeaders(),
        type: Type = object : TypeToken<T>() {}.type
    ): CoroutineResultBean<T?> {
        // Same path as getHttpModel but with a POST request. The result and failure handling are
        // those of executeHttpModel.
        val request = HttpClient.post<T>(url)
        params?.let { request.params(it) }
        headers?.let { request.headers(it) }
        return executeHttpModel(request, type)
    }

    private fun <T> getWithCallback(
        url: String,
        params: HttpParams?,
        callback: Callback<T>,
        cacheKey: String? = null
    ) {
        val request = HttpClient.get<T>(url)
        // Tagging with the URL lets all pending requests to that URL be cancelled together by tag.
        request.tag(url)
        request.headers(allHeaders())
        params?.let { request.params(it) }
        // With a cache key the callback can fire twice: first with the cached copy, if one exists,
        // then with the network result. Without a key, no cache mode is set here.
        if (cacheKey != null) {
            request.cacheKey(cacheKey)
            request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
        }
        request.execute(callback)
    }

    /**
     * No cache key is set for POST requests, so their answers are not served from this cache.
     */
    private fun <T> postWithCallback(url: String, params: HttpParams?, callback: Callback<T>) {
        val request = HttpClient.post<T>(url)
        request.tag(url)
        request.headers(allHeaders())
        params?.let { request.params(it) }
        request.execute(callback)
    }

    /** The BaZi home of one person; name, birthday (yyyyMMddHHmm), gender and the year. */
    inline fun <reified T> requestBzHome(name: String?, birthday: String?, gender: String?, year: Int): CoroutineResultBean<T?> {
        // Same endpoint and parameters as requestBzResList, but blocking and uncached.
        return getHttpModel<T>(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/v2/bazi/home", bzParams(name, birthday, gender, year))
    }

    /** One month of the horoscope fortune; month as yyyyMM, birthday as yyyyMMddHHmm. */
    fun requestXzPPMonthFortuneData(gender: String?, month: String?, birthday: String?): CoroutineResultBean<XzPPFortuneBean?> {
        // Nulls become empty strings so every parameter is sent, for example month 202405 and
        // birthday 199001011230.
        val params = HttpParams().apply {
            put("gender", gender ?: "")
            put("month", month ?: "")
            put("birthday", birthday ?: "")
        }
        return getHttpModel<XzPPFortuneBean>(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/zhanxing/month", params)
    }

    /**
     * The zodiac-pairing home of the user and the partner (the lover record's male and female
     * sides); birthdays as yyyyMMddHHmm.
     */
    fun requestXzPPHomeData(userRecord: RecordModel?, loverRecord: RecordModel?): CoroutineResultBean<XzPPMainBean?> {
        val params = HttpParams().apply {
            put("name", userRecord?.name ?: "")
            put("gender", userRecord?.gender ?: "")
            // Stored birthdays include seconds and are reformatted to minutes, so 19900101123000
            // becomes 199001011230. A null result is sent as empty.
            put("birthday", DateUtil.getSuperFormatDateString(userRecord?.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm") ?: "")
            put("male_name", loverRecord?.maleName ?: "")
            put("male_birthday", DateUtil.getSuperFormatDateString(loverRecord?.maleBirthday, "yyyyMMddHHmmss", "yyyyMMddHHmm") ?: "")
            put("female_name", loverRecord?.femaleName ?: "")
            put("female_birthday", DateUtil.getSuperFormatDateString(loverRecord?.femaleBirthday, "yyyyMMddHHmmss", "yyyyMMddHHmm") ?: "")
        }
        return getHttpModel<XzPPMainBean>(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/zhanxing/home", params)
    }

    /** The chart reading of one person; birthday as yyyyMMddHHmm. */
    fun requestXZPPReadData(birthday: String?, gender: String?): CoroutineResultBean<XzPPReadBean?> {
        val params = HttpParams().apply {
            put("birthday", birthday ?: "")
            put("gender", gender ?: "")
        }
        return getHttpModel<XzPPReadBean>(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/zhanxing/jiedu", params)
    }

    /**
     * Shared by the blocking and callback BaZi requests, so both send the same four parameters.
     * year is sent as a number.
     */
    fun bzParams(name: String?, birthday: String?, gender: String?, year: Int): HttpParams = HttpParams().apply {
        put("name", name ?: "")
        put("birthday", birthday ?: "")
        put("gender", gender ?: "")
        put("year", year)
    }

    fun <T> requestBzResList(name: String?, birthday: String?, gender: String?, year: Int, callback: Callback<T>) {
        val params = bzParams(name, birthday, gender, year)
        // The cache key is built from the raw arguments, so a null name appears as null in the key
        // while the parameter is sent empty. For example, name A, birthday 199001011230, gender 1
        // and year 2024 give bz_home_A_199001011230_1_2024.
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/v2/bazi/home", params, callback,
            "bz_home_${name}_${birthday}_${gender}_$year")
    }

    /** The product list shown at the bottom of a page, by product key. */
    fun <T> requestBottomData(productKey: String?, callback: Callback<T>) {
        val params = HttpParams().apply { put("key", productKey ?: "") }
        // NEW_BASE_URL_V3 is joined with no slash, so it must end with one. There is one cache
        // entry per product key.
        getWithCallback(ApiConstants.NEW_BASE_URL_V3 + "recommend/bottom", params, callback, "bottom_data_$productKey")
    }

    fun <T> requestElreVanTopData(callback: Callback<T>) {
        getWithCallback(ApiConstants.NEW_BASE_URL_V3 + "elrevan/top", null, callback, "elrevan_top_data")
    }

    fun <T> requestSystemMaster(callback: Callback<T>) {
        getWithCallback(ApiConstants.BASE_URL_CHAT + "/v3/consult/system/teacher", null, callback, "system_master")
    }

    fun <T> requestShopList(page: Int, pageSize: Int, callback: Callback<T>) {
        val params = HttpParams().apply {
            put("page", page)
            put("page_size", pageSize)
        }
        // Putting page and size in the key keeps each page's cached answer apart, for example
        // shop_list_2_20.
        getWithCallback(ApiConstants.NEW_BASE_URL_V3 + "shop/goods", params, callback, "shop_list_${page}_$pageSize")
    }

    fun <T> requestSecondDialogList(callback: Callback<T>) {
        getWithCallback(ApiConstants.BASE_URL_CHAT + "/v3/consult/second/dialog", null, callback)
    }

    fun <T> getTarotMeanList(callback: Callback<T>) {
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/mean/list", null, callback, "tarot_mean_list")
    }

    fun <T> requestTarotMean(cardId: String?, callback: Callback<T>) {
        val params = HttpParams().apply { put("card_id", cardId ?: "") }
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/mean", params, callback, "tarot_mean_$cardId")
    }

    fun <T> requestShengri(day: String?, callback: Callback<T>) {
        val params = HttpParams().apply { put("birthday", day ?: "") }
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/shengri", params, callback, "tarot_shengri_$day")
    }

    fun <T> requestTaLuoQuestion(type: Int, callback: Callback<T>) {
        val params = HttpParams().apply { put("type", type) }
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/question", params, callback, "tarot_question_$type")
    }

    fun <T> requestTaLuoDaySign(callback: Callback<T>) {
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/day/sign", null, callback)
    }

    fun <T> requestTaLuoDayData(userId: String?, callback: Callback<T>) {
        val params = HttpParams().apply { put("user_id", userId ?: "") }
        // Cached per user id. A null id is cached under tarot_day_null while being sent as empty.
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/day", params, callback, "tarot_day_$userId")
    }

    fun <T> requestTaLuoWeekData(userId: String?, callback: Callback<T>) {
        val params = HttpParams().apply { put("user_id", userId ?: "") }
        getWithCallback(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/tarot/week", params, callback, "tarot_week_$userId")
    }

    /** A token for the ask service, fetched with the user's access token. */
    fun <T> getYqwToken(callback: Callback<T>, accessToken: String?) {
        // Sends the common headers plus the token passed in, not the stored one from
        // addTokenParams, and sets no tag or cache.
        val request = HttpClient.get<T>(ApiConstants.YIQIWEN_BASE_URL + "/v1/token")
        request.headers(addCommonParams())
        request.headers(ACCESS_TOKEN, accessToken ?: "")
        request.execute(callback)
    }

    /** Replaces the service parameters of a paid order. */
    fun <T> changeServiceParam(orderId: String?, paramsJson: String?, callback: Callback<T>) {
        val params = HttpParams().apply {
            put("order_id", orderId ?: "")
            // The service parameters travel as one JSON string in a single params field.
            put("params", paramsJson ?: "")
        }
        postWithCallback(ApiConstants.NEW_BASE_URL_V3 + "order/service/params", params, callback)
    }
}
