/*
 * Draws a circular progress indicator. setProgress clamps the value and invalidates the view.
 * onDraw then draws a full translucent ring and, over it, an arc whose sweep is proportional to
 * progress. Both shapes use one oval inset by half the stroke, so the line stays inside the padded
 * area. The constructor configures the two paints once, and they share the same stroke width.
 */
package oms.mmc.fortunetelling.pray.qifutai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round progress ring of the worship dialog: a pale ring with the progress (0 to 100) drawn
 * over it as an arc from the top, clockwise.
 */
public class QiFuRoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public QiFuRoundProgressBar(Context context) {
        this(context, null);
    }

    public QiFuRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QiFuRoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 4 dp to pixels, so at density 3 the stroke is 12 px; both paints use this
        // width.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Only the progress arc gets round caps, since the background ring is a closed oval with
        // no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFFFD27F"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        // Clamps the value, so -5 becomes 0 and 150 becomes 100; invalidate schedules onDraw so
        // the new sweep is shown.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting the oval by half the stroke keeps it from
        // being cut off at the padded edges; a 12 px stroke puts the oval 6 px inside the padding.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, ringPaint);
        // Android measures angles clockwise from 3 o'clock, so -90 starts at 12 o'clock. The sweep
        // is 360 * progress / 100 in float math, so 25 gives 90 degrees. useCenter false draws
        // only the curve, not a wedge.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
