// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Popup whose content sits at the top centre; the project sets no anchor view, so there is nothing to attach to. */
public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = addPopupContainer(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void addInnerContent() {
        View view = inflateImplView(attachPopupContainer);
        if (view != null) {
            attachPopupContainer.addView(view);
        }
    }
}
