/*
 * Parses a response body as JSON into T with Gson, first passing the text through
 * ChineseConverter.simpleToCompl when the HttpClient flag asks for it.
 */
package app.callback2;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import almanac.ChineseConverter;

import http.HttpClient;

import net.sydalor.HttpResult;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    public Class<T> clazz;
    public Type type;

    public JsonCallback() {
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public abstract void onSuccess(HttpResult<T> result);

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body yields null without parsing.
        if (body == null) return null;
        T data = null;
        Gson gson = new Gson();
        String jsonStr = body.string();
        if (HttpClient.getInstance().isTurnToTraditional()) {
            jsonStr = ChineseConverter.simpleToCompl(jsonStr);
        }
        // The target type is chosen in this order: an explicit Type first, then the Class, then
        // the type argument of the subclass's generic superclass.
        if (type == null) {
            if (clazz == null) {
                // This fallback needs a subclass that names T, such as new
                // JsonCallback<List<Item>>(){}, which yields List<Item>. If the direct superclass
                // is not parameterized, the cast throws.
                Type genType = getClass().getGenericSuperclass();
                Type argType = ((ParameterizedType) genType).getActualTypeArguments()[0];
                data = gson.fromJson(jsonStr, argType);
            } else {
                data = gson.fromJson(jsonStr, clazz);
            }
        } else {
            data = gson.fromJson(jsonStr, type);
        }
        response.close();
        return data;
    }
}
