/*
 * A five-wheel picker for calendar type, year, month, day and hour. Type 0 shows Gregorian months
 * and numeric days, and any other type shows lunar month names and lunar day names. init inflates
 * the layout, builds the month and day name tables, then gives each wheel an adapter and registers
 * the picker as scrolling listener on every wheel. When a scroll finishes, onScrollingFinished
 * reads all wheels and passes them to updateDate, which rebuilds the month list for the type and
 * year, recomputes the day count and clamps the day. A lunar leap month carries the number of the
 * month it follows plus 12.
 */
package oms.mmc.fortunetelling.baselibrary.widget.datedialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.WheelView.OnWheelChangingListener;
import oms.mmc.widget.WheelView.OnWheelScrollingListener;
import oms.mmc.widget.wheel.NumericWheelAdapter;
import oms.mmc.widget.wheel.ArrayWheelAdapter;
import oms.mmc.widget.wheel.AbstractWheelAdapter;
import app.lunar.LunarConverter;

public class LunarDatePicker extends FrameLayout implements OnWheelChangingListener, OnWheelScrollingListener {

    /**
     * Year wheel index 0 maps to START_YEAR, which getYear and onScrollingFinished add back; lunar
     * mode caps the wheel one year below END_YEAR.
     */
    public static final int START_YEAR = 1901;
    public static final int END_YEAR = 2049;

    public WheelView typeWheel;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;

    public ArrayWheelAdapter<String> typeAdapter;
    public NumericWheelAdapter yearAdapter;
    public MonthAdapter monthAdapter;
    public ArrayWheelAdapter<String> dayAdapter;
    public NumericWheelAdapter hourAdapter;

    /**
     * Built once in init; each entry's number is its 1-based position in the resource array, and
     * MonthAdapter switches between the two tables.
     */
    public LunarMonth[] calendarMonths;
    public LunarMonth[] lunarMonths;
    /**
     * Numerals 1 to 31 for Gregorian mode; lunarDays holds the resource day names, and getDayNames
     * copies a prefix of either.
     */
    public String[] days;
    public String[] lunarDays;

    public LunarDatePicker(Context context) {
        super(context);
        init(context);
    }

    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Forwards to the type, year, month and day wheels only; the hour wheel does not get these
     * listeners.
     */
    public void addChangingListener(OnWheelChangingListener listener) {
        typeWheel.addChangingListener(listener);
        yearWheel.addChangingListener(listener);
        monthWheel.addChangingListener(listener);
        dayWheel.addChangingListener(listener);
    }

    public void addScrollingListener(OnWheelScrollingListener listener) {
        typeWheel.addScrollingListener(listener);
        yearWheel.addScrollingListener(listener);
        monthWheel.addScrollingListener(listener);
        dayWheel.addScrollingListener(listener);
    }

    /**
     * Copies the first days entries of the Gregorian numerals (type 0) or of the lunar names; the
     * parameter shadows the field, hence this.days, and a count above the source length makes
     * arraycopy throw.
     */
    public final String[] getDayNames(int type, int days) {
        String[] result = new String[days];
        System.arraycopy(type == 0 ? this.days : lunarDays, 0, result, 0,
                days);
        return result;
    }

