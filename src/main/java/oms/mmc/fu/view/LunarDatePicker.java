/*
 * Five-wheel picker for date type (solar or lunar), year, month, day and hour, built from one
 * inflated layout. initViews builds the month entries, the day name arrays and the adapters, and
 * registers the picker as a scrolling listener on every wheel. When scrolling finishes,
 * onScrollingFinished reads all five wheels and calls updateDate. updateDate rebuilds the month
 * and day lists for the chosen type and year, then selects the matching positions. In a lunar year
 * with a leap month, the month list gains a thirteenth entry whose value is that month plus 12.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

import app.lunar.LunarConverter;
import oms.mmc.lingji.plug.R;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.WheelView.OnWheelChangingListener;
import oms.mmc.widget.WheelView.OnWheelScrollingListener;
import oms.mmc.widget.wheel.AbstractWheelAdapter;
import oms.mmc.widget.wheel.ArrayWheelAdapter;
import oms.mmc.widget.wheel.NumericWheelAdapter;

/**
 * <span>描述</span>：公历农历选择的WheelView布局
 * <br/>
 */
public class LunarDatePicker extends FrameLayout implements OnWheelChangingListener,
        OnWheelScrollingListener {
    public WheelView typeWheel;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public ArrayWheelAdapter<String> typeAdapter;
    /**
     * 年:1901-2049
     */
    public NumericWheelAdapter yearAdapter;
    /**
     * The month adapter switches its items between calendarMonths and lunarMonths, with or without
     * a leap entry, inside updateDate.
     */
    public MonthWheelAdapter monthAdapter;
    public ArrayWheelAdapter<String> dayAdapter;
    public NumericWheelAdapter hourAdapter;
    /**
     * dayNumbers holds "1" to "31". lunarDayNames comes from resources. copyDayNames copies a
     * prefix of one of the two.
     */
    public String[] dayNumbers;
    public String[] lunarDayNames;
    public MonthEntry[] calendarMonths;
    public MonthEntry[] lunarMonths;

    public LunarDatePicker(Context context) {
        super(context);
        initViews(context);
    }

    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Registers the listener on the type, year, month and day wheels. The hour wheel is not
     * included.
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
     * Copies the first count names: numbers for type 0, lunar day names otherwise. For example,
     * count 29 gives "1" to "29". count must not exceed the source length, or arraycopy throws.
     */
    public final String[] copyDayNames(int type, int count) {
        String[] data = new String[count];
        System.arraycopy(type == 0 ? dayNumbers : lunarDayNames, 0, data, 0, count);
        return data;
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.fy_layout_lunar_date, this);
        typeWheel = findViewById(R.id.lunar_date_type);
        yearWheel = findViewById(R.id.lunar_date_year);
        monthWheel = findViewById(R.id.lunar_date_month);
        dayWheel = findViewById(R.id.lunar_date_day);
        hourWheel = findViewById(R.id.lunar_date_hour);

        String[] months = context.getResources().getStringArray(R.array.oms_mmc_calendar_month);
        calendarMonths = new MonthEntry[months.length];
        for (int i = 0; i < months.length; i++) {
            // Month values are 1-based positions in the resource array, so the first entry gets
            // value 1.
            calendarMonths[i] = new MonthEntry(months[i], i + 1);
        }
        String[] lunarMonthNames = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
        lunarMonths = new MonthEntry[lunarMonthNames.length];
        for (int i = 0; i < lunarMonthNames.length; i++) {
            lunarMonths[i] = new MonthEntry(lunarMonthNames[i], i + 1);
        }

        dayNumbers = new String[31];
        for (int i = 1; i <= 31; i++) {
            dayNumbers[i - 1] = String.valueOf(i);
        }

        lunarDayNames = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
        typeAdapter = new ArrayWheelAdapter<String>(context,
                context.getResources().getStringArray(R.array.oms_mmc_date_type));
        // Year items run from START_YEAR to END_YEAR, so the year is START_YEAR plus the wheel
        // index.
        yearAdapter = new NumericWheelAdapter(context, START_YEAR, END_YEAR);
        // The month adapter starts in type 0 with solar months, matching the type wheel's initial
        // item 0.
        monthAdapter = new MonthWheelAdapter(context, 0);
        // The day list stays empty until updateDate fills it for a given month.
        dayAdapter = new ArrayWheelAdapter<String>(getContext(), new String[]{});
        hourAdapter = new HourWheelAdapter(getContext());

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
        typeWheel.addScrollingListener(this);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.addScrollingListener(this);
        // The year, month, day and hour wheels wrap around. The type wheel does not.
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

    /**
     * @return 日期数值
     */
    public int getDayOfMonth() {
        // Wheel indexes are 0-based, so index 0 is day 1.
        return dayWheel.getCurrentItem() + 1;
    }

    /**
     * @return 获得日对应的滚轮
     */
    public WheelView getDayWheelView() {
        return dayWheel;
    }

    /**
     * @return 24小时制数值
     */
    public int getHourOfDay() {
        // The hour adapter spans 0 to 23, so the index is the hour itself.
        return hourWheel.getCurrentItem();
    }

    /**
     * @return 获得时对应的滚轮
     */
    public WheelView getHourWheelView() {
        return hourWheel;
    }

    /**
     * 获取月份数值
     */
    public int getMonthOfYear() {
        // In lunar mode, positions at or after the leap month's number shift down by one. Example:
        // with leap month 4, position 3 (month 4) and position 4 (the leap entry) both give 4, and
        // position 5 gives 5.
        int m = monthWheel.getCurrentItem();
        if (m >= LunarConverter.getLunarLeapMonth(getYear()) && getType() == 1) {
            m--;
        }
        return m + 1;
    }

    /**
     * @return 获得月对应的滚轮
     */
    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    /**
     * @return 获得公、农历类型数值(0是阳历，1是阴历)
     */
    public int getType() {
        return typeWheel.getCurrentItem();
    }

    /**
     * @return 获得公、农历类型选择对应的滚轮
     */
    public WheelView getTypeWheelView() {
        return typeWheel;
    }

    /**
     * @return 年份
     */
    public int getYear() {
        // Example: index 0 is 1901.
        return START_YEAR + yearWheel.getCurrentItem();
    }

    /**
     * @return 获得年对应的滚轮
     */
    public WheelView getYearWheelView() {
        return yearWheel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The month is read from the entry's value, not from the wheel index, so a selected leap
        // entry passes its value above 12 to updateDate.
        MonthEntry monthEntry = monthAdapter.getItem(monthWheel.getCurrentItem());
        int monthOfYear = monthEntry.monthValue;
        updateDate(typeWheel.getCurrentItem(),
                START_YEAR + yearWheel.getCurrentItem(),
                monthOfYear,
                dayWheel.getCurrentItem() + 1,
                hourWheel.getCurrentItem());
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // This repeats onChanged: it reads all five wheels and passes them to updateDate, which
        // rebuilds the lists after a scroll.
        MonthEntry monthEntry = monthAdapter.getItem(monthWheel.getCurrentItem());
        int monthOfYear = monthEntry.monthValue;
        updateDate(typeWheel.getCurrentItem(),
                START_YEAR + yearWheel.getCurrentItem(),
                monthOfYear,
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
     * @param type        0-公历，1-农历
     * @param fullYear    4位年份
     * @param monthOfYear 月份，从1开始
     * @param dayOfMonth  日期，从1开始
     * @param hourOfDay   小时
     */
    public void updateDate(int type, int fullYear, int monthOfYear, int dayOfMonth, int hourOfDay) {
        typeWheel.setCurrentItem(type);
        // The year maximum is set before the year is selected: END_YEAR for solar and one year
        // less for lunar.
        yearAdapter.setMaxValue(type == 0 ? END_YEAR : END_YEAR - 1);
        yearWheel.setCurrentItem(fullYear - START_YEAR);
        int daysCount = -1;
        if (type == 0) {
            // A leap value carried over from lunar mode folds back to the plain month, for example
            // 16 becomes 4.
            if (monthOfYear > 12) {
                monthOfYear -= 12;
            }
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, fullYear);
            cal.set(Calendar.MONTH, monthOfYear - 1);
            // The day is set to 1 so that a current day such as 31 cannot roll the month over
            // before the maximum is read. For example, February 2000 gives 29.
            cal.set(Calendar.DATE, 1);
            daysCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            monthAdapter.showCalendarMonth();
        } else {
            int lunarLeapMonth = LunarConverter.getLunarLeapMonth(fullYear);
            monthAdapter.showLunarMonth(lunarLeapMonth);
            // A month above 12 is a leap month only when it matches this year's leap month;
            // otherwise it is taken as that plain month.
            boolean leapMonth = monthOfYear > 12 && monthOfYear - 12 == lunarLeapMonth;
            if (!leapMonth && monthOfYear > 12) {
                monthOfYear -= 12;
            }
            // A leap month takes the leap-month length. Any other month takes that month's length
            // in the lunar year.
            daysCount = leapMonth ? LunarConverter.getLunarLeapDays(fullYear) : LunarConverter.getLunarMonthDays(
                    fullYear, monthOfYear);
        }
        // getPosition matches by month value, so a leap value such as 16 finds the leap entry. An
        // unknown value falls back to position 0.
        int position = monthAdapter.getPosition(monthOfYear);
        monthWheel.setCurrentItem(position);


        // The day is clamped to the month's length, for example 31 in a 30-day month becomes 30.
        int currDay = dayOfMonth > daysCount ? daysCount : dayOfMonth;
        if (daysCount != -1) {
            // The day list is rebuilt on every update so that it holds exactly daysCount names.
            String[] dayNames = copyDayNames(type, daysCount);
            dayAdapter.setArrayData(dayNames);
        }

        dayWheel.setCurrentItem(currDay - 1);
        hourWheel.setCurrentItem(hourOfDay);
    }

    public static final int START_YEAR = 1901;
    public static final int END_YEAR = 2049;

    public class MonthEntry {
        public String label;
        public int monthValue;

        public MonthEntry(String label, int monthValue) {
            this.label = label;
            this.monthValue = monthValue;
        }
    }

    /**
     * Hour adapter with 24 items whose labels come from a string array resource, looked up by
     * index. An out-of-range index gives an empty string.
     */
    public class HourWheelAdapter extends NumericWheelAdapter {
        public Resources resources = null;

        public HourWheelAdapter(Context context) {
            super(context, 0, 23);
            resources = context.getResources();
        }

        @Override
        public CharSequence getItemText(int index) {
            if (index >= 0 && index < getItemsCount()) {
                // The array is read on each call and must hold at least 24 entries.
                return resources.getStringArray(R.array.oms_mmc_time2)[index];
            }
            return "";
        }
    }

    /**
     * Month adapter whose items point to the solar month list, the lunar month list, or a 13-entry
     * lunar list with a leap entry. getItem and getPosition map between wheel positions and month
     * values.
     */
    public class MonthWheelAdapter extends AbstractWheelAdapter {
        public MonthEntry[] items;
        public Context context;

        public MonthWheelAdapter(Context context, int type) {
            super(context);
            this.context = context;
            items = type == 0 ? calendarMonths : lunarMonths;
            setTextSize(8);
        }

        public MonthEntry getItem(int index) {
            // The index is not bounds-checked here, so it must lie within items.
            return items[index];

        }

        @Override
        public CharSequence getItemText(int index) {
            if (index >= 0 && items != null && index < items.length) {
                return items[index].label;
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return items != null ? items.length : 0;
        }

        /**
         * The first entry with a matching value wins. A value that is not found returns 0.
         */
        public int getPosition(int monthOfYear) {
            for (int i = 0; i < items.length; i++) {
                if (items[i].monthValue == monthOfYear) {
                    return i;
                }
            }
            return 0;
        }

        public void showCalendarMonth() {
            items = calendarMonths;
            notifyDataChanged();
        }

        /**
         * Example: leap month 4 copies months 1 to 4 to positions 0 to 3. It then puts the leap
         * name from index 3 of the leap array at position 4, with value 16. Months 5 to 12 fill
         * positions 5 to 12, which assumes 12 lunar months.
         */
        public void showLunarMonth(int leapMonth) {
            if (leapMonth > 0) {
                MonthEntry[] newMonthNames = new MonthEntry[13];
                System.arraycopy(lunarMonths, 0, newMonthNames, 0, leapMonth);
                String leapMonthName = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[leapMonth - 1];
                newMonthNames[leapMonth] = new MonthEntry(leapMonthName, leapMonth + 12);
                System.arraycopy(lunarMonths, leapMonth, newMonthNames, leapMonth + 1, lunarMonths.length - leapMonth);
                items = newMonthNames;
            } else {
                items = lunarMonths;
            }
            // After items change, the adapter notifies so the wheel reads the new count and
            // labels.
            notifyDataChanged();
        }
    }
}
