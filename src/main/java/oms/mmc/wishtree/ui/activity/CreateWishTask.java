/*
 * Delayed step, run after payment succeeds, that asks WishApi to finish creating the wish. It
 * passes the paid wish id and the activity's listId, and CreateWishFinishCallback handles the
 * reply.
 */
package oms.mmc.wishtree.ui.activity;

import app.wish.request.WishApi;

import aldalor.LoadingDialog;

public class CreateWishTask implements Runnable {
    public final WriteWishInfoActivity activity;
    public final LoadingDialog dialog;
    public final String wishId;

    public CreateWishTask(WriteWishInfoActivity activity, LoadingDialog dialog, String wishId) {
        this.activity = activity;
        this.dialog = dialog;
        this.wishId = wishId;
    }

    @Override
    public void run() {
        // The task runs 2000 ms after being posted, so it returns early if the activity was
        // destroyed or is closing in the meantime.
        if (activity.getActivity() == null || activity.getActivity().isFinishing()) return;
        WishApi.requestCreateWishFinish(new CreateWishFinishCallback(this), wishId, activity.listId);
    }
}
