/*
 * A bottom-anchored popup that wraps a DatePickerView, with a radio toggle between solar (type 1)
 * and lunar (type 2) modes. The dateTypes bitmask decides which toggle buttons are visible. show()
 * loads the picker with the date held in calendar. Confirm reports the picker's current values to
 * the OnDateSetListener, while cancel only dismisses. The picker and buttons are assigned only in
 * onContentViewCreated, so show, setDateType and both click handlers depend on that having run
 * first.
 */
package com.velviria.huangli.customview;

import oms.mmc.widget.DatePickerView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velviria.huangli.R;
import com.velviria.huangli.util.KeyboardUtil;
import com.velviria.huangli.util.SystemBarUtils;

import java.util.Calendar;

import popup.BasePopupWindow;

public class DatePickerPopup extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Option bitmask handed unchanged to DatePickerView.setDateOpts; the two-argument constructor
     * passes this same default value.
     */
    public long dateOpts = 1048320L; // 需要开启的选项
    /**
     * Bit 1 shows the solar button and bit 2 shows the lunar button, so 3 shows both and 2 shows
     * only lunar.
     */
    public long dateTypes; // 需要开启的历法

    public DatePickerView datePicker;
    public OnDateSetListener listener;
    /**
     * Date that show() loads into the picker; it is "now" as of construction until show(parent,
     * gravity, date) replaces it.
     */
    public Calendar calendar = Calendar.getInstance();
    public RadioButton solarButton;
    public RadioButton lunarButton;

    public DatePickerPopup(Context activity, long dateOpts, long dateTypes, OnDateSetListener listener) {
        super(activity);
        this.dateOpts = dateOpts;
        this.dateTypes = dateTypes;
        this.listener = listener;
    }

    public DatePickerPopup(Context activity, long dateOpts, OnDateSetListener listener) {
        // A default of 3 sets both bits, so both calendar buttons are visible.
        this(activity, dateOpts, 3L, listener);
    }

    public DatePickerPopup(Context activity, OnDateSetListener listener) {
        this(activity, 1048320L, listener);
    }

    @Override
    public void attachToParent(ViewGroup rootView, View window) {
        FrameLayout.LayoutParams lpWindow = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpWindow.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Lifting the popup by the navigation bar height keeps it above the system navigation bar
        // instead of behind it.
        lpWindow.bottomMargin = SystemBarUtils.getNavigationBarHeight(getContext());
        rootView.addView(window, lpWindow);
    }

    @Override
    public View createContentView(Context appCtx, View root, LayoutInflater inflater) {
        // Inflated without a parent because attachToParent supplies the layout params when the
        // view is added.
        return inflater.inflate(R.layout.alc_window_datepicker, null);
    }

    @Override
    public void onContentViewCreated(Context appCtx, View layout) {
        datePicker = layout.findViewById(R.id.alc_datepicker_view);
        datePicker.setDateOpts(dateOpts);

        RadioGroup radioGroup = layout.findViewById(R.id.alc_datepicker_datetype_group);
        radioGroup.setOnCheckedChangeListener(this);
        solarButton = layout.findViewById(R.id.alc_datepicker_datetype_solar);
        // The change listener is registered first, so this call runs onCheckedChanged, which puts
        // the picker in solar mode and colours the buttons; that handler finds buttons through the
        // group, so lunarButton does not need to be assigned yet.
        solarButton.setChecked(true);
        lunarButton = layout.findViewById(R.id.alc_datepicker_datetype_lunar);
        layout.findViewById(R.id.alc_datepicker_cancel).setOnClickListener(this);
        layout.findViewById(R.id.alc_datepicker_confirm).setOnClickListener(this);

        // Runs after both buttons are assigned, because setDateType changes their visibility and
        // may check the lunar button.
        setDateType();
    }

    // Builds the log line but does not output it
    public final void logMessage(String message) {
        new StringBuilder().append("[DatePickerWindow] ").append(message);
    }

    public final void setVisible(View v, boolean visible) {
        // GONE, unlike INVISIBLE, also frees the button's space in the radio group layout.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 选择公历农历
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton checked = group.findViewById(checkedId);
        RadioButton other;

        // Any checked id other than the solar button is treated as lunar and gives picker type 2.
        if (checkedId == R.id.alc_datepicker_datetype_solar) {
            datePicker.setDateType(1);
            other = group.findViewById(R.id.alc_datepicker_datetype_lunar);
        } else {
            datePicker.setDateType(2);
            other = group.findViewById(R.id.alc_datepicker_datetype_solar);
        }
        // The selected button gets white text and the other gets the primary colour, so only the
        // active calendar is highlighted.
        checked.setTextColor(getContext().getResources().getColor(R.color.oms_mmc_white));
        other.setTextColor(getContext().getResources().getColor(R.color.alc_base_colorPrimary));
    }

    @Override
    public void onClick(View v) {
        // The popup closes on every click before anything else happens; the picker is still read
        // afterwards, and only the confirm button notifies the listener.
        dismiss();
        if (v.getId() == R.id.alc_datepicker_confirm) {
            int dateType = datePicker.getDateType();
            int year = datePicker.getYear();
            int month = datePicker.getMonthOfYear();
            int day = datePicker.getDayOfMonth();
            int hour = datePicker.getHourOfDay();
            int minute = datePicker.getMinute();

            // The month is passed exactly as the picker returns it, and the final argument is
            // always null.
            listener.onDateSet(datePicker, dateType, year, month, day, hour, minute, null);
        }
    }

    public void setDateType() {
        logMessage("mTypes = " + dateTypes);
        // Each calendar is enabled by testing its own bit, e.g. dateTypes 2 gives isSolar false
        // and isLunar true.
        boolean isSolar = (dateTypes & 1L) == 1L;
        boolean isLunar = (dateTypes & 2L) == 2L;
        setVisible(solarButton, isSolar);
        setVisible(lunarButton, isLunar);
        // When only lunar is allowed, lunar is checked so the hidden solar button is not left
        // selected; if neither bit is set, both buttons are hidden and solar stays checked.
        if (!isSolar && isLunar) {
            lunarButton.setChecked(true);
        }
    }

    @Override
    public void show(View parent, int gravity) {
        // The soft keyboard is hidden first so it does not cover the bottom-anchored popup.
        KeyboardUtil.hideKeyboard(getContext());
        super.show(parent, gravity);

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March (2) is passed to the picker as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The picker is loaded after super.show, so every showing starts from calendar and not
        // from the last selection.
        datePicker.updateDate(year, month, day, hour, minute);
    }

    public void show(View parent, int gravity, Calendar date) {
        // A null date resets to the current time; otherwise only the instant is copied, so the
        // caller's Calendar object is not kept.
        if (date == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(date.getTimeInMillis());
        }
        show(parent, gravity);
    }

    /**
     * type carries the picker's date type, which onCheckedChanged sets to 1 for solar or 2 for
     * lunar.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePickerView view, int type, int year, int month, int day, int hour, int minute, String part3);
    }
}
