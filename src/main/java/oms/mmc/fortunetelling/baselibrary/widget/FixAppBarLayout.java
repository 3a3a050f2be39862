/*
 * An AppBarLayout behavior that lets a touch stop a running fling and ends nested scrolling when a
 * fling reaches the bar's fully expanded or fully collapsed edge. The context constructor uses
 * reflection to put its own OverScroller into a field named mScroller, two classes up, so
 * onNestedPreScroll can abort flings directly. onInterceptTouchEvent reads that field back the
 * same way to abort it on a finger down. With the no-argument constructor, scroller stays null and
 * the abort in onNestedPreScroll is skipped.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayout extends AppBarLayout.Behavior {

    /**
     * Null until replaceScroller runs. When the reflective set succeeds, this is the same object
     * the base class uses for its flings.
     */
    public OverScroller scroller;

    public FixAppBarLayout() {
    }

    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller(context);
    }

    /**
     * 替换AppBarLayout.Behavior父类中的mScroller对象
     */
    public final void replaceScroller(Context context) {
        // Once a scroller exists, later calls do nothing, even if the earlier reflective set
        // failed.
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        try {
            // The lookup starts at the runtime class and goes up two levels. Any reflection
            // failure is swallowed, which leaves scroller created but not installed in the base
            // class.
            Field fieldParent = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            fieldParent.setAccessible(true);
            fieldParent.set(this, scroller);
        } catch (Exception e) {
        }
    }

    public final Object getSuperField(Object object, String name) {
        Object result = null;
        try {
            // Returns null, after printing the stack trace, when the field cannot be found or
            // read.
            Field fieldParent = object.getClass().getSuperclass().getSuperclass().getDeclaredField(name);
            fieldParent.setAccessible(true);
            result = fieldParent.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void stopScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            //当用户的手抬起后，矫正收起状态
            int mTopBottomOffsetForScrollingSibling = getTopAndBottomOffset();
            // An offset of 0 means fully expanded and -getTotalScrollRange() means fully
            // collapsed. With a range of 300, dy > 0 at offset -300 or dy < 0 at offset 0 counts
            // as the edge, and the non-touch nested scroll is stopped.
            boolean mIsPreScrollEdge = (dy < 0 && mTopBottomOffsetForScrollingSibling == 0) || (dy > 0 && mTopBottomOffsetForScrollingSibling == -child.getTotalScrollRange());
            if (mIsPreScrollEdge) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // A new finger down aborts any fling the base class is running, so the bar stops under the
        // finger.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object scroller = getSuperField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while the scroller's animation has not finished.
        if (scroller != null && scroller.computeScrollOffset()) {
            //Fling中，触摸停止fling，同RV
            scroller.abortAnimation();
        }
        //惯性滚动时AppBarLayout已完全展开，则停止嵌套滚动
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Checked after super, so the offset already includes what this step consumed.
        stopScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // dyUnconsumed is the scroll the target could not use, which is what pushes the bar
        // against an edge.
        stopScrollAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
