/*
 * A new LunarDateTimeView becomes the window's content; the window is focusable, has a white
 * background and closes on outside touches. The caller's listener is not set directly: dismissing
 * wraps each of the three known listener kinds so the window closes first and the same arguments
 * are then passed on unchanged. Any other listener is installed as it is and leaves the popup open
 * after it runs. Subclasses reach the view through the public dateTimeView field to choose the
 * starting date.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A bottom popup holding a LunarDateTimeView (solar/lunar date and hour); confirming closes it
 * and hands the date to the listener.
 */
public class LunarDateTimePopup extends PopupWindow {
    public LunarDateTimeView dateTimeView;

    public LunarDateTimePopup(Context context, LunarDateTimeView.OnDateSetListener listener) {
        // The last argument makes the window focusable, so it takes input while it is shown.
        super(new LunarDateTimeView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dateTimeView = (LunarDateTimeView) getContentView();
        dateTimeView.setOnDateSetListener(dismissing(listener));
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
    }

    /** Opens on the given year, keeping the view's type, month, day and hour. */
    public LunarDateTimePopup(Context context, int year, LunarDateTimeView.OnDateSetListener listener) {
        this(context, listener);
        // Reads the month, day and time the view already shows, so only the year changes. The
        // other values are whatever the view's own setup chose.
        dateTimeView.updateDate(dateTimeView.getType(), year, dateTimeView.getMonthOfYear(), dateTimeView.getDayOfMonth(), dateTimeView.getTime());
    }

    public LunarDateTimeView getDateTimeView() {
        return dateTimeView;
    }

    public void setAccurateHour(boolean enable) {
        dateTimeView.setAccurateHour(enable);
    }

    // wraps the listener so that the popup closes before the date is handed on
    private LunarDateTimeView.OnDateSetListener dismissing(final LunarDateTimeView.OnDateSetListener l) {
        if (l instanceof LunarDateTimeView.SimpleDateSetListener) {
            final LunarDateTimeView.SimpleDateSetListener s = (LunarDateTimeView.SimpleDateSetListener) l;
            return (LunarDateTimeView.SimpleDateSetListener) (view, type, year, month, day, hour, dateTip) -> {
                dismiss();
                s.onDateSet(view, type, year, month, day, hour, dateTip);
            };
        } else if (l instanceof LunarDateTimeView.AccurateDateSetListener) {
            final LunarDateTimeView.AccurateDateSetListener a = (LunarDateTimeView.AccurateDateSetListener) l;
            return (LunarDateTimeView.AccurateDateSetListener) (view, type, year, month, day, hour, dateTip, hasBirthTime) -> {
                dismiss();
                a.onDateSet(view, type, year, month, day, hour, dateTip, hasBirthTime);
            };
        } else if (l instanceof LunarDateTimeView.MinuteDateSetListener) {
            final LunarDateTimeView.MinuteDateSetListener m = (LunarDateTimeView.MinuteDateSetListener) l;
            return (LunarDateTimeView.MinuteDateSetListener) (view, type, year, month, day, hour, minute, dateTip, hasBirthTime) -> {
                dismiss();
                m.onDateSet(view, type, year, month, day, hour, minute, dateTip, hasBirthTime);
            };
        }
        // Listeners of any other kind are not wrapped, so the popup stays open after they run.
        return l;
    }
}
