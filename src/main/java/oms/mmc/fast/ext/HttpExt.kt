/*
 * Eight suspend functions each send one HTTP request, one per verb (GET, DELETE, HEAD, OPTIONS,
 * PATCH, POST, PUT, TRACE). They share one body and differ only in the HttpClient factory they
 * call. Each switches to Dispatchers.IO, builds the request from optional params, headers and
 * cache settings, attaches the caller's converter, runs it synchronously and wraps the result in a
 * Response that holds either the converted body or the error. When the error helper class is
 * present, the Response's core and msg are then overwritten from ErrorUtils. getTypeToken stands
 * apart from the request functions.
 */
package oms.mmc.fast.ext

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.convert.Converter
import http.HttpClient
import net.gardanex.ErrorUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import oms.mmc.fast.vm.model.Response
import util.ClassUtils

/**
 * The anonymous subclass is what lets TypeToken read its type argument; that argument is Any here,
 * so the token describes Object only.
 */
fun getTypeToken(): TypeToken<Any> {
    return object : TypeToken<Any>() {}
}

/**
 * Sends a GET built by HttpClient.get and returns a Response whose body is the converter's output
 * on success or null on failure; cacheKey and cacheTime are ignored unless isUseCache is true.
 */
suspend fun getHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    // The request runs to completion inside this block and resume is called before the block
    // returns, so the coroutine never stays suspended; the blocking execute() holds an IO thread
    // for the whole call.
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.get<Any>(url)
        // Null params or headers are skipped, so nothing is added to the request for them.
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            // IF_NONE_CACHE_REQUEST makes OkGo answer from a stored entry when one exists and go
            // to the network only when none does.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            // A null cacheTime falls back to two hours: TimeUnit.HOURS.toMillis(2) = 7,200,000 ms.
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        // The converter turns the raw HTTP response into the value that exec.body() returns below.
        request.converter(converter)
        try {
            // Only this call and the lines after it are inside try, so an exception thrown while
            // setting up the request above escapes the coroutine instead of becoming a Response.
            val exec = request.adapt().execute()
            // Either the body or the exception is filled, never both: success carries exec.body()
            // with a null error, and failure carries exec.exception with a null body.
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                // ErrorUtils derives a code and message from the executed response; the two
                // branches below treat its -1 code differently.
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    // On failure the helper's code and message are copied unchanged, even when the
                    // code is -1.
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    // On success a helper code of -1 becomes 200 with a fixed success message; a
                    // successful call where errorInfo.code is 0 keeps core 0 and the helper's msg.
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            // When the helper class is absent, core and msg keep whatever the Response constructor
            // gave them.
            continuation.resume(data)
        } catch (err: Throwable) {
            // Any Throwable from execute or ErrorUtils is printed and returned as a Response with
            // a null body and that error, so the caller gets a value rather than an exception.
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, but the request comes from HttpClient.delete.
 */
suspend fun deleteHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    // As with GET, resume happens inside the block, so the coroutine returns as soon as the
    // blocking execute() finishes.
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.delete<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            // Caching is applied to DELETE just as to GET whenever isUseCache is true.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            val exec = request.adapt().execute()
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    // Failed DELETE calls take the helper's code and message unchanged.
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            // Failures during execution come back as Response(null, err) after the stack trace is
            // printed.
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, built with HttpClient.head; under HTTP a HEAD response has no message
 * body, so exec.body() holds whatever the converter yields for an empty body.
 */
suspend fun headHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.head<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            // Default cache lifetime is again two hours, 7,200,000 ms, unless cacheTime is given.
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            val exec = request.adapt().execute()
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    // A successful HEAD with helper code -1 reports core 200; any other helper
                    // code is kept as is.
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, built with HttpClient.options.
 */
suspend fun optionsHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.options<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        // Cache settings are only applied when isUseCache is true; otherwise the request uses
        // whatever cache mode it already has.
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            val exec = request.adapt().execute()
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    // The fixed success message is used only when the helper returns -1 on a
                    // successful call.
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, built with HttpClient.patch.
 */
suspend fun patchHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.patch<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            // The call blocks here on the IO dispatcher until the response is read and converted.
            val exec = request.adapt().execute()
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    // Failed PATCH calls take the helper's code and message unchanged.
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, built with HttpClient.post; params are handed to the request as they
 * are, and how they are encoded depends on the request HttpClient.post returns.
 */
suspend fun postHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.post<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            // A null cacheKey leaves the key unset here, while the two-hour default time still
            // applies.
            cacheKey?.let { request.cacheKey(it) }
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            val exec = request.adapt().execute()
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    // Successful POST calls keep the helper's code unless it is -1, which becomes
                    // 200.
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, built with HttpClient.put.
 */
suspend fun putHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.put<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            val exec = request.adapt().execute()
            // The converted body is the only data kept from a successful PUT; headers and status
            // are not copied into the Response.
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            // Errors are printed and then returned inside the Response rather than rethrown.
            err.printStackTrace()
            continuation.resume(Response(null, err))
        }
    }
}
/**
 * Same flow as getHttpModel, built with HttpClient.trace.
 */
suspend fun traceHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<Any>
): Response<Any> = withContext(Dispatchers.IO) {
    suspendCancellableCoroutine { continuation ->
        val request = HttpClient.trace<Any>(url)
        params?.let { request.params(it) }
        header?.let { request.headers(it) }
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            request.cacheTime(cacheTime ?: TimeUnit.HOURS.toMillis(2))
        }
        request.converter(converter)
        try {
            // Execution is synchronous here as in the other seven functions.
            val exec = request.adapt().execute()
            val data = if (exec.isSuccessful) {
                Response(exec.body(), null)
            } else {
                Response<Any>(null, exec.exception)
            }
            // Take code and message from the error helper when it is on the classpath
            if (ClassUtils.hasClassName("com.lzy.okgo.utils.HttpErrorUtil")) {
                val errorInfo = ErrorUtils.getErrorInfo(exec)
                if (!exec.isSuccessful) {
                    data.core = errorInfo.code
                    data.msg = errorInfo.msg
                } else {
                    data.core = if (errorInfo.code != -1) errorInfo.code else 200
                    // A helper code of -1 on success becomes 200 with the fixed success message,
                    // matching the other verbs.
                    data.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
            }
            continuation.resume(data)
        } catch (err: Throwable) {
            err.printStackTrace()
            // The caught error is returned with a null body so callers can tell failure from
            // success by checking the error field.
            continuation.resume(Response(null, err))
        }
    }
}
