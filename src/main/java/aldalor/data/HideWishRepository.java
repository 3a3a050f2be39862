/*
 * Sends a request to hide one wish list entry and reports the outcome through HideWishCallback. A
 * successful response is converted to a HideWishPlateWrapper. A non-null wrapper leads to
 * onApiSuccess and two app-wide events, while a null one is reported as onApiFail.
 */
package aldalor.data;

import com.lzy.okgo.request.base.Request;

import oms.mmc.aldalor.bean.HideElveVexBean;
import oms.mmc.wishtree.wrapper.HideWishPlateWrapper;
import net.melsatia.JsonCallback;
import net.sydalor.HttpResult;
import app.wish.request.WishApi;
import converter.HideWishConverter;
import event.HideWishEvent;
import event.WishListEvent;
import contract.HideWishContract;

public class HideWishRepository implements HideWishContract {

    private HideWishConverter converter = new HideWishConverter();

    private HideWishRepository() {

    }

    private static class HideWishRepositoryHolder {
        private static final HideWishRepository INSTANCE = new HideWishRepository();
    }

    public static HideWishRepository getInstance() {
        return HideWishRepositoryHolder.INSTANCE;
    }

    @Override
    public void requestHideWish(String listId, HideWishCallback callback) {
        // The list id is sent together with a fixed integer 0 as the second request value.
        WishApi.requestHideElveVex(new JsonCallback<HideElveVexBean>() {

            @Override
            public void onStart(Request<HideElveVexBean, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) {
                    callback.onApiStart();
                }
            }

            @Override
            public void onError(HttpResult<HideElveVexBean> result) {
                super.onError(result);
                if (callback != null) {
                    Throwable error = result.getException();
                    callback.onApiError(error);
                }
            }

            @Override
            public void onSuccess(HttpResult<HideElveVexBean> result) {
                HideElveVexBean body = result.body();
                // The HTTP call has already succeeded at this point, so the converter's null
                // result is the only thing that separates a usable response from a failed one.
                HideWishPlateWrapper wrapper = converter.convert(body);
                if (wrapper != null) {
                    if (callback != null) {
                        callback.onApiSuccess(wrapper);
                        // WishListEvent carries the list id and the new wrapper so that entry can
                        // be updated elsewhere. Both events are posted only when a callback was
                        // given.
                        WishListEvent.send(wrapper.getListId(), wrapper);
                        HideWishEvent.send(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onApiFail();
                    }
                }
            }
        }, listId, Integer.valueOf("0"));
    }
}
