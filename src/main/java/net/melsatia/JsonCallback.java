/*
 * Turns an HTTP response body into T with Gson and leaves onSuccess to subclasses. The target type
 * comes from an explicit Type, else an explicit Class, else the subclass's generic argument. When
 * parsing by Class with a non-empty cacheKey, the raw JSON is also stored through
 * WishCacheRepository.
 */
package net.melsatia;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import aldalor.data.WishCacheRepository;
import app.callback2.AbsCallback;
import net.sydalor.HttpResult;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    public Class<T> clazz;
    public String cacheKey;
    public Type type;

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public JsonCallback(Class<T> clazz, String cacheKey) {
        this.clazz = clazz;
        this.cacheKey = cacheKey;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback() {
    }

    @Override
    public abstract void onSuccess(HttpResult<T> response);


    @Override
    public T convertResponse(Response response) throws Throwable {
        // A missing body yields null rather than an exception.
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        T t = null;
        Gson gson = new Gson();
        // string() consumes the whole body, so it is read once here and the same text is reused
        // for parsing and caching.
        String data = body.string();
        Type type = this.type;
        Type superclass;
        if (type == null) {
            if (clazz == null) { // 如果没有通过构造函数传进来，就自动拆分泛型，查找Class
                // Needs an anonymous or named subclass with a concrete argument, e.g. new
                // JsonCallback<User>() {...} gives User; if the generic superclass is a plain
                // Class, the cast throws ClassCastException.
                superclass = getClass().getGenericSuperclass();
                type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                t = gson.fromJson(data, type);// 解析json
            } else {
                t = gson.fromJson(data, clazz);// 根据Class解析json
                // Cache failures are only printed, so the parsed result is still returned.
                try {
                    if (!isEmpty(cacheKey)) {
                        WishCacheRepository.getInstance().insertCache(cacheKey, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // An explicit Type takes precedence over clazz, which lets generic targets such as
            // List<User> be parsed.
            t = gson.fromJson(data, type); // 根据Type解析json
        }
        return t;
    }
}
