/*
 * WishDragLayout drives it through DragCallback once it is set with setCallBack: onDrag follows
 * each move, and onRelease runs when the finger lifts.
 */
package oms.mmc.wishtree.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The wish tree's background behind the plates: while the tree is pulled down (WishDragLayout) it
 * follows at half the distance, and settles back with the tree.
 */
public class WishBgAinmatorView extends LinearLayout implements WishDragLayout.DragCallback {

    public WishBgAinmatorView(Context context) {
        super(context);
    }

    public WishBgAinmatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WishBgAinmatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDrag(float offset) {
        // Half the pull: a 100 px pull moves the background 50 px.
        setTranslationY(offset / 2f);
    }

    @Override
    public void onRelease() {
        // The same 250 ms as the layout's children, so both settle together.
        animate().translationY(0f).setDuration(250).start();
    }
}
