/*
 * Five WheelViews sit side by side in one row, each fed by a TextAdapter whose labels are rebuilt
 * from resources. The picker listens to its own year and month wheels: onChanged refills the month
 * list after a year change, then refills the day list, keeping the chosen month and day where they
 * still exist, while the updating flag stops these refills from re-entering. Dates come in as
 * solar dates through updateDate and leave as solar dates through getSolarDate; in lunar mode
 * showSolarDate converts to a lunar year, month position and day, and getSolarDate converts back.
 * Changing the date type or the hour mode reads the current value before rebuilding, so the same
 * day or hour stays selected.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import app.lunar.LunarConverter;
import oms.mmc.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.widget.wheel.ArrayWheelAdapter;

/**
 * Year, month, day, hour and minute wheels for a solar (type 1) or lunar (type 2) date.
 * The date opts hold one hex digit a wheel (year 0xF0000, month 0xF000, day 0xF00, hour 0xF0,
 * minute 0xF); a wheel whose digit is 0 is hidden. In lunar mode the month wheel lists the
 * year's leap month right after its plain month, so the month values run 1..13 by position.
 * The hour wheel ends with "unknown hour", read as hour 24.
 */
public class DatePickerView extends LinearLayout implements WheelView.OnWheelChangingListener {
    /**
     * The year wheel covers exactly this range, so a year is YEAR_START plus the wheel index, and
     * incoming years are clamped to it.
     */
    public static final int YEAR_START = 1901;
    public static final int YEAR_END = 2049;
    /**
     * Hour value reported for the last hour item, which is the unknown-hour entry.
     */
    public static final int UNKNOWN_HOUR = 24;

    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public TextAdapter yearAdapter;
    public TextAdapter monthAdapter;
    public TextAdapter dayAdapter;
    public TextAdapter hourAdapter;
    public TextAdapter minuteAdapter;

    /**
     * Every fill and conversion method reads this field. Changing it through setDateType also
     * rebuilds the wheels and keeps the shown day.
     */
    public int dateType = 1;
    public long dateOpts = 1048560L;
    /**
     * true gives 24 items, one per clock hour; false gives 12 items, each spanning two hours. Both
     * lists end with the unknown item.
     */
    public boolean accurateHour = true;
    /**
     * Set while the picker moves its own wheels, so that onChanged ignores the changes it causes.
     */
    private boolean updating;

    public DatePickerView(Context context) {
        super(context);
        init(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // 2049 - 1901 + 1 = 149 year labels.
        String[] years = new String[YEAR_END - YEAR_START + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(YEAR_START + i);
        }
        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = (i < 10 ? "0" : "") + i;
        }
        yearAdapter = new TextAdapter(context, years);
        // The month and day lists start empty. fillHours and the updateDate call at the end of
        // init fill them.
        monthAdapter = new TextAdapter(context, new String[]{});
        dayAdapter = new TextAdapter(context, new String[]{});
        hourAdapter = new TextAdapter(context, new String[]{});
        minuteAdapter = new TextAdapter(context, minutes);
        yearWheel = addWheel(context, yearAdapter, 1.2f);
        monthWheel = addWheel(context, monthAdapter, 1f);
        dayWheel = addWheel(context, dayAdapter, 1f);
        hourWheel = addWheel(context, hourAdapter, 1.4f);
        minuteWheel = addWheel(context, minuteAdapter, 1f);
        // Cyclic wheels wrap: scrolling past 2049 returns to 1901, and scrolling past the last day
        // returns to day 1.
        yearWheel.setCyclic(true);
        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);
        hourWheel.setCyclic(true);
        minuteWheel.setCyclic(true);
        // Only year and month changes affect the day list, so the day, hour and minute wheels get
        // no internal listener.
        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
        fillHours();
        applyOpts();
        // Starts on the device's current date and time. Calendar.MONTH is 0-based, hence the +1.
        Calendar c = Calendar.getInstance();
        updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    private WheelView addWheel(Context context, TextAdapter adapter, float weight) {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(adapter);
        // Fixed height of 200 dp, converted to pixels. A width of 0 with a weight shares the row
        // among the wheels in proportion to their weights.
        LayoutParams lp = new LayoutParams(0, (int) (200 * getResources().getDisplayMetrics().density), weight);
        addView(wheel, lp);
        return wheel;
    }

