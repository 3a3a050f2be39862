/*
 * A clickable text span drawn in a chosen color with no underline, shadow or background. Each
 * click goes to a listener together with the span itself, so one listener can serve many spans.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import oms.mmc.fortunetelling.baselibrary.async.AsyncLogUtil;

public class ListenableColorSpan extends ClickableSpan{
    // -206 means: use the paint's link color
    public int color;
    public SpanClickListener listener;

    public ListenableColorSpan(int color){
        super();
        this.color = color;
    }

    public ListenableColorSpan(SpanClickListener listener){
        this(-206,listener);
    }

    public ListenableColorSpan(int color,SpanClickListener listener){
        super();
        this.color = color;
        this.listener = listener;
    }

    /**
     * Spans built with only a color have no listener, so their clicks are just logged as a
     * warning.
     */
    @Override
    public void onClick(View widget) {
        if(listener != null){
            listener.onClick(widget,this);
        }else{
            AsyncLogUtil.warn("ClickableSpan","listener was null");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The -206 sentinel picks the paint's link color. The following lines then override the
        // underline that super.updateDrawState turned on and clear any shadow and background
        // color.
        ds.setColor(color == -206 ? ds.linkColor : color);
        ds.clearShadowLayer();
        ds.setUnderlineText(false);
        ds.bgColor = 0;
    }

    public interface SpanClickListener<T extends ListenableColorSpan> {
        void onClick(View widget,T span);
    }
}
