/*
 * Base for chart drawers. On construction it converts fixed sp sizes to pixels using
 * scaledDensity. Subclasses use the shared palette and the text helpers, all of which place text
 * by its top edge rather than its baseline. Colour setters change a field and request a redraw of
 * the host view, which repaints through draw(canvas).
 */
package elrevan.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import oms.mmc.fortunetelling.independent.elrevan.data.MingPanComponent;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;

/**
 * Base of the chart drawers that MingPanView hosts: it holds the chart, the host view, the text
 * sizes and the palette, and the small text-drawing helpers the drawers share. The host view calls
 * getWidth(spec)/getHeight(spec) to measure, draw(canvas) to paint and onTouchDown/Up on touches.
 */
public abstract class BaseChartView {

    public final Context context;
    public final Resources resources;
    /**
     * The application context's resources when one exists; otherwise the same object as resources.
     */
    public final Resources appResources;
    public final View parentView;
    /**
     * Set together with mingPan by setMingPan; getMingPan returns this field.
     */
    public MingPanComponent mMingPan;
    /** The same chart as mMingPan; the detail drawers read it under this name. */
    public MingPanComponent mingPan;

    /** Size of one character of star text, in pixels; the grid is laid out in these units. */
    public int charSize;
    public int smallTextSize;
    public int largeTextSize;
    public int titleTextSize;
    public int smallSpacing;
    public int spacing;
    public int sectionSpacing;
    public int detailTextOffset;

    public int brightStarColor = 0xffd0021b;
    public int middleStarColor = 0xff4a4a4a;
    public int dimStarColor = 0xff9b9b9b;
    public int wangduColor = 0xff8b572a;
    public int huaXingColor = 0xffb83b2e;
    public int dateColor = 0xff666666;
    public int yearColor = 0xff333333;
    public int changShengColor = 0xff7e58c4;
    public int tianGanDiZhiColor = 0xff4a90e2;
    public int mingGongColor = 0xff8e4a2b;
    public int mingGongPaintColor = Color.WHITE;
    public int cMingpanBoarderColor = 0xffc8a27a;
    public int oppositeLineColor = 0xffe05a3c;
    public int bgFocusColor = 0x33d9a35b;
    public int xianTianColor = 0xff8e4a2b;
    public int dayunTextColor = 0xff333333;
    public int stockBlueColor = 0xff2f6fb5;
    public int textActiveColor = 0xffd0021b;
    public int textUnactiveColor = 0xff666666;

    public BaseChartView(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
        this.resources = context.getResources();
        this.appResources = context.getApplicationContext() != null
                ? context.getApplicationContext().getResources() : resources;
        // Sizes are in sp, so they follow the user's font scale; with a scaledDensity of 3,
        // charSize becomes 36 px and smallTextSize 30 px.
        float density = resources.getDisplayMetrics().scaledDensity;
        charSize = Math.round(12 * density);
        smallTextSize = Math.round(10 * density);
        largeTextSize = Math.round(14 * density);
        titleTextSize = Math.round(12 * density);
        smallSpacing = Math.round(2 * density);
        spacing = Math.round(3 * density);
        sectionSpacing = Math.round(8 * density);
        detailTextOffset = Math.round(4 * density);
    }

    /** Width wanted for the measure spec of the host view. */
    public abstract int getWidth(int spec);

    /** Height wanted for the measure spec of the host view. */
    public abstract int getHeight(int spec);

    public abstract void draw(Canvas canvas);

    /**
     * Returns 0 when there is no host view, so layout maths works before a host is attached.
     */
    public int getWidth() {
        return parentView == null ? 0 : parentView.getWidth();
    }

    public int getHeight() {
        return parentView == null ? 0 : parentView.getHeight();
    }

    public void invalidate() {
        if (parentView != null) {
            parentView.invalidate();
        }
    }

    /**
     * Updates both chart fields and then redraws, so every drawer reads the new chart on the next
     * draw.
     */
    public void setMingPan(MingPanComponent mingPan) {
        this.mMingPan = mingPan;
        this.mingPan = mingPan;
        invalidate();
    }

    public MingPanComponent getMingPan() {
        return mMingPan;
    }

    public void onTouchDown(MotionEvent event) {
    }

