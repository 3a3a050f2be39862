/*
 * Callback interface invoked when the calendar switches pages, given the year, month and dates.
 */
package calendar.listener;

import java.util.List;

import calendar.CurrentDateInfo;

public interface OnDatePagerChangeListener {
    /**
     * 日历切换事件
     */
    void onDatePagerChange(int year, int month, List<CurrentDateInfo> list, int position);
}
