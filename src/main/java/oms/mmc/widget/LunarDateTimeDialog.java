/*
 * The base popup with an accurate listener, its view moved to the given year with time 0.
 */
package oms.mmc.widget;

import android.content.Context;

/**
 * The date and hour popup opening on 1 January of a given year.
 */
public class LunarDateTimeDialog extends LunarDateTimePopup {

    public LunarDateTimeDialog(Context context, int defaultYear, LunarDateTimeView.AccurateDateSetListener listener) {
        super(context, listener);
        dateTimeView.updateDate(0, defaultYear, 1, 1, 0);
    }
}
