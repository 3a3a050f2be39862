/*
 * Draws text with an outline by pairing this TextView with a second TextView whose paint strokes
 * the glyphs. The inner view is built with the same attributes, but it isn't added to a parent.
 * Instead this view forwards layout, measurement, layout params and text to it by hand, and draws
 * it first so the normal fill is painted over the stroke.
 */
package oms.mmc.fortunetelling.zalroren.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import oms.mmc.lingji.plug.R;

public class StrokeTextView extends TextView {
    public TextView innerView = null;

    public StrokeTextView(Context context) {
        super(context);
        innerView = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        innerView = new TextView(context, attrs);

        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        innerView = new TextView(context, attrs, defStyleAttr);

        init();
    }


    /**
     * Sets up the outline paint with a 6 px stroke in the inner colour resource; gravity is copied
     * only here, so later setGravity calls on this view are not mirrored.
     */
    public void init() {
        TextPaint localTextPaint = innerView.getPaint();

        localTextPaint.setStrokeWidth(6);
        localTextPaint.setStyle(Paint.Style.STROKE);
        innerView.setTextColor(getResources().getColor(R.color.jiabai_border_text_inner));

        innerView.setGravity(getGravity());
    }

    public void onDraw(Canvas paramCanvas) {
        // The inner outline is drawn before super.onDraw, so the filled text lands on top and only
        // the stroke edge shows around it.
        innerView.draw(paramCanvas);
        super.onDraw(paramCanvas);
    }

    public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        // The inner view gets this view's bounds so both texts line up exactly.
        innerView.layout(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public void onMeasure(int paramInt1, int paramInt2) {
        CharSequence localCharSequence = innerView.getText();
        // Copies the text to the inner view only when it differs, then requests a redraw so the
        // outline follows text changes made since the last measure.
        if ((localCharSequence == null) || (!localCharSequence.equals(getText()))) {
            innerView.setText(getText());
            postInvalidate();
        }

        super.onMeasure(paramInt1, paramInt2);
        // Uses the same measure specs as this view, so both end up the same size for the same
        // text.
        innerView.measure(paramInt1, paramInt2);
    }

    public void setLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
        super.setLayoutParams(paramLayoutParams);
        innerView.setLayoutParams(paramLayoutParams);
    }
}
