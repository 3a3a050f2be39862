/*
 * A ViewPager that can turn off swiping, ignores gestures that start near its top, and reports the
 * first page as selected after a new adapter is laid out. setAdapter sets adapterChanged. The next
 * onLayout then calls onPageSelected on each recorded listener if the current item is 0, and
 * clears the flag. When scrolling is disabled, or when a touch lands less than 100 dp from the
 * pager's top, the event is neither intercepted nor handled.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置 adapter 后首次布局时，如果当前是第一页，会主动回调监听器的 onPageSelected
 */
public class FirstInCallPagerChangeViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    /**
     * Cleared at the end of every onLayout, so the extra callback runs at most once per setAdapter
     * call.
     */
    public boolean adapterChanged;
    /**
     * Created on the first add. It keeps every listener passed in, including duplicates, so a
     * listener added twice is called twice.
     */
    public List<OnPageChangeListener> pageChangeListeners;

    public FirstInCallPagerChangeViewPager(Context context) {
        this(context, null);
    }

    public FirstInCallPagerChangeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dpValue * scale) + 0.5f;
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        if (pageChangeListeners == null) {
            pageChangeListeners = new ArrayList<>();
        }
        pageChangeListeners.add(listener);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return super.canScroll(v, checkV, dx, x, y);
    }

    public boolean isScrollable() {
        return scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getY is relative to the pager. At density 2.0, dpToPx returns 200.5, so touches with y
        // below 200.5 px are passed through untouched.
        if (scrollEnabled && !(ev.getY() < dpToPx(getContext(), 100))) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (adapterChanged) {
            // ViewPager 不会为初始的第一页回调 onPageSelected，这里补调一次
            if (pageChangeListeners != null && !pageChangeListeners.isEmpty()) {
                // The size is read once, so a listener added during a callback is not called in
                // this pass.
                int size = pageChangeListeners.size();
                for (int i = 0; i < size; i++) {
                    OnPageChangeListener listener = pageChangeListeners.get(i);
                    if (listener != null && getCurrentItem() == 0) {
                        listener.onPageSelected(getCurrentItem());
                    }
                }
            }
        }
        // The flag is cleared even when no listener exists, so a listener added later does not
        // trigger the callback on a following layout.
        adapterChanged = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled && !(ev.getY() < dpToPx(getContext(), 100))) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        adapterChanged = true;
    }

    public void setScrollable(boolean scrollable) {
        scrollEnabled = scrollable;
    }
}
