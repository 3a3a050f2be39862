/*
 * Returns the body as text; OkHttp decodes it with the charset of its Content-Type, UTF-8 when
 * none is given, and the body can be read only once.
 */
package convert;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the whole response body as a string; null when there is no body.
 */
public class StringResponseConverter implements Converter<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }
}
