// Stand-in for NewbieGuide (com.app.hubert.guide, not served here): only the members this project uses; a simple overlay, no animations.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows guide pages over the activity's content: each page's layout on a dimmed background with
 * its highlighted views cut out. A click anywhere on the page moves to the next page, and after the
 * last one the guide is removed. A labelled guide is shown only once unless alwaysShow(true).
 */
public final class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {

        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private boolean alwaysShow;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            if (page != null) {
                pages.add(page);
            }
            return this;
        }

        /** Adds the guide over the activity's content; must be called on the main thread. */
        public void show() {
            // This show() returns nothing, while NewbieGuide's show() returns a Controller. The
            // library also throws when no label was set, where this one stores a null label under
            // the empty-string key.
            if (activity == null || activity.isFinishing() || pages.isEmpty()) {
                return;
            }
            String key = label == null ? "" : label;
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!alwaysShow && prefs.getBoolean(key, false)) {
                return;
            }
            View content = activity.findViewById(android.R.id.content);
            ViewGroup root = content instanceof ViewGroup
                    ? (ViewGroup) content
                    : (ViewGroup) activity.getWindow().getDecorView();
            String tag = "NewbieGuide:" + key;
            if (root.findViewWithTag(tag) != null) {
                return; // this guide is already on screen
            }
            prefs.edit().putBoolean(key, true).apply();
            GuideLayer layer = new GuideLayer(activity, root, new ArrayList<>(pages));
            layer.setTag(tag);
            root.addView(layer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layer.showPage(0);
        }
    }

    /** Full-size layer that dims the screen, cuts out highlights and hosts the page layout. */
    private static final class GuideLayer extends FrameLayout {

        private final ViewGroup root;
        private final List<GuidePage> pages;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int[] targetLocation = new int[2];
        private final int[] ownLocation = new int[2];
        private final ViewTreeObserver.OnGlobalLayoutListener relayout =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        invalidate();
                    }
                };
        private int index = -1;

        GuideLayer(Context context, ViewGroup root, List<GuidePage> pages) {
            super(context);
            this.root = root;
            this.pages = pages;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(index + 1);
                }
            });
        }

        void showPage(int position) {
            removeAllViews();
            if (position >= pages.size()) {
                dismiss();
                return;
            }
            index = position;
            GuidePage page = pages.get(position);
            if (page.getLayoutRes() != 0) {
                View pageView = LayoutInflater.from(getContext()).inflate(page.getLayoutRes(), this, false);
                addView(pageView);
            }
            invalidate();
        }

        private void dismiss() {
            if (getParent() == root) {
                root.removeView(this);
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(relayout);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(relayout);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (index < 0 || index >= pages.size()) {
                return;
            }
            GuidePage page = pages.get(index);
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(page.getBackgroundColor());
            getLocationInWindow(ownLocation);
            for (GuidePage.Target target : page.getHighlights()) {
                if (!locate(target.view)) {
                    continue;
                }
                if (target.shape == HighLight.Shape.CIRCLE) {
                    float radius = Math.max(rect.width(), rect.height()) / 2f;
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
                } else {
                    canvas.drawRect(rect, clearPaint);
                }
            }
            canvas.restoreToCount(save);
            for (GuidePage.Target target : page.getHighlights()) {
                if (target.options != null && target.options.getOnHighlightDrewListener() != null
                        && locate(target.view)) {
                    target.options.getOnHighlightDrewListener().onHighlightDrew(canvas, new RectF(rect));
                }
            }
        }

        /** Puts the view's bounds, relative to this layer, into rect; false if not laid out. */
        private boolean locate(View view) {
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                return false;
            }
            view.getLocationInWindow(targetLocation);
            float left = targetLocation[0] - ownLocation[0];
            float top = targetLocation[1] - ownLocation[1];
            rect.set(left, top, left + view.getWidth(), top + view.getHeight());
            return true;
        }
    }
}
