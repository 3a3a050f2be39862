/*
 * Sets up the base popup's view for date-only entry and starts it on today's date, passing
 * UNKNOWN_HOUR as the time.
 */
package oms.mmc.widget;

import android.content.Context;

import java.util.Calendar;

/**
 * The date popup without the hour: the hour wheel is hidden and the hour reads as unknown, so the
 * listener gets hour 0 and a date text without an hour.
 */
public class LunarDatePopup extends LunarDateTimePopup {

    public LunarDatePopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        super(context, listener);
        dateTimeView.setDateType(1048320L);
        dateTimeView.setHideUnknownHour(true);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the +1.
        dateTimeView.updateDate(0, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), DatePickerView.UNKNOWN_HOUR);
    }
}