    private void applyOpts() {
        // A hidden wheel keeps its current item, so its getter still returns a value.
        yearWheel.setVisibility((dateOpts & 0xF0000L) != 0 ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility((dateOpts & 0xF000L) != 0 ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility((dateOpts & 0xF00L) != 0 ? View.VISIBLE : View.GONE);
        hourWheel.setVisibility((dateOpts & 0xF0L) != 0 ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility((dateOpts & 0xFL) != 0 ? View.VISIBLE : View.GONE);
    }

    public void setDateOpts(long opts) {
        dateOpts = opts;
        applyOpts();
    }

    // 1 solar, 2 lunar; the date shown stays the same day
    public void setDateType(int type) {
        if (type != 1 && type != 2) {
            type = 1;
        }
        if (type == dateType) {
            return;
        }
        // The shown day is read as a solar date before dateType changes, because getSolarDate
        // interprets the wheels by the current type.
        Calendar solar = getSolarDate();
        dateType = type;
        showSolarDate(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH));
    }

    public int getDateType() {
        return dateType;
    }

    public void setAccurateHour(boolean enable) {
        // The hour is read under the old mode and then re-selected in the new list. For example,
        // hour 7 becomes item 4 in two-hour mode, since (7 + 1) / 2 = 4.
        int hour = getHourOfDay();
        accurateHour = enable;
        fillHours();
        setHour(hour);
    }

    // the date is solar (month 1..12); in lunar mode the same day is shown in the lunar calendar
    public void updateDate(int year, int month, int day, int hour, int minute) {
        showSolarDate(year, month, day);
        setHour(hour);
        // Minutes outside 0..59 are clamped, not wrapped; for example, 75 selects 59.
        minuteWheel.setCurrentItem(Math.max(0, Math.min(59, minute)));
    }

    public int getYear() {
        return YEAR_START + yearWheel.getCurrentItem();
    }

    /**
     * In lunar mode this is the position in the month list (1..13 in a year with a leap month),
     * not the lunar month number. getSolarDate converts it.
     */
    public int getMonthOfYear() {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDayOfMonth() {
        return dayWheel.getCurrentItem() + 1;
    }

    public int getHourOfDay() {
        int item = hourWheel.getCurrentItem();
        if (accurateHour) {
            // Item 24 is the unknown entry.
            return item < 24 ? item : UNKNOWN_HOUR;
        }
        // In two-hour mode item n is reported as hour 2n, so item 4 gives 8, and the last item
        // (12) gives UNKNOWN_HOUR.
        return item < 12 ? item * 2 : UNKNOWN_HOUR;
    }

    public int getMinute() {
        return minuteWheel.getCurrentItem();
    }

    public TextAdapter getYearAdapter() {
        return yearAdapter;
    }

    public TextAdapter getMonthAdapter() {
        return monthAdapter;
    }

    public TextAdapter getDayAdapter() {
        return dayAdapter;
    }

    public TextAdapter getMinuteAdapter() {
        return minuteAdapter;
    }

    public WheelView getYearWheelView() {
        return yearWheel;
    }

    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    public WheelView getDayWheelView() {
        return dayWheel;
    }

    public WheelView getHourView() {
        return hourWheel;
    }

    /**
     * Outside listeners hear all five wheels. They also hear the moves the picker makes itself
     * while refilling lists or setting a date.
     */
    public void addChangingListener(WheelView.OnWheelChangingListener listener) {
        yearWheel.addChangingListener(listener);
        monthWheel.addChangingListener(listener);
        dayWheel.addChangingListener(listener);
        hourWheel.addChangingListener(listener);
        minuteWheel.addChangingListener(listener);
    }

    public void removeChangingListener(WheelView.OnWheelChangingListener listener) {
        yearWheel.removeChangingListener(listener);
        monthWheel.removeChangingListener(listener);
        dayWheel.removeChangingListener(listener);
        hourWheel.removeChangingListener(listener);
        minuteWheel.removeChangingListener(listener);
    }

    public void addScrollingListener(WheelView.OnWheelScrollingListener listener) {
        yearWheel.addScrollingListener(listener);
        monthWheel.addScrollingListener(listener);
        dayWheel.addScrollingListener(listener);
        hourWheel.addScrollingListener(listener);
        minuteWheel.addScrollingListener(listener);
    }

    public void removeScrollingListener(WheelView.OnWheelScrollingListener listener) {
        yearWheel.removeScrollingListener(listener);
        monthWheel.removeScrollingListener(listener);
        dayWheel.removeScrollingListener(listener);
        hourWheel.removeScrollingListener(listener);
        minuteWheel.removeScrollingListener(listener);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The picker's own refills re-enter here through setCurrentItem and are ignored.
        if (updating) {
            return;
        }
        updating = true;
        int year = getYear();
        if (wheel == yearWheel) {
            int month = getMonthOfYear();
            // A new year may gain or lose a leap month. The old position is kept but clamped to
            // the new count, so position 13 in a year without a leap month becomes 12.
            fillMonths(year);
            monthWheel.setCurrentItem(Math.min(month, monthAdapter.getItemsCount()) - 1);
        }
        int day = getDayOfMonth();
        fillDays(year, getMonthOfYear());
        // The day is kept if it exists in the new month, otherwise the last day is taken; for
        // example, day 31 moving into a 30-day month selects day 30.
        dayWheel.setCurrentItem(Math.min(day, dayAdapter.getItemsCount()) - 1);
        updating = false;
    }

    /** The shown date as a solar date at 00:00. */
    public Calendar getSolarDate() {
        int year = getYear();
        int month = getMonthOfYear();
        int day = getDayOfMonth();
        if (dateType == 2) {
            // Positions after the leap month move back by one, and the leap month itself is passed
            // as its plain month plus 12. With leap 4, position 5 is the leap month and gives 4 +
            // 12 = 16, and position 6 gives month 5.
            int leap = LunarConverter.getLunarLeapMonth(year);
            boolean isLeap = leap > 0 && month == leap + 1;
            if (leap > 0 && month > leap) {
                month--;
            }
            return LunarConverter.lundarToSolar(year, isLeap ? month + 12 : month, day);
        }
        // clear() removes the current time fields, so the result is midnight with no leftover
        // milliseconds.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    private void showSolarDate(int year, int month, int day) {
        updating = true;
        int y = year;
        int pos;
        int d = day;
        if (dateType == 2) {
            Lunar lunar = LunarConverter.solarToLundar(year, month, day);
            y = lunar.getLunarYear();
            int lm = lunar.getLunarMonth();
            int leap = LunarConverter.getLunarLeapMonth(y);
            // The reverse mapping, as 0-based wheel indices. A lunar month above 12 is a leap
            // month and sits at index lm - 12, right after its plain month. Plain months after the
            // leap shift up one. With leap 4, lm 16 gives index 4 and lm 5 gives index 5.
            if (lm > 12) {
                pos = lm - 12;
            } else {
                pos = lm - 1 + (leap > 0 && lm > leap ? 1 : 0);
            }
            d = lunar.getLunarDay();
        } else {
            pos = month - 1;
        }
        // Only the year is clamped. The month position and day are applied as computed.
        y = Math.max(YEAR_START, Math.min(YEAR_END, y));
        yearWheel.setCurrentItem(y - YEAR_START);
        fillMonths(y);
        monthWheel.setCurrentItem(pos);
        // Days are filled for the chosen month before the day is set, so the day index is checked
        // against the right count.
        fillDays(y, pos + 1);
        dayWheel.setCurrentItem(d - 1);
        updating = false;
    }

    private void fillMonths(int year) {
        String[] names;
        if (dateType == 2) {
            // The lunar month array must hold at least 12 names and the leap array one name per
            // month, or the copies and the indexing below throw.
            String[] lunarMonths = getResources().getStringArray(R.array.oms_mmc_lunar_month);
            int leap = LunarConverter.getLunarLeapMonth(year);
            if (leap > 0) {
                names = new String[13];
                // With leap 4, plain names 1..4 fill indices 0..3, the fourth leap name goes to
                // index 4, and plain months 5..12 fill indices 5..12.
                System.arraycopy(lunarMonths, 0, names, 0, leap);
                names[leap] = getResources().getStringArray(R.array.oms_mmc_leap_month)[leap - 1];
                System.arraycopy(lunarMonths, leap, names, leap + 1, 12 - leap);
            } else {
                names = lunarMonths;
            }
        } else {
            names = new String[12];
            String unit = getResources().getString(R.string.oms_mmc_month);
            for (int i = 0; i < 12; i++) {
                names[i] = (i + 1) + unit;
            }
        }
        monthAdapter.setArrayData(names);
    }

    private void fillDays(int year, int monthPos) {
        String[] names;
        if (dateType == 2) {
            int leap = LunarConverter.getLunarLeapMonth(year);
            int days;
            // The leap-month position takes its length from getLunarLeapDays. Other positions are
            // first converted back to a month number.
            if (leap > 0 && monthPos == leap + 1) {
                days = LunarConverter.getLunarLeapDays(year);
            } else {
                int month = leap > 0 && monthPos > leap ? monthPos - 1 : monthPos;
                days = LunarConverter.getLunarMonthDays(year, month);
            }
            String[] lunarDays = getResources().getStringArray(R.array.oms_mmc_lunar_day);
            names = new String[days];
            // The lunar day name array must hold at least as many names as the longest lunar month
            // has days.
            System.arraycopy(lunarDays, 0, names, 0, days);
        } else {
            Calendar c = Calendar.getInstance();
            c.clear();
            // Setting day 1 of the month lets getActualMaximum give 28..31, including February in
            // leap years.
            c.set(year, monthPos - 1, 1);
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            String unit = getResources().getString(R.string.oms_mmc_day);
            names = new String[days];
            for (int i = 0; i < days; i++) {
                names[i] = (i + 1) + unit;
            }
        }
        dayAdapter.setArrayData(names);
    }

    private void fillHours() {
        // Both hour lists end with this label, so its index is always the list size minus one.
        String unknown = getResources().getString(R.string.oms_mmc_minute_not_sure);
        String[] names;
        if (accurateHour) {
            // These resource arrays must hold at least 24 and 12 names respectively.
            String[] hours = getResources().getStringArray(R.array.oms_mmc_time2);
            names = new String[25];
            System.arraycopy(hours, 0, names, 0, 24);
            names[24] = unknown;
        } else {
            String[] times = getResources().getStringArray(R.array.oms_mmc_time);
            names = new String[13];
            System.arraycopy(times, 0, names, 0, 12);
            names[12] = unknown;
        }
        hourAdapter.setArrayData(names);
    }

    private void setHour(int hour) {
        // Any hour below 0 or at 24 and above selects the last, unknown item in either mode.
        if (hour < 0 || hour >= UNKNOWN_HOUR) {
            hourWheel.setCurrentItem(hourAdapter.getItemsCount() - 1);
        } else if (accurateHour) {
            hourWheel.setCurrentItem(hour);
        } else {
            // Hours map as (hour + 1) / 2 mod 12: 0 goes to item 0, 1 and 2 go to item 1, and 23
            // wraps to item 0. Item k therefore covers hours 2k - 1 and 2k.
            hourWheel.setCurrentItem(((hour + 1) / 2) % 12);
        }
    }

    /**
     * Holds a String array that the picker replaces through setArrayData whenever its month, day
     * or hour list changes.
     */
    public static class TextAdapter extends ArrayWheelAdapter<String> {
        public TextAdapter(Context context, String[] items) {
            super(context, items);
        }

        /** The item's text, or "" outside the list. */
        public CharSequence getText(int index) {
            CharSequence text = getItemText(index);
            return text == null ? "" : text;
        }
    }
}
