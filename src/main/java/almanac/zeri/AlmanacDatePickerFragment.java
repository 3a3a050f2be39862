/*
 * Shows a date picker popup and turns the chosen date into a Calendar, a Lunar value and a display
 * string, for either a solar or a lunar pick. showPicker opens the popup and records the display
 * mode and flags. The popup calls back into onDateSet, which checks the year, converts the date
 * both ways and passes everything to onDateResult, which does nothing here unless overridden.
 */
package almanac.zeri;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import oms.mmc.numerology.Lunar;
import com.velviria.huangli.R;
import com.velviria.huangli.customview.DatePickerPopup;
import oms.mmc.widget.DatePickerView;
import com.velviria.huangli.util.CalendarDateUtils;

import java.util.Calendar;

import app.lunar.LunarConverter;
import ui.base.AdsFragment;

public class AlmanacDatePickerFragment extends AdsFragment implements DatePickerPopup.OnDateSetListener {

    /**
     * Created on first use and rebuilt only when the requested flags differ from pickerFlags, so a
     * repeat call with the same flags reuses the same popup.
     */
    public DatePickerPopup dialog;
    public int displayMode;
    public long pickerFlags;

    @Nullable
    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void showDatePicker(Calendar calendar, int displayMode) {
        showPicker(calendar, 1048320L, displayMode);
    }

    public void showPicker(Calendar c, long flags, int displayMode) {
        if (dialog == null || flags != pickerFlags) {
            dialog = new DatePickerPopup(getActivity(), flags, this);
        }
        // Kept in a field because the onDateSet callback does not carry the mode back; it is read
        // again when the result is handed on.
        this.displayMode = displayMode;
        pickerFlags = flags;
        dialog.show(getActivity().getWindow().getDecorView(), 0, c);
    }


    @Override
    public void onDateSet(@NonNull DatePickerView view, @SuppressLint("SupportAnnotationUsage") int calendarFlag, int y,
                          int m, int d, int h, int minute, String str) {

        // Only years 1901 to 2048 are accepted; anything outside shows a toast and produces no
        // result.
        if (y > 2048 || y < 1901) {
            Toast.makeText(getActivity(), R.string.almanac_zeri_start_error_tips2, Toast.LENGTH_LONG).show();
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds, which set(y, m, d, h, min) would otherwise
        // leave at the current time.
        calendar.clear();
        Lunar lunar = null;
        String strShow = null;
        // 1: solar date, otherwise lunar date
        if (1 == calendarFlag) {
            // The picker's month is 1-based while Calendar months are 0-based, so picking March (m
            // = 3) stores 2.
            calendar.set(y, m - 1, d, h, minute);
            lunar = LunarConverter.solarToLundar(calendar);
            strShow = getResources().getString(R.string.alc_base_date_format_ymd, y + "", CalendarDateUtils.getNumberInTwo(m), CalendarDateUtils.getNumberInTwo(d));
        } else {
            int leapMonth = LunarConverter.getLunarLeapMonth(y);
            // The lunar month list counts the leap month as an extra entry right after its base
            // month. With leapMonth = 4, picker m = 5 is the leap fourth month (isDeap true, m
            // becomes 4), and m = 6 is the ordinary fifth month (m becomes 5).
            boolean isDeap = leapMonth > 0 && m == leapMonth + 1;
            if (leapMonth != 0 && m > leapMonth) {
                m = m - 1;
            }
            // a leap month is passed as month + 12
            calendar = LunarConverter.lundarToSolar(y, isDeap ? m + 12 : m, d, h);
            // The Lunar value is rebuilt from the converted solar date rather than from the picked
            // fields, so both branches produce it the same way.
            lunar = LunarConverter.solarToLundar(calendar);
            String[] MONTH = getResources().getStringArray(R.array.oms_mmc_lunar_month);
            String MONTH_STRING;
            if (isDeap) {
                // m has already been shifted back, so the leap month takes its base month's name
                // with the leap prefix in front.
                MONTH_STRING = getResources().getString(R.string.alc_lunar_text) + MONTH[m - 1];
            } else {
                MONTH_STRING = MONTH[m - 1];
            }
            String yearStr = y + "";
            String[] DAYS = getResources().getStringArray(R.array.oms_mmc_lunar_day);
            // d is 1-based, so DAYS[d - 1] is the name of the picked day.
            strShow = getResources().getString(R.string.almanac_calendar_year_month_day_lunar, Integer.valueOf(yearStr), MONTH_STRING, DAYS[d - 1]);
        }
        onDateResult(calendarFlag, displayMode, strShow, calendar, lunar);
    }

    public void onDateResult(@SuppressLint("SupportAnnotationUsage") int calendarFlag, int displayMode,
                             String date, Calendar calendar, Lunar lunar) {
    }

}
