/*
 * Draws the compass in three layers each frame. The dial picture, its rim circle and the marker of
 * the selected god are drawn on a canvas rotated by minus the heading. The red cross lines are
 * drawn after the restore and stay fixed, and the level bubble is offset from the centre by the
 * tilt values. updateFangWei, update and setShowJiShen store new state and invalidate, and lifting
 * the finger reports the selected index through the listener.
 */
package com.velviria.huangli.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velviria.huangli.R;

/**
 * The compass dial: the dial picture turns against the heading so that north stays north, a fixed
 * red line marks where the phone points, the selected god's direction (吉神方位) is marked on the
 * rim, and a bubble shows how level the phone is. A tap on the dial reports the selected god.
 */
public class CompassView extends View {

    public interface OnCompassViewClickListener {
        void onCompassViewClick(int index);
    }

    /** Directions in degrees (0 = north, clockwise) of 阴贵人, 阳贵人, 喜神, 生门, 财神. */
    private int[] fangWei = new int[5];
    /**
     * Index into fangWei of the marked god; it starts at 4, and setShowJiShen only accepts indexes
     * below the current fangWei length.
     */
    private int showJiShen = 4;
    private float heading;
    private double[] tilt = new double[]{0, 0};
    private Drawable luopan;
    private OnCompassViewClickListener listener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(3f);
        markPaint.setColor(Color.parseColor("#E6A23C"));
        bubblePaint.setColor(Color.parseColor("#8067C23A"));
        dialPaint.setColor(Color.parseColor("#AE845B"));
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(4f);
        luopan = ContextCompat.getDrawable(context, R.drawable.alc_luopan_bg);
    }

    public void setOnCompassViewClickListener(OnCompassViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Which god's direction is marked: 0 阴贵人, 1 阳贵人, 2 喜神, 3 生门, 4 财神.
     */
    public void setShowJiShen(int index) {
        if (index >= 0 && index < fangWei.length) {
            showJiShen = index;
            invalidate();
        }
    }

    public void updateFangWei(int[] degrees) {
        if (degrees != null) {
            // Cloned, so later changes to the caller's array do not move the marker.
            fangWei = degrees.clone();
            invalidate();
        }
    }

    /**
     * @param heading the phone's heading in degrees
     * @param sinCos  the sines of the roll and pitch, which move the level bubble
     */
    public void update(float heading, double[] sinCos) {
        this.heading = heading;
        if (sinCos != null && sinCos.length >= 2) {
            // Arrays shorter than two keep the previous tilt, so onDraw can always read tilt[0]
            // and tilt[1]; the array itself is kept, not cloned.
            tilt = sinCos;
        }
        invalidate();
    }

    public void setLuopanImg(int resId) {
        luopan = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        canvas.save();
        // Rotating by minus the heading keeps the dial's north pointing north: with a heading of
        // 90 the dial turns 90 degrees anticlockwise.
        canvas.rotate(-heading, cx, cy);
        if (luopan != null) {
            luopan.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
            luopan.draw(canvas);
        }
        canvas.drawCircle(cx, cy, radius - 2, dialPaint);
        double angle = Math.toRadians(fangWei[showJiShen]);
        // The marker sits at 85% of the radius. 0 degrees is straight up and angles grow
        // clockwise, because x uses the sine and y subtracts the cosine; for example, 90 degrees
        // gives (cx + 0.85r, cy).
        float mx = (float) (cx + Math.sin(angle) * radius * 0.85);
        float my = (float) (cy - Math.cos(angle) * radius * 0.85);
        canvas.drawCircle(mx, my, radius * 0.08f, markPaint);
        // Restoring here leaves the cross lines and the bubble unrotated.
        canvas.restore();

        canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint);

        // The bubble moves up to half the radius on each axis; a sine of 1 shifts it by r/2.
        float bx = (float) (cx + tilt[0] * radius * 0.5);
        float by = (float) (cy + tilt[1] * radius * 0.5);
        canvas.drawCircle(bx, by, radius * 0.06f, bubblePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so the view keeps receiving the gesture, and only the lift
        // counts as a click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.onCompassViewClick(showJiShen);
        }
        return true;
    }
}
