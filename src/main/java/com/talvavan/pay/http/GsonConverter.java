/*
 * Converts an OkGo response body into T by streaming it through the shared Gson from JsonParser.
 * The target type comes from the Type constructor, otherwise from the Class constructor, otherwise
 * from the generic argument of a subclass. A null body returns null. Otherwise the response is
 * closed after reading, whether parsing succeeds or throws.
 */
package com.talvavan.pay.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class GsonConverter<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;

    public GsonConverter() { }
    public GsonConverter(Type type) { this.type = type; }
    public GsonConverter(Class<T> clazz) { this.clazz = clazz; }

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
                    // This branch needs a subclass such as new GsonConverter<Foo>(){}. Used
                    // directly with the no-arg constructor, the superclass is the plain Object
                    // class and the ParameterizedType cast throws ClassCastException.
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
}
