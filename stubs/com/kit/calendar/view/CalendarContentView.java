// Stand-in for the kit calendar library (com.kit.calendar, not served here): only the members this project uses; a plain month grid.
package com.kit.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Calendar;

/**
 * One month page. Child 0 is a vertical LinearLayout whose row 0 is the week header (Sunday first)
 * and rows 1..6 are LinearLayouts of 7 ConstraintLayout cells, each holding the day number.
 * The style, click and date-set listeners are only stored: their types (calendar.model /
 * calendar.CurrentDateInfo) are not part of this stand-in, so cells do not report clicks.
 */
public class CalendarContentView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int WEEK_ROWS = 6;

    private final LinearLayout grid;
    private Object attribute;
    private Object clickListener;
    private Object dateSetListener;

    public CalendarContentView(Context context) {
        this(context, null);
    }

    public CalendarContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        for (String day : WEEK) {
            TextView label = newLabel(context);
            label.setText(day);
            header.addView(label, new LayoutParams(0, dp(32), 1f));
        }
        grid.addView(header);

        for (int row = 0; row < WEEK_ROWS; row++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                ConstraintLayout cell = new ConstraintLayout(context);
                TextView label = newLabel(context);
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                cell.addView(label, lp);
                week.addView(cell, new LayoutParams(0, dp(44), 1f));
            }
            grid.addView(week);
        }
    }

    /** Stored only (CalendarStyle is not part of this stand-in). */
    public void setAttribute(Object attribute) {
        this.attribute = attribute;
    }

    /** Stored only; cells do not report clicks. */
    public void setClickListener(Object listener) {
        this.clickListener = listener;
    }

    /** Fills the grid for a "year-month" title such as "2024-3" (month 1-12). */
    public void setDate(String title, Object dateSetListener) {
        this.dateSetListener = dateSetListener;
        int year;
        int month;
        try {
            String[] parts = title.split("-");
            year = Integer.parseInt(parts[0].trim());
            month = Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            clearDays();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int row = 0; row < WEEK_ROWS; row++) {
            LinearLayout week = (LinearLayout) grid.getChildAt(row + 1);
            for (int col = 0; col < 7; col++) {
                int day = row * 7 + col - firstColumn + 1;
                TextView label = (TextView) ((ViewGroup) week.getChildAt(col)).getChildAt(0);
                label.setText(day >= 1 && day <= days ? String.valueOf(day) : "");
            }
        }
    }

    private void clearDays() {
        for (int row = 0; row < WEEK_ROWS; row++) {
            LinearLayout week = (LinearLayout) grid.getChildAt(row + 1);
            for (int col = 0; col < 7; col++) {
                ((TextView) ((ViewGroup) week.getChildAt(col)).getChildAt(0)).setText("");
            }
        }
    }

    private TextView newLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return label;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
