package oms.mmc.fortunetelling.baselibrary.ext

import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request

/**
 * The receiver form of [httpString]: runs this request and returns the raw body text.
 */
suspend fun Request<String, *>.httpString(
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    cacheMode: Int = 0
): CoroutineResultBean<String> = httpString(this, params, headers, cacheMode)
