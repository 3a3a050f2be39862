/*
 * Drives LunarDateTimePopup and LunarDatePopup in a Robolectric activity: it sets a date through
 * the popup's LunarDateTimeView, taps the confirm button and checks what the SimpleDateSetListener
 * receives. Both tests record into got and text. Slots 0 to 4 of got hold type, year, month, day
 * and hour, and slot 5 counts listener calls, so each confirm must raise it by one.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import start.Seen;

/** The date popup hands the picked date to its listener, as a solar date also when picked in the lunar calendar. */
@RunWith(RobolectricTestRunner.class)
public class LunarDateTimePopupTest {

    /**
     * JUnit builds a new instance for each test method, so this array starts at zeros in every
     * test and counts from there.
     */
    private final int[] got = new int[6];
    private String text;

    @Test
    public void confirmHandsThePickedDateToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LunarDateTimePopup popup = new LunarDateTimePopup(activity, (LunarDateTimeView.SimpleDateSetListener)
                (view, type, year, month, day, hour, dateTip) -> {
                    got[0] = type; got[1] = year; got[2] = month; got[3] = day; got[4] = hour; got[5]++;
                    text = dateTip;
                });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        LunarDateTimeView view = popup.getDateTimeView();
        // Type 0 is the solar calendar, as the assert on got[0] below shows. Month 3 is March, so
        // months are not zero-based.
        view.updateDate(0, 1990, 3, 5, 8);
        // Runs the queued main-looper work so the popup is laid out and the confirm button can
        // pass the visibility check before it is clicked.
        ShadowLooper.idleMainLooper();

        assertTrue(Seen.seen(view.confirmButton));
        view.confirmButton.performClick();
        assertEquals(1, got[5]);
        assertEquals(0, got[0]);
        assertEquals(1990, got[1]);
        assertEquals(3, got[2]);
        assertEquals(5, got[3]);
        assertEquals(8, got[4]);
        assertTrue(text, text.startsWith("公历 1990年3月5日"));
        // Confirming also dismisses the popup, so a second confirm below works on the view without
        // the popup showing.
        assertFalse(popup.isShowing());

        // switching to lunar shows the same day in the lunar calendar (1990-03-05 is 二月初九)
        view.typeRadioGroup.check(view.findViewById(oms.mmc.R.id.lunar_date_lunar_radiobtn).getId());
        // The view's getters now report the lunar date, yet the asserts after the next click still
        // expect 1990, 3, 5. The listener keeps getting solar fields.
        assertEquals(1990, view.getYear());
        assertEquals(2, view.getMonthOfYear());
        assertEquals(9, view.getDayOfMonth());
        view.confirmButton.performClick();
        // Type 1 marks a lunar pick. Only type and dateTip change, and year, month and day stay
        // the solar ones.
        assertEquals(1, got[0]);
        assertEquals(1990, got[1]);
        assertEquals(3, got[2]);
        assertEquals(5, got[3]);
        assertTrue(text, text.startsWith("农历 1990年二月初九"));
    }

    @Test
    public void datePopupLeavesTheHourOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LunarDatePopup popup = new LunarDatePopup(activity, (LunarDateTimeView.SimpleDateSetListener)
                (view, type, year, month, day, hour, dateTip) -> {
                    got[4] = hour; got[5]++;
                    text = dateTip;
                });
        // UNKNOWN_HOUR as the hour makes the listener get hour 0 and leaves any hour out of
        // dateTip, so the tip must equal the bare date exactly.
        popup.getDateTimeView().datePicker.updateDate(2000, 12, 31, DatePickerView.UNKNOWN_HOUR, 0);
        popup.getDateTimeView().confirmButton.performClick();
        assertEquals(1, got[5]);
        assertEquals(0, got[4]);
        assertEquals("公历 2000年12月31日", text);
    }
}
