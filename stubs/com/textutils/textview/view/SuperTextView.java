// Stand-in for SuperTextView (com.textutils, not served here): only the members this project uses; a TextView that styles substrings with spans.
package com.textutils.textview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A TextView whose setSpan* calls style every occurrence of the given strings in the current text.
 * A call without strings reuses the strings of the previous call (or the one from setMathStr, or
 * the whole text). Spans are applied at once unless setIsRefreshNow(false), in which case they
 * wait for refreshNow().
 */
public class SuperTextView extends TextView {

    private static final int KIND_COLOR = 0;
    private static final int KIND_BOLD = 1;
    private static final int KIND_SIZE = 2;

    private static final class PendingSpan {
        final int kind;
        final int value;
        final String[] targets;

        PendingSpan(int kind, int value, String[] targets) {
            this.kind = kind;
            this.value = value;
            this.targets = targets;
        }
    }

    private final List<PendingSpan> pending = new ArrayList<>();
    private boolean refreshImmediately = true;
    private String[] lastTargets;
    private String mathStr;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** With false, spans are only collected until refreshNow() is called. */
    public SuperTextView setIsRefreshNow(boolean refreshNow) {
        this.refreshImmediately = refreshNow;
        return this;
    }

    /** Colours the given strings (or the previous ones when none are given). */
    public SuperTextView setSpanColorStr(int color, String... strs) {
        return addSpan(KIND_COLOR, color, strs);
    }

    /** Makes the given strings (or the previous ones when none are given) bold. */
    public SuperTextView setSpanBoldStr(String... strs) {
        return addSpan(KIND_BOLD, 0, strs);
    }

    /** Sets the given strings (or the previous ones when none are given) to sizeSp. */
    public SuperTextView setSpanScaleValueStr(int sizeSp, String... strs) {
        return addSpan(KIND_SIZE, sizeSp, strs);
    }

    /** Colours str inside the current text. */
    public void setSpanColor(String str, int color) {
        addSpan(KIND_COLOR, color, new String[]{str});
    }

    /** Sets the default string that span calls without strings apply to. */
    public void setMathStr(String str) {
        this.mathStr = str;
        this.lastTargets = null;
    }

    public String getSuperText() {
        CharSequence text = getText();
        return text == null ? "" : text.toString();
    }

    public void setSuperText(String text) {
        setText(text);
    }

    /** Applies every collected span to the current text. */
    public void refreshNow() {
        if (pending.isEmpty()) {
            return;
        }
        CharSequence current = getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(current == null ? "" : current);
        String plain = builder.toString();
        for (PendingSpan span : pending) {
            if (span.targets == null) {
                if (plain.length() > 0) {
                    builder.setSpan(newSpan(span), 0, plain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                continue;
            }
            for (String target : span.targets) {
                if (TextUtils.isEmpty(target)) {
                    continue;
                }
                int from = plain.indexOf(target);
                while (from >= 0) {
                    builder.setSpan(newSpan(span), from, from + target.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from = plain.indexOf(target, from + target.length());
                }
            }
        }
        pending.clear();
        setText(builder);
    }

    private SuperTextView addSpan(int kind, int value, String[] strs) {
        String[] targets;
        if (strs != null && strs.length > 0) {
            targets = Arrays.copyOf(strs, strs.length);
            lastTargets = targets;
        } else if (lastTargets != null) {
            targets = lastTargets;
        } else if (mathStr != null) {
            targets = new String[]{mathStr};
        } else {
            targets = null; // whole text
        }
        pending.add(new PendingSpan(kind, value, targets));
        if (refreshImmediately) {
            refreshNow();
        }
        return this;
    }

    private static Object newSpan(PendingSpan span) {
        switch (span.kind) {
            case KIND_COLOR:
                return new ForegroundColorSpan(span.value);
            case KIND_BOLD:
                return new StyleSpan(Typeface.BOLD);
            default:
                return new AbsoluteSizeSpan(span.value, true);
        }
    }
}
