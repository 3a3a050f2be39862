/*
 * Base for OkGo callbacks that turn the response body into T with the shared Gson and leave
 * onSuccess to the subclass. The type is resolved from the Type constructor first, then the Class
 * constructor, then the subclass's generic argument. The body is read as a stream and the response
 * is closed in a finally block. A null body yields null.
 */
package com.talvavan.pay.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import app.callback2.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.sydalor.HttpResult;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        T convert = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            Gson gson = JsonParser.getGson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            Type currType = this.type;
            if (currType == null) {
                if (clazz != null) {
                    currType = clazz;
                } else {
                    // For a subclass like OrderPollCallback extends JsonCallback<PayOrderModel>,
                    // this resolves to PayOrderModel. An anonymous subclass of a
                    // type-variable-bound class would instead yield a TypeVariable that Gson
                    // cannot map to a concrete class.
                    Type genType = getClass().getGenericSuperclass();
                    currType = ((ParameterizedType) genType).getActualTypeArguments()[0];
                }
            }
            convert = gson.fromJson(jsonReader, currType);
        } finally {
            response.close();
        }
        return convert;
    }

    /**
     * Redeclared abstract, so each subclass must handle the parsed result itself.
     */
    @Override
    public abstract void onSuccess(HttpResult<T> result);
}
