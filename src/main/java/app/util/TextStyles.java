/*
 * Adds paint flags to a TextView and wraps click listeners with ClickDebouncer.
 */
package app.util;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import click.ClickDebouncer;

/**
 * Text decorations for TextViews and debounced click listeners.
 */
public class TextStyles {

    /** Draws a line through the text. */
    public static void setStrikeThrough(TextView textView) {
        // ORs the new flags into the existing ones so earlier decorations stay, then invalidate
        // makes the view redraw with the changed paint.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.invalidate();
    }

    /** Underlines the text. */
    public static void setUnderLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.invalidate();
    }

    /** Sets a listener that ignores repeated clicks within ClickDebouncer's interval. */
    public static void setOnClickDebouncing(View view, View.OnClickListener listener) {
        ClickDebouncer.applySingleDebouncing(view, listener);
    }
}
