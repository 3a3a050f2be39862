/*
 * Computes, once at class load in the device's default time zone, today's cell index in a
 * Sunday-first month grid.
 */
package calendar.util;

import java.util.Calendar;

/**
 * Calendar grid constants.
 */
public class CalendarConstants {

    /**
     * Today's cell in its month page, counted from 1 over the 7-column grid (Sunday first), as
     * app.calendar.CalendarAdapter reads it: row (index - 1) / 7 + 1, column (index - 1) % 7.
     */
    public static int INDEX_TODAY_IN_CALENDAR = todayIndex();

    private static int todayIndex() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int firstColumn = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // E.g. a month starting on Wednesday gives firstColumn 3, so the 10th is index 13: row 2,
        // column 5.
        return firstColumn + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
