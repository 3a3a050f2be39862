/*
 * Holds the window setup a lock-screen activity runs around its onCreate and onPostCreate, as the
 * method names mark: fullScreenUi and onCreateBefore adjust the window, onCreateAfter and
 * onPostCreate let the swipe-back helper attach, and finishUI closes the page. The helper is built
 * from the same UI object and kept for the page's lifetime.
 */
package oms.mmc.push.lock.helper;

import android.view.Window;
import android.view.WindowManager;

import oms.mmc.push.lock.IScreenLockUI;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;
import oms.mmc.push.lock.util.SwipeBackActivityHelper;

/**
 * Does the window and swipe-back work of a lock screen page for BaseScreenLockActivity: shows the
 * page over the lock screen, wraps its content in the swipe-back layout, and finishes it.
 */
public class ScreenLockUIDelegate {

    private final IScreenLockUI mUi;
    private final SwipeBackActivityHelper mSwipeBackHelper;

    public ScreenLockUIDelegate(IScreenLockUI ui) {
        mUi = ui;
        mSwipeBackHelper = new SwipeBackActivityHelper(ui);
    }

    public void fullScreenUi() {
        Window window = mUi.getWindow();
        // requestFeature throws if content has already been set, so this must run before
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The page shows over the lock screen and turns the screen on.
     */
    public void onCreateBefore() {
        mUi.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onCreateAfter() {
        mSwipeBackHelper.onActivityCreate();
    }

    public void setEdgeSlideOrientation(int orientation) {
        // The value is passed straight on as the layout's edge-tracking flags.
        mSwipeBackHelper.getSwipeBackLayout().setEdgeTrackingEnabled(orientation);
    }

    public void onPostCreate() {
        mSwipeBackHelper.onPostCreate();
    }

    /**
     * The push info the page shows: the most recent one that is ready, or null.
     */
    public ScreenLockPushInfoModel onScrollFinish() {
        // A new controller each call; the query runs against the database on the calling thread.
        return new ScreenLockPushInfoController().queryRecentlyReadyPushInfo();
    }

    public void finishUI() {
        mUi.forceFinish();
    }
}