    public final void init(Context context) {
        inflate(context, R.layout.lingji_layout_lunar_date_time, this);

        typeWheel = findViewById(R.id.lunar_date_type);
        yearWheel = findViewById(R.id.lunar_date_year);
        monthWheel = findViewById(R.id.lunar_date_month);
        dayWheel = findViewById(R.id.lunar_date_day);
        hourWheel = findViewById(R.id.lunar_date_hour);

        // The month tables must exist before MonthAdapter is created below, because its
        // constructor reads calendarMonths or lunarMonths.
        String[] data = context.getResources().getStringArray(
                R.array.oms_mmc_calendar_month);
        calendarMonths = new LunarMonth[data.length];
        for (int i = 0; i < data.length; i++) {
            calendarMonths[i] = new LunarMonth(data[i], i + 1);
        }

        data = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
        lunarMonths = new LunarMonth[data.length];
        for (int i = 0; i < data.length; i++) {
            lunarMonths[i] = new LunarMonth(data[i], i + 1);
        }

        days = new String[31];
        for (int i = 0; i < 31; i++) {
            days[i] = String.valueOf(i + 1);
        }

        lunarDays = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
        typeAdapter = new ArrayWheelAdapter<>(context, context.getResources()
                .getStringArray(R.array.oms_mmc_date_type));
        yearAdapter = new NumericWheelAdapter(context, START_YEAR, END_YEAR);
        monthAdapter = new MonthAdapter(context, 0);
        // Starts empty; updateDate fills it with the names for the selected month's length.
        dayAdapter = new ArrayWheelAdapter<>(getContext(), new String[0]);
        hourAdapter = new HourAdapter(getContext());
        typeAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        typeAdapter.setItemTextResource(R.id.date_text);
        yearAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        yearAdapter.setItemTextResource(R.id.date_text);
        monthAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        monthAdapter.setItemTextResource(R.id.date_text);
        dayAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        dayAdapter.setItemTextResource(R.id.date_text);
        hourAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        hourAdapter.setItemTextResource(R.id.date_text);
        typeWheel.setViewAdapter(typeAdapter);
        typeWheel.setCurrentItem(0);
        // The picker listens to every wheel, the hour wheel included, so any finished scroll
        // re-runs updateDate.
        typeWheel.addScrollingListener(this);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.addScrollingListener(this);
        yearWheel.setCyclic(true);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.addScrollingListener(this);
        monthWheel.setCyclic(true);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.addScrollingListener(this);
        dayWheel.setCyclic(true);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.addScrollingListener(this);
        hourWheel.setCyclic(true);
    }

    public int getDayOfMonth() {
        return 1 + dayWheel.getCurrentItem();
    }

    public WheelView getDayWheelView() {
        return dayWheel;
    }

    public int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    public WheelView getHourWheelView() {
        return hourWheel;
    }

    public int getMonthOfYear() {
        return 1 + monthWheel.getCurrentItem();
    }

    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    public int getType() {
        return typeWheel.getCurrentItem();
    }

    public WheelView getTypeWheelView() {
        return typeWheel;
    }

    /**
     * Relies on the year adapter starting at START_YEAR, so index 0 means 1901.
     */
    public int getYear() {
        return START_YEAR + yearWheel.getCurrentItem();
    }

