/*
 * Shrinks the whole layout vertically from full height to nothing about its bottom edge, then
 * snaps it back to full size and reports to an optional listener. The duration is read when fold
 * builds the animator and again when the animation ends. The listener is read only at the end, so
 * it can still be set or changed while a fold is running.
 */
package oms.mmc.CalteTor.UI.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that folds its content shut, top edge down, over a set duration (the bag being tied
 * up), then tells its listener.
 */
public class FoldingLayout extends FrameLayout {

    public interface OnFoldListener {
        /**
         * @param foldCount how many folds were made
         * @param foldingLayout the layout that folded
         * @param duration the fold's length in milliseconds
         */
        void onFoldFinished(int foldCount, View foldingLayout, int duration);
    }

    /**
     * Milliseconds. It sets the animator's length and is passed, cast to int, as the listener's
     * duration argument.
     */
    private long duration = 1000;
    private OnFoldListener onFoldListener;

    public FoldingLayout(Context context) {
        super(context);
    }

    public FoldingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnFoldListener(OnFoldListener listener) {
        this.onFoldListener = listener;
    }

    /**
     * Folds the layout to nothing about its bottom edge and restores it once the listener is told.
     */
    public void fold() {
        // getHeight() is read at call time, so fold must run after layout; at height 0 the pivot
        // sits at the top edge.
        setPivotY(getHeight());
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The scale goes back to 1 before the listener runs, so the listener sees the
                // layout at full size. This also runs when the animation is cancelled.
                setScaleY(1f);
                if (onFoldListener != null) {
                    // foldCount is always 1, since one animation is one fold.
                    onFoldListener.onFoldFinished(1, FoldingLayout.this, (int) duration);
                }
            }
        });
        animator.start();
    }
}
