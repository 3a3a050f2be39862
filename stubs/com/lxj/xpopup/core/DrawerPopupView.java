// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Popup whose content sits full-height along the start (left) edge, like a drawer. */
public class DrawerPopupView extends BasePopupView {

    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        // The drawer is always on the start edge and has no slide-in or drag, unlike XPopup's
        // drawer.
        drawerContentContainer = addPopupContainer(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
    }

    @Override
    protected void addInnerContent() {
        View view = inflateImplView(drawerContentContainer);
        if (view != null) {
            drawerContentContainer.addView(view);
        }
    }
}
