/*
 * setData clamps the progress, copies the labels and invalidates; onDraw lays everything out again
 * from the current size each time. The bar takes the whole content height when there are no labels
 * and the top half otherwise. Labels are drawn with their baseline on the bottom padding edge.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Offering progress bar of the prayer altar: a rounded track filled up to the given percentage,
 * with the optional node labels spread evenly under it.
 */
public class ProgressGongFengView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final List<String> labels = new ArrayList<>();
    private int progress;

    public ProgressGongFengView(Context context) {
        this(context, null);
    }

    public ProgressGongFengView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        fillPaint.setColor(Color.parseColor("#FFE8B65B"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 × scaledDensity gives a 12 sp text size that follows the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param progress 0..100
     * @param nodes    labels under the bar, or null for none
     */
    public void setData(int progress, List<String> nodes) {
        // Clamped so the fill never extends past the track: 150 becomes 100 and −5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        labels.clear();
        if (nodes != null) {
            labels.addAll(nodes);
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float barHeight = labels.isEmpty() ? getHeight() - getPaddingTop() - getPaddingBottom() : (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A radius of half the bar height makes both ends fully round.
        float radius = barHeight / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + barHeight);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The fill reuses the track rectangle with only its right edge moved. With a 400 px track
        // and progress 25, the fill ends 100 px from the left padding.
        rect.right = getPaddingLeft() + w * progress / 100f;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        int n = labels.size();
        for (int i = 0; i < n; i++) {
            // Labels sit at evenly spaced points that exclude both edges: three labels on 400 px
            // go at 100, 200 and 300.
            float x = getPaddingLeft() + w * (i + 1) / (n + 1);
            canvas.drawText(labels.get(i), x, getHeight() - getPaddingBottom(), textPaint);
        }
    }
}
