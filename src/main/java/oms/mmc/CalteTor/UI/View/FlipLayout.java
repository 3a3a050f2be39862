/*
 * Child 0 is shown and child 1 hidden while the card is not flipped, and the reverse when it is.
 * Touches are tracked in both onInterceptTouchEvent and onTouchEvent. A mostly horizontal drag
 * beyond the touch slop ends in flip, a touch that never moved ends in a click reporting the
 * current face, and anything else does nothing. flip runs two 300 ms rotations with the face swap
 * between them and ignores calls while one is running. It notifies the flip listener at both ends
 * and the swipe listeners at the end.
 */
package oms.mmc.CalteTor.UI.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import common.WishSwipeListener;

/**
 * A card with two faces: the first child is the front, the second the back. A sideways swipe turns
 * the card over (about the vertical axis); a tap reports which face is showing.
 */
public class FlipLayout extends FrameLayout {

    public interface OnFlipListener {
        void onFlipStart(FlipLayout view);

        void onFlipEnd(FlipLayout view);

        void click(boolean isFlipped);
    }

    private static final long FLIP_DURATION = 600;

    private OnFlipListener onFlipListener;
    /**
     * Any number can be added and none removed. Each is called once per finished flip, duplicates
     * included.
     */
    private final List<WishSwipeListener> swipeListeners = new ArrayList<>();
    private boolean flipped;
    /**
     * True from the start of flip until its second half ends, which blocks overlapping flips.
     */
    private boolean flipping;
    private float downX;
    private float downY;
    private boolean moved;
    /**
     * Scaled for the screen density, so drags are compared in pixels.
     */
    private final int touchSlop;

    public FlipLayout(Context context) {
        this(context, null);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFlipListener(OnFlipListener listener) {
        this.onFlipListener = listener;
    }

    public void addSwipeListener(WishSwipeListener listener) {
        swipeListeners.add(listener);
    }

    public boolean isFlipped() {
        return flipped;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only children inflated with the view are set up here. Children added later keep their
        // visibility until a flip or a reset.
        showFace();
    }

    private void showFace() {
        // With fewer than two children nothing changes, and children beyond the second are never
        // touched.
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(flipped ? View.GONE : View.VISIBLE);
        getChildAt(1).setVisibility(flipped ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moved = false;
                // Not taking the down event lets a child still receive a tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Taken over only when the drag is past the slop and more horizontal than
                // vertical. With a slop of 8, dx 20 with dy 5 is taken, but dx 20 with dy 25 is
                // left to the children.
                return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Returning true claims the gesture, so the following move and up events come
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A rightward drag (dx > 0) turns the card to the right. A drag that moved but
                // stayed mostly vertical, or too short sideways, does nothing.
                if (moved && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    flip(dx > 0);
                } else if (!moved) {
                    performClick();
                    if (onFlipListener != null) {
                        onFlipListener.click(flipped);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Turns the card over to the right (a swipe from left to right).
     */
    public void toggleRight() {
        flip(true);
    }

    /**
     * Turns the card over to the left (a swipe from right to left).
     */
    public void toggleLeft() {
        flip(false);
    }

    /**
     * Shows the front face at once, without animation.
     */
    public void reset() {
        flipped = false;
        setRotationY(0f);
        showFace();
    }

    /**
     * Turns the card over; the faces swap when the card stands edge-on.
     */
    public void flip(final boolean toRight) {
        // A second call during an animation is ignored, along with its listener calls.
        if (flipping) {
            return;
        }
        flipping = true;
        if (onFlipListener != null) {
            onFlipListener.onFlipStart(this);
        }
        final float sign = toRight ? 1f : -1f;
        ObjectAnimator firstHalf = ObjectAnimator.ofFloat(this, "rotationY", 0f, 90f * sign);
        firstHalf.setDuration(FLIP_DURATION / 2);
        firstHalf.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The face changes at the midpoint, when the card is edge-on, so isFlipped already
                // reports the new face during the second half.
                flipped = !flipped;
                showFace();
                // The second half starts from the opposite edge, so the turn keeps its direction:
                // a turn to the right runs 0 to 90, then -90 to 0.
                ObjectAnimator secondHalf = ObjectAnimator.ofFloat(FlipLayout.this, "rotationY", -90f * sign, 0f);
                secondHalf.setDuration(FLIP_DURATION / 2);
                secondHalf.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flipping = false;
                        if (onFlipListener != null) {
                            onFlipListener.onFlipEnd(FlipLayout.this);
                        }
                        for (WishSwipeListener swipeListener : swipeListeners) {
                            if (toRight) {
                                swipeListener.onSwipeRight();
                            } else {
                                swipeListener.onSwipeLeft();
                            }
                        }
                    }
                });
                secondHalf.start();
            }
        });
        firstHalf.start();
    }
}
