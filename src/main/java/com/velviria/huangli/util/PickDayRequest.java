/*
 * Sends a date-picking query to a fixed JSON endpoint and passes the raw response body, or an
 * error, to a DataCallback. Time values arrive in milliseconds and are sent in seconds, and the
 * language parameter comes from the current locale.
 */
package com.velviria.huangli.util;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;

import app.callback2.StringCallback;
import callback.DataCallback;
import net.sydalor.HttpResult;
import almanac.NetworkUtils;
import http.HttpClient;

public class PickDayRequest extends BaseRequest {

    public static final String REQ_TAG = "Almanac_Module_Request_Tag";

    public static void pickday(final Context context,
                               String type,
                               int pick,
                               long start,
                               long end,
                               long akey,
                               long bkey,
                               int page,
                               final DataCallback callback) {
        // Without a network the callback gets onError(null) and then onFinish straight away, and
        // no request is made.
        if (!NetworkUtils.hasNetWorkStatus(context, false)) {
            callback.onError(null);
            callback.onFinish();
            return;
        }

        HttpParams params = new HttpParams();
        params.put("choice", type);
        params.put("choice_id", pick);
        // Integer division drops the milliseconds; for example 5999 becomes 5.
        params.put("start", start / 1000L);
        params.put("end", end / 1000L);
        params.put("page", page);
        params.put("lang", getLang(context));

        // A zero key means no value, so the male or female parameter is left out entirely.
        if (0 != akey) {
            params.put("male", akey / 1000L);
        }

        if (0 != bkey) {
            params.put("female", bkey / 1000L);
        }

        HttpClient.get("https://api.example/api/v3/choice.json")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(HttpResult<String> result) {
                        super.onCacheSuccess(result);
                        // A cached response goes through the same onSuccess path as a network
                        // response.
                        onSuccess(result);
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        super.onError(result);
                        // The callback is given null in place of the HTTP result.
                        callback.onError(null);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        callback.onSuccess(response.body());
                    }
                });
    }


    public static String getLang(Context context) {
        return LanguageUtil.getLocaleParam(context);
    }
}
