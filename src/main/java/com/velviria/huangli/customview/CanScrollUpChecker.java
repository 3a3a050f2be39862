/*
 * Answers a refresh handler's question of whether a view can still scroll toward its top, by
 * asking ViewCompat about scrolling in the negative (upward) vertical direction.
 */
package com.velviria.huangli.customview;

import android.view.View;

import androidx.core.view.ViewCompat;

import refresh.RefreshHandler;

public class CanScrollUpChecker implements RefreshHandler {

    /**
     * @return true if the content can scroll upwards further.
     */
    public static boolean canChildScrollUp(View view) {
        return ViewCompat.canScrollVertically(view, -1);
    }

    @Override
    public boolean checkCanScrollUp(View scrollChild) {
        return canChildScrollUp(scrollChild);
    }
}
