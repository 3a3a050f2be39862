/*
 * Wraps a server request so the caller always gets an ApiResult through its DataCallback. A
 * response body is parsed by JsonConverter, and a request error is turned into an error result, so
 * callers never see a RequestError.
 */
package app.network;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.model.ApiResult;
import app.model.DataCallback;
import error.RequestError;
import http.ResponseCallback;

/**
 * The app's calls to the Lingji server that hand back a parsed ApiResult (status, content, msg).
 * A failed request is reported as an ApiResult with status ApiResult.STATUS_ERROR and the error
 * message.
 */
public class LingjiApiController {

    /**
     * Loads the user's server-side profile; on success the content is the user data.
     */
    public static void getUserInfoAction(String userId, final DataCallback<ApiResult> callback) {
        RequestApi.getInstance().RequestGetUserInfo(userId, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null callback is allowed; the response is then simply dropped.
                if (callback != null) {
                    callback.onCallBack(JsonConverter.convert(data));
                }
            }

            @Override
            public void onError(RequestError error) {
                if (callback != null) {
                    ApiResult result = new ApiResult();
                    result.setStatus(ApiResult.STATUS_ERROR);
                    // Falls back to ApiResult.ERROR_MESSAGE_EMPTY when the error or its message is
                    // null, so msg is never null on this path.
                    result.setMsg(error == null || error.getMsg() == null ? ApiResult.ERROR_MESSAGE_EMPTY : error.getMsg());
                    callback.onCallBack(result);
                }
            }
        });
    }
}