    public void onTouchUp(MotionEvent event) {
    }

    /**
     * Does not invalidate; the new colour appears on the next redraw.
     */
    public void setBgFocusColor(int color) {
        bgFocusColor = color;
    }

    public void setGongNameBGColor(int color) {
        mingGongColor = color;
        invalidate();
    }

    public void setLineColor(int color) {
        cMingpanBoarderColor = color;
        invalidate();
    }

    public void setSanfangsizhengLineColor(int color) {
        oppositeLineColor = color;
        invalidate();
    }

    public void setSiHuaBGColor(int color) {
        huaXingColor = color;
        invalidate();
    }

    public void setXianTianColor(int color) {
        xianTianColor = color;
        invalidate();
    }

    public Paint createPaint(float textSize, int color) {
        // Returns a fresh anti-aliased Paint on each call, so callers can change it without
        // affecting other drawers.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(color);
        return paint;
    }

    /** Draws text with its top at y; color -1 keeps the paint's colour. */
    public void drawColorText(Canvas canvas, String text, int color, Paint paint, float x, float y) {
        if (text == null) {
            return;
        }
        // The caller's paint may be shared, so its colour is saved and restored after drawing.
        int old = paint.getColor();
        if (color != -1) {
            paint.setColor(color);
        }
        drawTextAt(canvas, text, x, y, paint);
        paint.setColor(old);
    }

    /** Draws text with its top at (x, y) in the paint's colour. */
    public void drawText(Canvas canvas, Paint paint, int x, int y, String text) {
        drawTextAt(canvas, text, x, y, paint);
    }

    public void drawColoredText(Canvas canvas, String text, int color, float x, float y) {
        // Creates a new paint at charSize for each call, so no shared paint changes.
        drawColorText(canvas, text, color, createPaint(charSize, color), x, y);
    }

    /** Draws text with its top (not its baseline) at y. */
    public void drawTextAt(Canvas canvas, String text, float x, float y, Paint paint) {
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so subtracting it moves the baseline down by the text's height above
        // the baseline, which puts the glyph tops at y.
        canvas.drawText(text, x, y - fm.ascent, paint);
    }

    /**
     * Draws text on a rounded band of background colour; align 0 puts x at the left edge, 1 at the
     * centre and 2 at the right edge.
     */
    public void drawTextAligned(Canvas canvas, Paint paint, int bgColor, String text, float x, float y, int align) {
        if (text == null) {
            return;
        }
        float w = paint.measureText(text);
        // For example, with w = 30 and x = 100, align 1 gives left = 85 and align 2 gives left =
        // 70; any value other than 1 or 2 behaves like 0.
        float left = align == 2 ? x - w : align == 1 ? x - w / 2 : x;
        Paint.FontMetrics fm = paint.getFontMetrics();
        Paint bg = new Paint();
        bg.setAntiAlias(true);
        bg.setColor(bgColor);
        // The band extends 2 px past the text on each side and spans one line height, from descent
        // minus ascent, starting at y.
        canvas.drawRoundRect(left - 2, y, left + w + 2, y + fm.descent - fm.ascent, 3, 3, bg);
        drawTextAt(canvas, text, left, y, paint);
    }

    /** Draws text one character per line, downwards from y. */
    public void drawVerticalText(Canvas canvas, String text, float x, float y, Paint paint) {
        if (text == null) {
            return;
        }
        // The line step equals the text size, so characters are stacked with no extra leading.
        float step = paint.getTextSize();
        for (int i = 0; i < text.length(); i++) {
            drawTextAt(canvas, String.valueOf(text.charAt(i)), x, y + step * i, paint);
        }
    }

    /** Draws the ten-god name of a period under its stem-branch column. */
    public void drawShiShen(Canvas canvas, Paint paint, float x, float y, String shiShen) {
        // Starts two text lines below y, leaving room for the column drawn above it.
        drawVerticalText(canvas, shiShen, x, y + paint.getTextSize() * 2, paint);
    }

    /** The name of a star's transformation (化禄, 化权, ...), or null when it has none. */
    public String getHuaxingName(Star huaxing) {
        // Returns null when there is no transformation star; the text helpers skip null text, so
        // nothing is drawn.
        return huaxing == null ? null : huaxing.getName();
    }
}
