/*
 * Parses an OkHttp response body into T with Gson, streaming from the body's character reader, and
 * then closes the response. A response without a body yields null.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import com.lzy.okgo.convert.Converter as ResponseConverter

open class GsonResponseConverter<T> : ResponseConverter<T> {
    @JvmField
    var rawClass: Class<T>? = null
    @JvmField
    var genericType: Type? = null
    constructor()
    constructor(rawType: Class<T>) {
        rawClass = rawType
    }

    constructor(rawType: Type) {
        genericType = rawType
    }

    override fun convertResponse(response: Response): T? {
        val body = response.body() ?: return null
        val gson = Gson()
        val jsonReader = JsonReader(body.charStream())

        // The target type is resolved in order: explicit Type, then Class, then the superclass
        // type argument. The last works only on a subclass such as object :
        // GsonResponseConverter<Foo>() {}; otherwise the cast fails.
        val targetType = genericType  // 优先使用 Type（泛型）
            ?: rawClass  // 如果 Type 为空，使用 Class
            ?: (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]  // 最后尝试从泛型信息中获取类型

        val data: T = gson.fromJson(jsonReader, targetType)
        response.close()
        return data
    }

}
