/*
 * Reads the response as a String through StringResponseConverter, passes it through
 * ChineseConverter.simpleToCompl when the HttpClient flag is on, and then closes the response.
 */
package app.callback2;

import almanac.ChineseConverter;

import convert.StringResponseConverter;

import http.HttpClient;

import net.sydalor.HttpResult;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    public StringResponseConverter converter;

    public StringCallback() {
        converter = new StringResponseConverter();
    }

    @Override
    public abstract void onSuccess(HttpResult<String> result);

    @Override
    public String convertResponse(Response response) throws Throwable {
        String result = converter.convertResponse(response);
        // The flag is read on every conversion, so changing it affects later responses.
        if (HttpClient.getInstance().isTurnToTraditional()) {
            result = ChineseConverter.simpleToCompl(result);
        }
        response.close();
        return result;
    }
}
