/*
 * Builds a vertical card in code: a title, a rating, a date block and a content column that
 * setContentData refills. The setters are independent of each other and can be called in any order
 * before createShareView. createShareView measures and lays out the card itself, so the card can
 * be drawn into a bitmap even when it is not attached to a window.
 */
package com.velviria.huangli.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.ZeriDetailItemData;

/**
 * The shareable card of an auspicious day: title, rating, date and the detail sections, in the
 * order lucky hours, directions, notes, clashes. createShareView draws it into a bitmap.
 */
public class ZeriShareView extends LinearLayout {

    /**
     * Both the share activity's extras lookup and setContentData walk these keys, so this order is
     * the order of the sections on the card.
     */
    public static final String[] SECTIONS = {"jishi", "fangwei", "liyue", "xiangchong"};
    public TextView titleView;
    public TextView scoreView;
    public TextView dateView;
    public LinearLayout content;

    public ZeriShareView(Context context) {
        this(context, null);
    }

    public ZeriShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);
        titleView = text(20, 0xffBB353E);
        titleView.setGravity(Gravity.CENTER);
        scoreView = text(16, 0xffBB353E);
        scoreView.setGravity(Gravity.CENTER);
        dateView = text(14, 0xff333333);
        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        addView(titleView);
        addView(scoreView);
        addView(dateView);
        addView(content);
    }

    public final TextView text(int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setPadding(0, dp(4), 0, dp(4));
        return tv;
    }

    public final int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setScore(int score) {
        // Maps the score to three ratings: 30 and above is 上吉, 10 to 29 is 中吉, and anything below
        // 10, negatives included, is 平吉; for example, 25 gives 中吉.
        scoreView.setText(score >= 30 ? "上吉" : (score >= 10 ? "中吉" : "平吉"));
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setDate(AlmanacData data) {
        // The month is shown as solarMonth + 1, so a stored 0 appears as 1月.
        String text = data.solarYear + "年" + (data.solarMonth + 1) + "月" + data.solarDay + "日";
        if (data.weekCNStr != null) {
            text += " " + data.weekCNStr;
        }
        // Null lunar parts are replaced by empty text, so the line never reads "null".
        text += "\n农历" + (data.lunarMonthStr == null ? "" : data.lunarMonthStr) + (data.lunarDayStr == null ? "" : data.lunarDayStr);
        dateView.setText(text);
    }

    public void setContentData(boolean isYi, ArrayMap<String, ZeriDetailItemData> items) {
        // Cleared first, so a second call replaces the sections instead of adding another set.
        content.removeAllViews();
        for (String key : SECTIONS) {
            ZeriDetailItemData item = items.get(key);
            // Keys missing from the map are skipped, so the card shows only the sections the
            // caller supplied.
            if (item == null) {
                continue;
            }
            TextView title = text(15, 0xffBB353E);
            title.setText(item.getTitle());
            TextView detail = text(13, 0xff555555);
            detail.setText(item.getDetail());
            content.addView(title);
            content.addView(detail);
        }
    }

    /** Lays the card out at its layout params' pixel width, else the screen width, and draws it into a bitmap. */
    public Bitmap createShareView() {
        int widthSpec = getLayoutParams() != null && getLayoutParams().width > 0
                ? View.MeasureSpec.makeMeasureSpec(getLayoutParams().width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        // An unspecified height lets the card grow to its full content height, so the bitmap holds
        // the whole card and not just what fits on screen.
        measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // At least 1 px per side, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth()), Math.max(1, getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
