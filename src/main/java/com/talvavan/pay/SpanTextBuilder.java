/*
 * Builds styled text by appending pieces and attaching spans, either to the piece just added or to
 * every match of a search string. Instance methods use the adjustable flag field, while the static
 * spanText helpers always apply exclusive-exclusive spans to a new SpannableString.
 */
package com.talvavan.pay;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * Span组装工具类，作用：用来快速支持文本内容加Span效果
 * 继承自SpannableStringBuilder，可做为特殊的StringBuilder使用
 */
public class SpanTextBuilder extends SpannableStringBuilder {
    /**
     * Changing the flag affects only spans set afterwards, and spans already attached keep their
     * flag.
     */
    public int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /** 接口提供者 */
    public interface SpanProvider {
        Object getSpan();
    }

    public SpanTextBuilder() {
        super("");
    }

    public SpanTextBuilder(CharSequence text) {
        super(text);
    }

    public SpanTextBuilder(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    public SpanTextBuilder(CharSequence text, Object... span) {
        super(text);
        for (Object s : span) setSpan(s, 0, length());
    }

    /** 设置Span效果，quickly */
    public static SpannableString spanText(CharSequence cs, Object span) {
        SpannableString res = new SpannableString(cs);
        res.setSpan(span, 0, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /** 设置Span效果，quickly */
    public static SpannableString spanText(CharSequence cs, Object... spans) {
        SpannableString res = new SpannableString(cs);
        for (Object span : spans)
            res.setSpan(span, 0, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    @Override
    public SpanTextBuilder append(CharSequence cs) {
        return (SpanTextBuilder)super.append(cs);
    }

    /**
     * The image covers only the inserted dot. With length 5, appending "ab" gives ".ab" and length
     * 8, so the span runs from 5 to 6. Java picks this overload whenever the span's static type is
     * ImageSpan.
     */
    public SpanTextBuilder append(CharSequence text, ImageSpan span) {
        text = "." + text;
        append(text);
        setSpan(span, length() - text.length(), length() - text.length() + 1);
        return this;
    }

    /** 设置Span */
    public SpanTextBuilder append(CharSequence cs, Object span) {
        append(cs);
        // The span covers exactly the piece just appended: at length 3, appending "xy" spans 3 to
        // 5.
        setSpan(span, length() - cs.length(), length());
        return this;
    }

    /** 设置Span */
    public SpanTextBuilder append(CharSequence cs, Object... span) {
        append(cs);
        for (Object s : span) setSpan(s, length() - cs.length(), length());
        return this;
    }

    /** 只加字符串，不加样式 */
    @Deprecated
    public SpanTextBuilder appendText(CharSequence cs) {
        append(cs);
        return this;
    }

    /** 从原文查找cs，并给找到的cs，添加provider提供的span */
    public SpanTextBuilder findAndSpan(CharSequence cs, SpanProvider provider) {
        int index = 0;
        // With an empty search string, indexOf would keep returning the same index and the loop
        // would never end.
        if (cs.length() == 0) return this;
        while (index != -1) {
            index = toString().indexOf(cs.toString(), index);
            if (index != -1) {
                // The provider must return a new span for each match, because setting the same
                // span object again moves it. Matches never overlap, since the search resumes
                // after each one.
                setSpan(provider.getSpan(), index, index + cs.length());
                index += cs.length();
            }
        }
        return this;
    }

    // ########## Parameters ########## //

    /**
     * 设置默认的Span样式
     * 设置之后，再添加样式时，会使用该flag
     * 如果不设置，则默认使用：{@link Spanned#SPAN_EXCLUSIVE_EXCLUSIVE}
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /** 设置Span，使用默认flag */
    public void setSpan(Object what, int start, int end) {
        setSpan(what, start, end, flag);
    }
}
