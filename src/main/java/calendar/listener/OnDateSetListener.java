/*
 * Callback interface invoked when a date is set, receiving the adapter view, chosen date, list and
 * position.
 */
package calendar.listener;

import android.view.View;

import java.util.List;

import calendar.CurrentDateInfo;

public interface OnDateSetListener {

    /**
     * 日期改变事件
     */
    void onDateSetListener(View adapterView, CurrentDateInfo date, List<CurrentDateInfo> list, int position);
}
