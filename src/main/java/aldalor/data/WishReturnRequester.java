/*
 * Sends one return-wish request for a list id through WishApi and maps its reply onto a
 * ReturnWishListener: onApiStart when it begins, onApiError on failure, and onReturnWishSuccess
 * with the reply. The listener is optional; without one the request still goes out and its outcome
 * is dropped.
 */
package aldalor.data;

import com.lzy.okgo.request.base.Request;

import oms.mmc.aldalor.bean.UserReturnWishBean;
import net.melsatia.JsonCallback;
import net.sydalor.HttpResult;
import app.wish.request.WishApi;
import contract.ReturnWishCallback;

/**
 * Singleton that asks the wish server to return (还愿) a wish plate; a reply without a body counts as
 * an error.
 */
public class WishReturnRequester implements ReturnWishCallback {

    private WishReturnRequester() {

    }

    private static class WishReturnRequesterHolder {
        private static final WishReturnRequester INSTANCE = new WishReturnRequester();
    }

    public static WishReturnRequester getInstance() {
        return WishReturnRequesterHolder.INSTANCE;
    }

    @Override
    public void returnWish(String listId, ReturnWishListener listener) {
        // WishApi takes the callback first and the list id last.
        WishApi.requestUserReturnWish(new JsonCallback<UserReturnWishBean>() {

            @Override
            public void onStart(Request<UserReturnWishBean, ? extends Request> request) {
                super.onStart(request);
                if (listener != null) {
                    listener.onApiStart();
                }
            }

            @Override
            public void onError(HttpResult<UserReturnWishBean> result) {
                super.onError(result);
                if (listener != null) {
                    // No exception or message is passed, so the listener cannot tell a failed
                    // request from a reply without a body.
                    listener.onApiError();
                }
            }

            @Override
            public void onSuccess(HttpResult<UserReturnWishBean> result) {
                UserReturnWishBean body = result.body();
                if (listener == null) {
                    return;
                }
                // This way the listener only ever sees success with a non-null body.
                if (body != null) {
                    listener.onReturnWishSuccess(body);
                } else {
                    listener.onApiError();
                }
            }
        }, listId);
    }
}
