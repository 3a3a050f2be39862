/*
 * Callback interface invoked when a date item is clicked, receiving the clicked date, its list,
 * position and views.
 */
package calendar.listener;

import android.view.View;

import java.util.List;

import calendar.CurrentDateInfo;

public interface OnDateItemClickListener {
    /**
     * 日期项点击事件
     */
    void onDateItemClickListener(View adapterView, CurrentDateInfo date, List<CurrentDateInfo> lists, int clickPosition, View view);
}
