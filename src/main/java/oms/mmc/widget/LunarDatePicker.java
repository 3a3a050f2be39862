/*
 * Both constructors differ only in the listener kind they accept. Each then moves the base popup's
 * view to the start year.
 */
package oms.mmc.widget;

import android.content.Context;

/**
 * The date and hour popup opened at a given year (e.g. 1985 for a birthday): the wheels start on
 * 1 January of that year at hour 0, and confirming closes it and hands the date to the listener.
 */
public class LunarDatePicker extends LunarDateTimePopup {

    public LunarDatePicker(Context context, int startYear, LunarDateTimeView.SimpleDateSetListener listener) {
        super(context, listener);
        showYear(startYear);
    }

    public LunarDatePicker(Context context, int startYear, LunarDateTimeView.AccurateDateSetListener listener) {
        super(context, listener);
        showYear(startYear);
    }

    /**
     * Shared by both constructors, so the start position is set the same way whichever listener is
     * given.
     */
    private void showYear(int year) {
        dateTimeView.updateDate(0, year, 1, 1, 0);
    }
}
