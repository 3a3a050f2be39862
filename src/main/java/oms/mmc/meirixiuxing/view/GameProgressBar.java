/*
 * Draws a rounded track and, over it, a rounded fill whose width follows the ratio given to
 * setRatio. Both paints get their colours once, when the view is built.
 */
package oms.mmc.meirixiuxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A plain horizontal bar filled to a ratio of 0 to 100 (the daily hearts' progress). */
public class GameProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int ratio;

    public GameProgressBar(Context context) {
        this(context, null);
    }

    public GameProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#E8DCC8"));
        fillPaint.setColor(Color.parseColor("#D1A671"));
    }

    public void setRatio(int ratio) {
        // Clamps before storing, so 150 draws a full bar and -5 an empty one, and invalidate
        // schedules the redraw.
        this.ratio = Math.max(0, Math.min(100, ratio));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // The fill width is width × ratio / 100, so a 300 px bar at ratio 40 fills 120 px, and
        // both rects use half the height as corner radius.
        rect.set(0, 0, getWidth() * ratio / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
