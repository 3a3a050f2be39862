/*
 * Wraps the today-free-plate status request and turns its reply into three callback stages: start,
 * error with the request's exception, and a yes-or-no result. The callback is optional; without
 * one the request is still sent but nothing is reported.
 */
package aldalor.data;

import com.lzy.okgo.request.base.Request;

import oms.mmc.aldalor.bean.TodayFreePlateReceiveStatusBean;
import net.melsatia.JsonCallback;
import net.sydalor.HttpResult;
import app.wish.request.WishApi;
import contract.StatusContract;

/**
 * Singleton that asks the server whether today's free wish plate can still be claimed: unless the
 * status is "1" (already received today), it can.
 */
public class ElveVexStatusRepository implements StatusContract {

    private ElveVexStatusRepository() {

    }

    private static class ElveVexStatusRepositoryHolder {
        private static final ElveVexStatusRepository INSTANCE = new ElveVexStatusRepository();
    }

    public static ElveVexStatusRepository getInstance() {
        return ElveVexStatusRepositoryHolder.INSTANCE;
    }

    @Override
    public void checkStatus(String userId, Callback callback) {
        WishApi.requestTodayFreePlateReceiveStatus(userId, new JsonCallback<TodayFreePlateReceiveStatusBean>() {

            @Override
            public void onStart(Request<TodayFreePlateReceiveStatusBean, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) {
                    callback.onCheckApiStart();
                }
            }

            @Override
            public void onError(HttpResult<TodayFreePlateReceiveStatusBean> result) {
                // The callback only gets the exception, not the rest of the failed result.
                super.onError(result);
                if (callback != null) {
                    callback.onCheckApiError(result.getException());
                }
            }

            @Override
            public void onSuccess(HttpResult<TodayFreePlateReceiveStatusBean> result) {
                TodayFreePlateReceiveStatusBean body = result.body();
                if (callback != null) {
                    // A missing body reports false, the same as status "1" (already received). Any
                    // other status, null included, reports true, so "0" gives true.
                    callback.onCheckResult(body != null && !"1".equals(body.getStatus()));
                }
            }
        });
    }
}
