// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Popup whose content sits full-width at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // There is no slide-in animation or drag to close here, unlike XPopup's BottomPopupView.
        bottomPopupContainer = addPopupContainer(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void addInnerContent() {
        View view = inflateImplView(bottomPopupContainer);
        if (view != null) {
            bottomPopupContainer.addView(view);
        }
    }
}
