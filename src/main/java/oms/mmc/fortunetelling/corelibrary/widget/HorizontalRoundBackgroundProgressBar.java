/*
 * Draws a horizontal progress bar by hand instead of with ProgressBar's drawable: a rounded track
 * across the usable width, a rounded filled part scaled by progress over max, and an optional text
 * label. The constructor reads XML attributes through initAttributes and then sets the paint's
 * text size and color. onMeasure uses that paint's font metrics to pick a height when none is
 * exact. onSizeChanged stores usableWidth, which onDraw needs; until the first size change it is 0
 * and neither bar has any width.
 */
package oms.mmc.fortunetelling.corelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import oms.mmc.fortunetelling.corelibrary.R;

public class HorizontalRoundBackgroundProgressBar extends ProgressBar {
    public Paint paint = new Paint();
    public int progressTextColor = 0xFFFC00D1;
    /**
     * Field initializers run after the ProgressBar constructor returns, so getResources() inside
     * spToPx and dipToPx can already be called here.
     */
    public int progressTextSize = spToPx(14);
    /**
     * Label color; onDraw sets the paint to it just before drawing text, overriding the
     * progressTextColor set in the constructor.
     */
    public int textColor = Color.WHITE;
    public int defaultTextSize = spToPx(14);
    public String progressText = null;
    public int progressTextOffset = dipToPx(10);
    public int reachedBarHeight = dipToPx(2);//reachedBar 已经画过的
    public int reachedBarColor = 0xFFFC00D1;//the color of reached bar

    public int unreachedBarColor = 0x28D2A771;//the color of unreached bar小于的颜色
    public int unreachedBarHeight = dipToPx(2);//小于

    public int cornerRadius = dipToPx(4);
    public boolean textVisible = true;//default is true;

    /**
     * Width inside the horizontal padding, set in onSizeChanged; for example w 400 with 16 px
     * padding on each side gives 368.
     */
    public int usableWidth;

    public HorizontalRoundBackgroundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRoundBackgroundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(true);
        initAttributes(attrs);
        // Applied after initAttributes so XML overrides reach the paint; onMeasure reads this
        // paint's ascent and descent to size the view.
        paint.setTextSize(progressTextSize);
        paint.setColor(progressTextColor);
    }

    public int dipToPx(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalRoundBackgroundProgressBar);
        progressTextColor = typedArray.getColor(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_text_color, progressTextColor);
        progressTextSize = (int) typedArray.getDimension(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_text_size, progressTextSize);
        // The reached color falls back to progressTextColor, which may already hold the XML value,
        // not to the reachedBarColor default.
        reachedBarColor = typedArray.getColor(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_reached_color, progressTextColor);
        unreachedBarColor = typedArray.getColor(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_unreached_color, unreachedBarColor);
        reachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_reached_bar_height, reachedBarHeight);
        unreachedBarHeight = (int) typedArray.getDimension(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_unreached_bar_height, unreachedBarHeight);
        progressTextOffset = (int) typedArray.getDimension(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_text_offset, progressTextOffset);
        // Any nonzero value turns the text flag off; an absent attribute reads as 0 and keeps it
        // on.
        int textVisible = typedArray.getInt(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_text_visibility, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }
        cornerRadius = (int) typedArray.getDimension(R.styleable.HorizontalRoundBackgroundProgressBar_yunshi_progress_corners, cornerRadius);
        typedArray.recycle();
    }

    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical center, so the coordinates that
        // follow are relative to the middle line.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        float radio = getProgress() * 1.0f / getMax();
        // For usableWidth 300, progress 40 and max 100, radio is 0.4 and the filled part ends at x
        // 120.
        float progressPosX = (int) (usableWidth * radio);
        getProgress();

        // ascent is negative, so this is minus half the glyph height; using -textHeight as the
        // baseline centers the text on y 0, e.g. ascent -30 and descent 8 put the baseline at 11.
        float textHeight = (paint.descent() + paint.ascent()) / 2;

        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(unreachedBarColor);
        paint.setAntiAlias(true);
        // The top edge sits a third of the view height above center, and both bars use
        // reachedBarHeight as thickness; with height 60 and bar 6 the rect spans y -20 to -14.
        RectF unreachedLine = new RectF(0, -getHeight() / 3, usableWidth, reachedBarHeight - getHeight() / 3);
        canvas.drawRoundRect(unreachedLine, cornerRadius, cornerRadius, paint);

        // Skips the filled part at zero progress so no empty rounded rect is drawn.
        if (progressPosX > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(reachedBarColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(2);
            RectF reachedLine = new RectF(0, -getHeight() / 3, progressPosX, reachedBarHeight - getHeight() / 3);
            canvas.drawRoundRect(reachedLine, cornerRadius, cornerRadius, paint);
        }

        if (progressText != null) {
            paint.setColor(textColor);
            // The label starts a fixed 30 px right of the left padding, whatever the progress.
            canvas.drawText(progressText, 30, -textHeight, paint);
        }
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // For wrap_content or unspecified heights the height becomes padding plus the larger of
        // the thicker bar and |ascent + descent|; padding 8+8, bars 6, ascent -30 and descent 8
        // give 8+8+22 = 38.
        if (heightMode != MeasureSpec.EXACTLY) {
            float textHeight = paint.descent() + paint.ascent();
            int heightSize = (int) (getPaddingTop() + getPaddingBottom() + Math.max(Math.max(reachedBarHeight, unreachedBarHeight), Math.abs(textHeight)));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        usableWidth = w - (getPaddingRight() + getPaddingLeft());
    }

    public void setYunChengText(String mText) {
        this.progressText = mText;
    }

}
