/*
 * Polls an order's payment status. A paid result is delivered at once. An unpaid result or an
 * error schedules SuccessRetry or ErrorRetry 1.5 s later with retryCount plus one, until the count
 * exceeds 2. At that point the last body is delivered whether paid, unpaid or null. The fields are
 * package-private so those retry Runnables can rebuild the same request.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.os.Handler;

import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.model.PayOrderModel;
import com.lzy.okgo.request.GetRequest;

import net.sydalor.HttpResult;

public class OrderPollCallback extends JsonCallback<PayOrderModel> {
    final Context context;
    final int retryCount;
    final ResultCallback callback;
    final Handler handler;
    final String channel;
    final String orderId;
    final String userId;
    final GetRequest request;

    public OrderPollCallback(Context context, int retryCount, ResultCallback callback, Handler handler, String channel,String orderId, String userId,GetRequest request) {
        this.context = context;
        this.retryCount = retryCount;
        this.callback = callback;
        this.handler = handler;
        this.channel = channel;
        this.orderId = orderId;
        this.userId = userId;
        this.request = request;
    }

    @Override
    public void onSuccess(HttpResult<PayOrderModel> result) {
        if (ActivityChecker.isFinishing(context)) {
            return;
        }
        if (result.body() != null && result.body().isPay()) {
            if (callback != null) {
                callback.onCallBack(result.body());
            }
            return;
        }
        // Starting from retryCount 0, requests run at counts 0, 1, 2 and 3, so there are up to
        // four attempts and about 4.5 s of waits before the final result is passed on.
        if (retryCount > 2) {
            if (callback != null) {
                callback.onCallBack(result.body());
            }
        } else {
            handler.postDelayed(new SuccessRetry(this), 1500);
        }
    }


    @Override
    public void onError(HttpResult<PayOrderModel> result) {
        if (ActivityChecker.isFinishing(context)) {
            return;
        }
        if (retryCount > 2) {
            if (callback != null) {
                callback.onCallBack(result.body());
            }
        } else {
            handler.postDelayed(new ErrorRetry(this), 1500);
        }
        // Errors are counted on every failed attempt, including the last one, after the retry is
        // scheduled.
        PayRequest.countError(context, request, result);
    }
}
