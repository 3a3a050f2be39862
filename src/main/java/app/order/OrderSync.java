/*
 * Checks whether this device has orders that can be synced, and asks the server to sync them to
 * the logged-in user. Both methods send one asynchronous request through the RequestApi singleton.
 * Each turns the result into an ApiResult and reports back through a callback, which may be null.
 * checkHasOrderNeedSync reports only whether orders exist. requestUserOrderSync reports success or
 * failure. The two adapter classes give empty bodies for every callback method, so a caller can
 * override only the ones it needs.
 */
package app.order;

import android.content.Context;

import almanac.DeviceUtils;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.login.facade.LoginManager2;
import app.model.ApiResult;

import http.HttpCallback;
import http.HttpResponse;
import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.core.base.IServer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:订单同步类，主要用来帮助用户把游客订单同步到账号体系。并返回接口回调
 */
public class OrderSync {

    public void checkHasOrderNeedSync(Context context, String service, String service2,
                                      final AccountOrderInfoCallback callback){
        // The device UUID is the key the server uses to find orders made on this device.
        String uuid = DeviceUtils.getUUID(context);
        RequestApi.getInstance().RequestOrderInCheck(uuid, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ApiResult result = JsonConverter.convert(response);
                // Only a successful result is parsed, and only that case reaches
                // onGetAccountOrderInfo.
                if(result.isSuccess()){
                    try {
                        JSONObject json = new JSONObject(result.getContent());
                        // The count arrives as a JSON string and is parsed to an int; for example
                        // {"count":"2"} gives 2 and reports true, while "0" reports false.
                        String count = json.getString("count");
                        int countInt = Integer.valueOf(count);
                        new StringBuilder().append("count ").append(countInt);
                        if(countInt > 0){
                            if (callback != null){
                                callback.onGetAccountOrderInfo(true);
                            }
                        } else {
                            if (callback != null){
                                callback.onGetAccountOrderInfo(false);
                            }
                        }
                    } catch (JSONException e){
                        // If the content is not valid JSON or has no "count" key, the trace is
                        // printed and no callback runs.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(RequestError error) {
                // Transport-level failures go to onRequestError from the base request callback.
                if (callback != null){
                    callback.onRequestError(error);
                }
            }

            @Override
            public void onResponse(HttpResponse response) {

            }

            @Override
            public void onFinish() {

            }
        });

    }


    public void requestUserOrderSync(String service, String service2, final SyncCallback callback){
        // The user id is read from the login handler each time this is called, so it reflects
        // whoever is logged in at that moment.
        String userId = LoginManager2.getMsgHandler().getUserId();
        RequestApi.getInstance().RequestOrderSynch(service, userId, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ApiResult result = JsonConverter.convert(response);
                // Success needs both a successful ApiResult and content that contains "success";
                // for example, content "fail" leads to onSyncError.
                if(result.isSuccess() && result.getContent().contains("success")){
                    if (callback != null){
                        callback.onSyncSuccess();
                    }
                } else {
                    if (callback != null){
                        callback.onSyncError();
                    }
                }
            }

            @Override
            public void onError(RequestError error) {
                if (callback != null){
                    callback.onRequestError(error);
                }
            }

            @Override
            public void onResponse(HttpResponse response) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Has empty bodies for every method, so a subclass overrides only the callbacks it cares
     * about.
     */
    public static class AccountOrderInfoAdapter implements AccountOrderInfoCallback{
        @Override
        public void onGetAccountOrderInfo(boolean genunine) {

        }

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestReturnErrorMsg(String errorMsg) {

        }

        @Override
        public void onRequestReturnNullErrorMsg() {

        }

        @Override
        public void onRequestError(RequestError error) {

        }

        @Override
        public void onRequestSuccess() {

        }
    }

    /**
     * Adds a single flag to the base request callbacks: true when the server counts more than zero
     * orders for this device.
     */
    public interface AccountOrderInfoCallback extends IServer.BaseRequestCallback{
        void onGetAccountOrderInfo(boolean genunine);
    }

    public static class SyncCallbackAdapter implements SyncCallback{

        @Override
        public void onSyncSuccess() {

        }

        @Override
        public void onSyncError() {

        }

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestReturnErrorMsg(String errorMsg) {

        }

        @Override
        public void onRequestReturnNullErrorMsg() {

        }

        @Override
        public void onRequestError(RequestError error) {

        }

        @Override
        public void onRequestSuccess() {

        }
    }
    /**
     * Reports the two sync outcomes, in addition to the base request callbacks that report
     * transport errors.
     */
    public interface SyncCallback extends IServer.BaseRequestCallback{
        void onSyncSuccess();
        void onSyncError();

    }

}
