/*
 * Sends the return by list id; the listener hears the start, a success with the server's bean, or
 * an error without detail.
 */
package contract;

import oms.mmc.aldalor.bean.UserReturnWishBean;

/**
 * Returning a wish plate (还愿): the request and the listener for its result.
 */
public interface ReturnWishCallback {

    void returnWish(String listId, ReturnWishListener listener);

    interface ReturnWishListener {
        void onApiStart();

        void onReturnWishSuccess(UserReturnWishBean bean);

        void onApiError();
    }
}
