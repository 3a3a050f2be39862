/*
 * SwipeRefreshLayout whose scroll-up check can be delegated. Once setRefreshHandler supplies a
 * handler and a child view, canChildScrollUp asks the handler about that view; otherwise the
 * default check applies.
 */
package com.talvavan.pay.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refresh.RefreshHandler;

public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshHandler refreshHandler;
    public View childView;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // Both values must be non-null. If either is null, the base class behaviour is used.
        if (refreshHandler != null && childView != null) {
            return refreshHandler.checkCanScrollUp(childView);
        }

        return super.canChildScrollUp();
    }

    public void setRefreshHandler(RefreshHandler handler, View childView) {
        refreshHandler = handler;
        this.childView = childView;
    }
}
