// Stand-in for the pull-to-refresh frame (Ultra-PTR, not served): a FrameLayout around one
// content view; pulling the content down past a threshold (when the handler allows it) starts a
// refresh, refreshComplete() ends it. The tuning setters keep their values.
package oms.mmc.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ptr.PtrHandler;

public class PtrFrameLayout extends FrameLayout {
    private PtrHandler handler;
    private boolean refreshing;
    private float downY;
    private float resistance = 1.7f;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    /**
     * Never read: here a refresh starts only on release, where Ultra-PTR starts it as the pull
     * crosses the threshold.
     */
    private boolean pullToRefresh;
    private boolean keepHeaderWhenRefresh;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void autoRefresh() {
        if (refreshing || handler == null) {
            return;
        }
        // Unlike Ultra-PTR, no header or content moves; only the handler is told.
        refreshing = true;
        handler.onRefreshBegin(this);
    }

    public void refreshComplete() {
        refreshing = false;
        View content = getContentView();
        if (content != null) {
            content.animate().translationY(0).setDuration(durationToClose).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && handler != null) {
            // The header argument is null because this stub has no header view; Ultra-PTR passes
            // its header.
            return ev.getY() - downY > 0 && handler.checkCanDoRefresh(this, getContentView(), null);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null && !refreshing) {
                    content.setTranslationY(Math.max(0, (ev.getY() - downY) / resistance));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = content == null ? 0 : content.getTranslationY();
                // Ultra-PTR scales the header height; here a tenth of the frame height is used,
                // e.g. 1.2 on an 800 px frame gives 96 px.
                float threshold = getHeight() / 10f * ratioOfHeaderHeightToRefresh;
                if (!refreshing && offset > threshold) {
                    autoRefresh();
                }
                if (!refreshing || !keepHeaderWhenRefresh) {
                    if (content != null) {
                        content.animate().translationY(0).setDuration(durationToCloseHeader).start();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    public void setDurationToClose(int duration) {
        this.durationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        this.durationToCloseHeader = duration;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        this.keepHeaderWhenRefresh = keepOrNot;
    }
}
