/*
 * Gives a screen-lock UI a swipe-back container. onActivityCreate clears the window backgrounds,
 * inflates the swipe layout and registers a swipe listener. onPostCreate then attaches that layout
 * to the activity, so it must run after onActivityCreate. An edge touch converts the activity to
 * translucent, and a finished swipe notifies the UI once.
 */
package oms.mmc.push.lock.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import oms.mmc.push.lock.IScreenLockUI;
import oms.mmc.push.lock.R;
import oms.mmc.push.lock.view.ScreenLockSwipeBackLayout;

public class SwipeBackActivityHelper {
    /**
     * Null until onActivityCreate runs. Before then, findViewById returns null and
     * getSwipeBackLayout returns null.
     */
    private ScreenLockSwipeBackLayout mSwipeBackLayout; //滑动返回的layout

    private IScreenLockUI mUIImpl;

    public SwipeBackActivityHelper(IScreenLockUI impl) {
        mUIImpl = impl;
    }

    public View findViewById(int id) {
        if (mSwipeBackLayout != null) {
            return mSwipeBackLayout.findViewById(id);
        }
        return null;
    }

    public ScreenLockSwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void onActivityCreate() {
        // Clearing both the window and decor view backgrounds leaves the window transparent behind
        // the swipe layout.
        mUIImpl.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mUIImpl.getWindow().getDecorView().setBackgroundDrawable(null);
        mSwipeBackLayout = (ScreenLockSwipeBackLayout) LayoutInflater.from(mUIImpl.getActivity()).inflate(R.layout.push_swipe_back_layout, null);
        mSwipeBackLayout.addSwipeListener(new ScreenLockSwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
                ScreenLockUtil.convertActivityToTranslucent(mUIImpl.getActivity());
            }

            @Override
            public void onScrollOverThreshold() {
            }

            @Override
            public void onScrollFinish() {
                mUIImpl.onScrollFinish();
                // The listener removes itself after the first finished swipe, so the UI's
                // onScrollFinish is called at most once per onActivityCreate.
                mSwipeBackLayout.removeSwipeListener(this);
            }
        });
    }

    public void onPostCreate() {
        // mSwipeBackLayout is still null here unless onActivityCreate ran first, so calling this
        // earlier throws a NullPointerException.
        mSwipeBackLayout.attachToActivity(mUIImpl.getActivity());
    }
}
