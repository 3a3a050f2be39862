// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Popup whose content sits in the centre of the screen. */
public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;
    /** The implementation view once added. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = addPopupContainer(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    protected void addInnerContent() {
        View view = inflateImplView(centerPopupContainer);
        if (view == null) {
            return;
        }
        contentView = view;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(view, params);
    }
}
