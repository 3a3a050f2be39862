/*
 * Declares the presenter calls the wish form makes: login checks, resume, fetching the event
 * introduction, and save and update, each with the form checks and without them.
 */
package app.wish;

import android.content.Context;

import com.velviria.cangbaoge.model.bean.ShengPin;

/**
 * What the wish form asks of its presenter (WishPresenter).
 */
public interface WishActions {

    void checkIsLogin(Context context, ShengPin shengPin);

    void setDoLoginAction();

    void onResume(Context context, ShengPin shengPin);

    void getNetOnlineEventIntroduction(Context context);

    /** Checks the form, then updates the treasure's wish. */
    void updateShengPinWish(Context context, ShengPin shengPin);

    void updateCbgWishWithOutCheck(Context context, ShengPin shengPin);

    /** Checks the form, then adds the treasure's wish. */
    void saveShenPinWish(Context context, ShengPin shengPin);

    void saveCbgWishWithoutCheck(Context context, ShengPin shengPin);
}
