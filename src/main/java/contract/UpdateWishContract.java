/*
 * All four fields travel in one call with the list id, so to change only the name pass empty
 * content and -1 for both numbers.
 */
package contract;

import oms.mmc.aldalor.bean.UserReturnWishBean;

/**
 * Updating the user's part of a wish on the server: name, content, unread praise count and expiry
 * (an empty text or -1 leaves that field unchanged).
 */
public interface UpdateWishContract {

    void updateWishUserInfo(String listId, String wishName, String wishContent, int unreadPraiseNum,
                            long expiredAt, UpdateCallback callback);

    interface UpdateCallback {
        void onStart();

        void onError(Throwable e);

        void onSuccess(UserReturnWishBean data);
    }
}
