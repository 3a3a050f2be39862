/*
 * Wraps OkGo requests in suspend functions that return a CoroutineResultBean instead of throwing.
 * Each verb function first gets a request for its HTTP method from HttpClient. httpModel and
 * httpString instead take a request the caller has already built. All of them then follow the same
 * order: attach optional params and headers, map the integer cacheMode to an OkGo cache policy,
 * install a response converter, run the call synchronously, and turn the outcome into a success or
 * failure bean. The reified versions capture T in a TypeToken so the Gson converter sees the full
 * generic type. Failures take three routes: an unsuccessful or bodiless response (message and code
 * from ErrorUtils), a null response, and any exception, the last two both giving errorCode -1 with
 * the same string resource.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import http.HttpClient
import convert.StringResponseConverter
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import java.util.concurrent.TimeUnit

/**
 * 使用扩展方式，实现网络协程请求
 */

suspend inline fun <reified T> getHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    // Builds a GET request typed to T. Nothing is sent until execute() further down, so every
    // setter that follows only configures this object.
    val request = HttpClient.get<T>(url)
    // The anonymous TypeToken subclass only works because the function is inline with reified T.
    // The full type, for example List<Foo> with its argument, is kept in token.type and handed to
    // the converter later.
    val token = object : TypeToken<T>() {}
    // Null params or headers simply skip the call, so nothing already on the request is cleared.
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    // cacheMode 0, the default, and any value other than 1, 2 or 3 reach else, which sets no cache
    // policy and leaves the request's existing caching alone.
    when (cacheMode) {
        1 -> {
            // In mode 1, IF_NONE_CACHE_REQUEST uses a stored entry when one exists and goes to the
            // network only when it does not.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            // Two hours in milliseconds: TimeUnit.HOURS.toMillis(2) = 2 × 3,600,000 = 7,200,000.
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            // Mode 2 passes the literal 2L straight to cacheTime. Mode 1, by contrast, converts
            // hours to milliseconds.
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            // Mode 3 uses the same policy as mode 1 but with -1, OkGo's never-expire value, so a
            // cached entry is reused with no time limit.
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    // The converter is installed after all other setup and before the call runs. The body is then
    // parsed into T using the type captured in token.
    request.converter(GsonResponseConverter(token.type))
    return try {
        // execute() is synchronous. The calling thread waits for the reply, and this function does
        // no dispatcher switch of its own, so the caller decides which thread blocks.
        val resp = request.adapt().execute()
        // A null response goes to the fallback failure below, with errorCode -1 and the
        // lingji_data_error string.
        if (resp != null) {
            // Success needs both isSuccessful and a non-null body. A successful reply whose body
            // came back null is sent to ErrorUtils as an error.
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                // ErrorUtils builds the message and code from the failed response, and both are
                // copied into the result unchanged.
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        // Any exception raised inside the try, whether from adapt(), execute() or ErrorUtils, is
        // printed and reported with the same -1 code and message as a null response. Callers
        // therefore cannot tell these two cases apart from the bean alone.
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * Same flow as getHttpModel but with a HEAD request. Result handling differs only in the success
 * test further down.
 */
suspend inline fun <reified T> headHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    // HttpClient supplies the HEAD request. Params, headers and cache setup are then applied
    // exactly as for GET.
    val request = HttpClient.head<T>(url)
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    request.converter(GsonResponseConverter(token.type))
    return try {
        val resp = request.adapt().execute()
        if (resp != null) {
            // HEAD responses carry no body, so a successful status alone counts as success.
            if (resp.isSuccessful)
                // The body is not checked on this path, so isSuccess can be true while bean is
                // null. Callers of this function should not expect a bean.
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                // Only a response whose isSuccessful is false reaches ErrorUtils here. Unlike the
                // other verbs, a missing body alone never counts as failure.
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * OPTIONS variant with the same setup, cache mapping and result rules as getHttpModel, including
 * the non-null body check for success.
 */
suspend inline fun <reified T> optionsHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    val request = HttpClient.options<T>(url)
    // The token has to be created in this inline body, because T is only reified at each call
    // site.
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    request.converter(GsonResponseConverter(token.type))
    return try {
        val resp = request.adapt().execute()
        if (resp != null) {
            // A reply that succeeds but carries no parsed body is reported through ErrorUtils
            // rather than as success.
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * POST variant with the same steps as getHttpModel. params are attached through the same params()
 * call the other verbs use.
 */
suspend inline fun <reified T> postHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    // HttpClient supplies the POST request typed to T. Its configuration then continues exactly as
    // in the GET version.
    val request = HttpClient.post<T>(url)
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    // The cache mapping is the same for POST as for GET: 1 means two hours, 2 means today's policy
    // with 2L, and 3 means no expiry.
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    request.converter(GsonResponseConverter(token.type))
    return try {
        // The call blocks until the server answers or an exception is thrown, and the exception is
        // caught below.
        val resp = request.adapt().execute()
        if (resp != null) {
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * DELETE variant following the getHttpModel steps unchanged. A failure yields either ErrorUtils'
 * code or -1.
 */
suspend inline fun <reified T> deleteHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    val request = HttpClient.delete<T>(url)
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    // The Gson converter gets token.type, so a DELETE that returns a JSON body is parsed into T
    // like any other verb.
    request.converter(GsonResponseConverter(token.type))
    return try {
        val resp = request.adapt().execute()
        if (resp != null) {
            // Success requires a non-null parsed body even for DELETE. A successful reply with an
            // empty body that the converter leaves as null is reported as an error.
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * PUT variant with the same configuration order and result handling as getHttpModel.
 */
suspend inline fun <reified T> putHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    val request = HttpClient.put<T>(url)
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    request.converter(GsonResponseConverter(token.type))
    return try {
        // Synchronous execution: the coroutine does not suspend while waiting here, and the
        // current thread is held instead.
        val resp = request.adapt().execute()
        if (resp != null) {
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * PATCH variant with the same configuration order and result handling as getHttpModel.
 */
suspend inline fun <reified T> patchHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    val request = HttpClient.patch<T>(url)
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    request.converter(GsonResponseConverter(token.type))
    return try {
        // A thrown exception skips the null and success checks and lands in the catch block, which
        // returns the -1 failure.
        val resp = request.adapt().execute()
        if (resp != null) {
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * TRACE variant with the same configuration order and result handling as getHttpModel.
 */
suspend inline fun <reified T> traceHttpModel(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {
    val request = HttpClient.trace<T>(url)
    val token = object : TypeToken<T>() {}
    if (params != null) {
        request.params(params)
    }
    if (headers != null) {
        request.headers(headers)
    }
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
        else -> {
            //do nothing
        }
    }
    request.converter(GsonResponseConverter(token.type))
    return try {
        val resp = request.adapt().execute()
        if (resp != null) {
            // Like GET, success needs both isSuccessful and a non-null body. Otherwise the outcome
            // is taken from ErrorUtils.
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * General form for a request the caller has already built, of any method. The params, headers,
 * cache and converter steps are applied to that same object, so the caller's request is changed by
 * this call.
 */
suspend inline fun <reified T> httpModel(
    request: Request<T, *>,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<T> {

    // T comes from the reified parameter, not from the request's own type argument, so the two
    // must agree for the parsed body to fit.
    val token = object : TypeToken<T>() {}

    if (params != null) {
        request.params(params)
    }

    if (headers != null) {
        request.headers(headers)
    }

    // This when has no else branch. Values outside 1 to 3 match nothing and leave the caching the
    // caller configured on the request.
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
    }
    // This line always runs, so any converter the caller set before passing the request in is
    // replaced by the Gson one.
    request.converter(GsonResponseConverter(token.type))
    return try {
        val resp = request.adapt().execute()
        if (resp != null) {
            // The success and failure rules match the verb functions: a non-null body is needed,
            // and a null response or an exception gives code -1.
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}

/**
 * Text form of httpModel. T is fixed to String, so no TypeToken is needed and the function is an
 * ordinary suspend function without reified generics.
 */
suspend fun httpString(
    request: Request<String, *>,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<String> {

    if (params != null) {
        request.params(params)
    }

    if (headers != null) {
        request.headers(headers)
    }

    // The cache mapping is the same as in the other functions, and like httpModel it has no else
    // branch.
    when (cacheMode) {
        1 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        2 -> {
            request.cacheMode(CacheMode.VALID_FOR_TODAY)
            request.cacheTime(2L)
        }
        3 -> {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheTime(-1L)
        }
    }
    // StringResponseConverter takes the place of the Gson converter, so the body is handed back as
    // a String instead of a parsed model.
    request.converter(StringResponseConverter())
    return try {
        val resp = request.adapt().execute()
        if (resp != null) {
            // An empty body string is non-null and still counts as success. Only a null body fails
            // this test.
            if (resp.isSuccessful && resp.body() != null)
                CoroutineResultBean(bean = resp.body(), isSuccess = true)
            else {
                val errorInfo = ErrorUtils.getErrorInfo(resp)
                CoroutineResultBean(
                    bean = null,
                    msg = errorInfo.msg,
                    errorCode = errorInfo.code,
                    isSuccess = false
                )
            }
        } else
            CoroutineResultBean(
                bean = null,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1,
                isSuccess = false
            )
    } catch (e: Exception) {
        // Exceptions end here and are returned as the same -1 failure used for a null response.
        e.printStackTrace()
        CoroutineResultBean(
            bean = null,
            msg = getStringForResExt(R.string.lingji_data_error),
            errorCode = -1,
            isSuccess = false
        )
    }
}
