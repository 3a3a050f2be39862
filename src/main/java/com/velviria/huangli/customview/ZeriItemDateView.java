/*
 * Builds its children in code: a large day number on the left and, in a column filling the rest of
 * the width, a title line and a smaller info line. setData composes both lines from the given
 * parts, skipping empty pieces, and colours the day by isWeekend.
 */
package com.velviria.huangli.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The date block of an auspicious-date row: the day of the month in large type on the left, and
 * beside it the date, lunar date, weekday, 干支, the day's clash and its 星神/建除/星宿.
 * Weekends show the day in red.
 */
public class ZeriItemDateView extends LinearLayout {

    public TextView dayText;
    public TextView titleText;
    public TextView infoText;

    public ZeriItemDateView(Context context) {
        this(context, null);
    }

    public ZeriItemDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        dayText = new TextView(context);
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        dayText.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        dayText.setPadding(0, 0, pad, 0);
        addView(dayText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleText.setTextColor(Color.parseColor("#333333"));
        infoText = new TextView(context);
        infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        infoText.setTextColor(Color.parseColor("#888888"));
        right.addView(titleText);
        right.addView(infoText);
        // Width 0 with weight 1 makes the text column take all the width left after the day
        // number.
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * day: day of the month; solar: the year and month; date: how far off the day is (今天, ...); lunar: the lunar
     * date; week: the weekday; noAnimal: the sign the day clashes with; jiazi: the day's 干支;
     * isWeekend 1 for Saturday and Sunday; name: the event searched for.
     */
    public void setData(String day, String solar, String date, String lunar, String week, String noAnimal,
                        String jiazi, String xingshen, String jianchu, int isWeekend, boolean needAddEventResult,
                        String xingxiu, boolean isYi, String name) {
        dayText.setText(day);
        // Only the value 1 counts as a weekend; any other number gives the normal colour.
        dayText.setTextColor(isWeekend == 1 ? Color.parseColor("#C9302C") : Color.parseColor("#333333"));
        StringBuilder title = new StringBuilder();
        // A null solar becomes empty text instead of the word "null" that append would write.
        title.append(solar == null ? "" : solar);
        if (!TextUtils.isEmpty(date)) {
            title.append("  ").append(date);
        }
        if (!TextUtils.isEmpty(week)) {
            title.append("  ").append(week);
        }
        // The event is added only when the caller asks for it and a name exists, prefixed by 宜 or
        // 忌 according to isYi; for example, isYi true and name 嫁娶 add "  宜嫁娶".
        if (needAddEventResult && !TextUtils.isEmpty(name)) {
            title.append("  ").append(isYi ? "宜" : "忌").append(name);
        }
        titleText.setText(title);
        StringBuilder info = new StringBuilder();
        info.append(lunar == null ? "" : lunar);
        if (!TextUtils.isEmpty(jiazi)) {
            info.append("  ").append(jiazi);
        }
        if (!TextUtils.isEmpty(noAnimal)) {
            // The clash goes on its own line, for example "冲虎" for a noAnimal of 虎.
            info.append("\n冲").append(noAnimal);
        }
        // These three are appended without checks, so a null one shows as "null"; this third line
        // is always present.
        info.append("\n").append(xingshen).append("  ").append(jianchu).append("  ").append(xingxiu);
        infoText.setText(info);
    }
}
