/*
 * One request keyed by the plate's list id; HideWishCallback tells a thrown error, a success
 * carrying the hidden plate and a plain failure apart.
 */
package contract;

import oms.mmc.wishtree.wrapper.HideWishPlateWrapper;

/**
 * Hiding a wish plate from the tree.
 */
public interface HideWishContract {

    void requestHideWish(String listId, HideWishCallback callback);

    interface HideWishCallback {
        void onApiStart();

        void onApiError(Throwable throwable);

        void onApiSuccess(HideWishPlateWrapper wrapper);

        void onApiFail();
    }
}
