/*
 * Horizontal scroller that records where each gesture starts. On any move that has gone farther
 * sideways than up or down from that start, it asks its parent chain not to intercept the rest of
 * the gesture. It consumes no touches itself.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView placed inside a layout that drags vertically (ShengPinLayout): once a
 * gesture moves more sideways than up or down, the parents are asked to leave it to this view.
 */
public class NestHorizontalScrollView extends HorizontalScrollView {

    private float downX;
    private float downY;

    public NestHorizontalScrollView(Context context) {
        super(context);
    }

    public NestHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on every down, so each gesture is measured from its own start.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A tie does not count, e.g. a move 5 px sideways and 12 px down leaves the parent
                // free to take the vertical drag.
                if (dx > dy) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        // The request passes up the whole parent chain and holds until the gesture
                        // ends.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        // Every event still goes through normal dispatch, so children keep receiving taps.
        return super.dispatchTouchEvent(ev);
    }

    /** ShengPinLayout pages the cards itself (scrollTo) and takes a tap on them: a touch is left to it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
