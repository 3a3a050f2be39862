/*
 * Marks a span of text as a tappable link drawn in a fixed red with an underline, and passes each
 * tap, together with the span itself, to the listener given at construction.
 */
package com.velviria.huangli.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 带下划线的可点击文字链接
 */
public class ClickableLinkSpan extends ClickableSpan {

    public ClickListener listener;

    public ClickableLinkSpan(ClickListener clickListener) {
        super();
        listener = clickListener;
    }

    @Override
    public void onClick(View widget) {

        if (listener != null) {
            listener.onClick(widget, this);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base draw state is applied first, so the fixed color, the cleared shadow, the
        // underline and the zero (transparent) background override whatever it set.
        super.updateDrawState(ds);
        ds.setColor(0xFFBB353E);
        ds.clearShadowLayer();
        ds.setUnderlineText(true);
        ds.bgColor = 0;
    }

    public interface ClickListener<T extends ClickableLinkSpan> {
        public void onClick(View view, T span);
    }
}