    public WheelView getYearWheelView() {
        return yearWheel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldItem, int newItem) {
        int month = monthAdapter.getItem(monthWheel.getCurrentItem()).number;

        updateDate(typeWheel.getCurrentItem(),
                START_YEAR + yearWheel.getCurrentItem(),
                month,
                dayWheel.getCurrentItem() + 1,
                hourWheel.getCurrentItem());
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Uses the month item's number, not its position, so a leap month reaches updateDate as
        // month + 12.
        int month = monthAdapter.getItem(monthWheel.getCurrentItem()).number;

        updateDate(typeWheel.getCurrentItem(),
                START_YEAR + yearWheel.getCurrentItem(),
                month,
                dayWheel.getCurrentItem() + 1,
                hourWheel.getCurrentItem());
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    public void removeChangingListener(OnWheelChangingListener listener) {
        typeWheel.removeChangingListener(listener);
        yearWheel.removeChangingListener(listener);
        monthWheel.removeChangingListener(listener);
        dayWheel.removeChangingListener(listener);
    }

    public void removeScrollingListener(OnWheelScrollingListener listener) {
        typeWheel.removeScrollingListener(listener);
        yearWheel.removeScrollingListener(listener);
        monthWheel.removeScrollingListener(listener);
        dayWheel.removeScrollingListener(listener);
    }

    /**
     * Moves every wheel to the given values and rebuilds the month and day lists; month is 1 to
     * 12, or leap month + 12 in lunar mode, day is 1-based, and hour is the hour wheel index.
     */
    public void updateDate(int type, int year, int month, int day, int hour) {
        typeWheel.setCurrentItem(type);
        // The maximum is set before selecting the year so the lunar range ends at END_YEAR - 1.
        yearAdapter.setMaxValue(type == 0 ? END_YEAR : END_YEAR - 1);
        yearWheel.setCurrentItem(year - START_YEAR);

        int maxDays;
        if (type == 0) {
            // Gregorian has no leap month, so a leap number such as 16 falls back to month 4.
            if (month > 12) {
                month -= 12;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            // Day 1 keeps today's day of month from rolling the date into the next month before
            // the maximum is read; year 2024, month 2 gives 29.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            monthAdapter.showCalendarMonth();
        } else {
            int leapMonth = LunarConverter.getLunarLeapMonth(year);
            monthAdapter.showLunarMonth(leapMonth);
            // Example: leap month 4 in that year means month 16 takes the leap-day count, while
            // month 16 in a year whose leap month is not 4 is reduced to 4.
            boolean isLeapMonth = month > 12 && month - 12 == leapMonth;
            if (isLeapMonth) {
                maxDays = LunarConverter.getLunarLeapDays(year);
            } else {
                if (month > 12) {
                    month -= 12;
                }
                maxDays = LunarConverter.getLunarMonthDays(year, month);
            }
        }

        // month still holds the leap number here, so a leap month selects its own entry rather
        // than the month it follows.
        monthWheel.setCurrentItem(monthAdapter.getPosition(month));

        // Example: day 31 in a 29-day month becomes 29, keeping the day inside the rebuilt list.
        if (day > maxDays) {
            day = maxDays;
        }

        // A count of -1 keeps the previous day names in the adapter.
        if (maxDays != -1) {
            dayAdapter.setArrayData(getDayNames(type, maxDays));
        }
        // Day is 1-based while the wheel index is 0-based.
        dayWheel.setCurrentItem(day - 1);
        hourWheel.setCurrentItem(hour);
    }

    /**
     * Month list for the month wheel; months points at one of the outer tables or at a 13-entry
     * copy with the leap month inserted, and each switch calls notifyDataChanged.
     */
    public class MonthAdapter extends AbstractWheelAdapter {
        public Context context;
        public LunarMonth[] months;

        /**
         * type 0 selects the Gregorian table and any other value the lunar one; the outer tables
         * must already be built.
         */
        public MonthAdapter(Context context, int type) {
            super(context);
            this.context = context;
            months = type == 0 ? calendarMonths : lunarMonths;
            setTextSize(8);
        }

        /**
         * No bounds check, so a position outside the list throws.
         */
        public LunarMonth getItem(int position) {
            return months[position];
        }

        @Override
        public CharSequence getItemText(int index) {
            // Returns null for an index outside the list or when no table is set.
            return index >= 0 && months != null && index < months.length ? months[index].name
                    : null;
        }

        @Override
        public int getItemsCount() {
            return months != null ? months.length : 0;
        }

        /**
         * Linear search by month number; returns 0 when nothing matches, so an unknown key selects
         * the first month.
         */
        public int getPosition(int key) {
            for (int i = 0; i < months.length; i++) {
                if (months[i].number == key) {
                    return i;
                }
            }
            return 0;
        }

        public void showCalendarMonth() {
            this.months = calendarMonths;
            notifyDataChanged();
        }

        /**
         * A leapMonth of zero or below shows the plain lunar table. Example for 6: entries 0 to 5
         * are months 1 to 6, entry 6 is the leap name from oms_mmc_leap_month[5] numbered 18,
         * entries 7 to 12 are months 7 to 12.
         */
        public void showLunarMonth(int leapMonth) {
            if (leapMonth > 0) {
                // 闰月插在对应月份之后，编号为月份 + 12
                LunarMonth[] months = new LunarMonth[13];
                System.arraycopy(lunarMonths, 0, months, 0, leapMonth);
                String month = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[leapMonth - 1];
                months[leapMonth] = new LunarMonth(month, leapMonth + 12);
                // Copies the rest of the lunar table one slot later, past the inserted leap entry.
                System.arraycopy(lunarMonths, leapMonth, months, leapMonth + 1,
                        lunarMonths.length - leapMonth);
                this.months = months;
            } else {
                this.months = lunarMonths;
            }
            notifyDataChanged();
        }
    }

    /**
     * Display name plus month number: 1 to 12 from its table position, or month + 12 for an
     * inserted leap month.
     */
    public class LunarMonth {
        public String name;

        public int number;

        public LunarMonth(String name, int number) {
            this.name = name;
            this.number = number;
        }
    }

    /**
     * 24 items for hours 0 to 23, labelled from the oms_mmc_time2 array by index; an index out of
     * range gives an empty string.
     */
    public class HourAdapter extends NumericWheelAdapter {

        public Resources resources = null;

        public HourAdapter(Context context) {
            super(context, 0, 23);
            resources = context.getResources();
        }

        @Override
        public CharSequence getItemText(int index) {
            return index >= 0 && index < getItemsCount() ? resources
                    .getStringArray(R.array.oms_mmc_time2)[index] : "";
        }
    }
}
