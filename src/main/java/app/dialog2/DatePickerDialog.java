/*
 * Wraps a LunarDatePicker in a dialog that starts at the current time and hands the confirmed date
 * to an OnDateSetListener. Two buttons switch the picker between solar (type 0) and lunar (type 1)
 * entry. For both types, confirm reports a solar year, month and day: lunar picks are converted
 * through LunarConverter after undoing the picker's leap-month numbering, while the text argument
 * keeps the format of the chosen type. update seeds the picker and converts a solar date to lunar
 * first when a non-zero type is requested.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

import almanac.ActivityUtils;
import almanac.DateUtils;
import almanac.ViewUtils;

import app.lunar.LunarConverter;

import dialog.BaseDialog;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.widget.WheelView;

public class DatePickerDialog extends BaseDialog implements WheelView.OnWheelScrollingListener {

    public interface OnDateSetListener {
        /**
         * @param picker     日期选择器
         * @param type       类型：0 ：公历；1 ：农历
         * @param year       公历年份
         * @param month      公历月份
         * @param dayOfMonth 公历日期
         * @param hourOfDay  时辰(小时)
         * @param time       显示的日期文本；type = 0 ：公历格式；type = 1 ：农历格式
         */
        void onDateSet(LunarDatePicker picker, int type, int year, int month, int dayOfMonth, int hourOfDay, String time);
    }

    public LunarDatePicker datePicker;
    public OnDateSetListener listener;

    public DatePickerDialog(Context context, int resid, OnDateSetListener listener) {
        super(context, R.style.OMSMMCDialog);
        setContent(R.layout.fy_layout_fu_dialog_datepicker);

        if (context instanceof Activity) {
            Display display = ((Activity) context).getWindowManager()
                    .getDefaultDisplay();
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // Widens the dialog to the screen width minus 10 dp; non-Activity contexts skip this
            // and keep the theme's width.
            p.width = display.getWidth() - ActivityUtils.dipTopx(context, 10); // 设置宽
            getWindow().setAttributes(p);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.fy_fu_dialog_picker_lunar) {
                    // Switches the picker to lunar (type 1) and carries over its current year,
                    // month, day and hour; the solar button below does the same with type 0.
                    getDatePicker(DatePickerDialog.this).updateDate(1, getDatePicker(DatePickerDialog.this).getYear(), getDatePicker(DatePickerDialog.this).getMonthOfYear(), getDatePicker(DatePickerDialog.this).getDayOfMonth(), getDatePicker(DatePickerDialog.this).getHourOfDay());
                } else if (view.getId() == R.id.fy_fu_dialog_picker_solar) {
                    getDatePicker(DatePickerDialog.this).updateDate(0, getDatePicker(DatePickerDialog.this).getYear(), getDatePicker(DatePickerDialog.this).getMonthOfYear(), getDatePicker(DatePickerDialog.this).getDayOfMonth(), getDatePicker(DatePickerDialog.this).getHourOfDay());
                } else if (view.getId() == R.id.fy_fu_dialog_picker_confirm) {
                    dismiss();

                    int type = getDatePicker(DatePickerDialog.this).getType();
                    int year = getDatePicker(DatePickerDialog.this).getYear();
                    int month = getDatePicker(DatePickerDialog.this).getMonthOfYear();
                    int day = getDatePicker(DatePickerDialog.this).getDayOfMonth();
                    int hour = getDatePicker(DatePickerDialog.this).getHourOfDay();

                    String lunardatestr = null;
                    if (type == 0) {
                        lunardatestr = DateUtils.getFormatCalendarDateString(getContext(), year, month, day);
                    } else if (type == 1) {
                        // Lunar months are renumbered around the leap month index. With index 4,
                        // picker month 4 becomes 5, equals index + 1 and is flagged leap, while
                        // picker month 5 becomes 6 and is not.
                        int runYueIndex = LunarConverter.getLunarLeapMonth(year);

                        if (month >= runYueIndex) {
                            month++;
                        }

                        boolean isRunYue = false;
                        if (runYueIndex > 0 && month == runYueIndex + 1) {
                            isRunYue = true;
                        }

                        // The formatter gets the shifted month and shifts it back itself. So in
                        // the example above, picker month 4 is shown as leap month 4 and picker
                        // month 5 as month 5.
                        lunardatestr = getFormatLunarDateStr(year, month, day,
                                runYueIndex);// 显示日期


                        // Restores the picker's month for the conversion. A leap month is then
                        // passed as month + 12, so leap month 4 reaches lundarToSolar as 16.
                        if (runYueIndex != 0 && month > runYueIndex) {
                            month--;
                        }

                        Calendar cal = LunarConverter.lundarToSolar(year,
                                isRunYue ? (month + 12) : month, day);
                        year = cal.get(Calendar.YEAR);
                        // Calendar months are zero-based, hence the + 1.
                        month = cal.get(Calendar.MONTH) + 1;
                        day = cal.get(Calendar.DAY_OF_MONTH);

                        // For a lunar pick, an odd hour is raised to the next even hour before
                        // reporting, so 3 becomes 4.
                        if (hour % 2 != 0) {
                            hour++;
                        }

                    }
                    // The listener gets solar fields for both types and must be non-null, because
                    // it is called without a check.
                    getListener(DatePickerDialog.this).onDateSet(getDatePicker(DatePickerDialog.this), type, year, month, day, hour, lunardatestr);
                }
            }
        };

        View content = getContent();
        ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_picker_lunar, onClickListener);
        ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_picker_solar, onClickListener);
        ViewUtils.findViewAndClick(content, R.id.fy_fu_dialog_picker_confirm, onClickListener);

        datePicker = (LunarDatePicker) ViewUtils.findView(content, R.id.fy_fu_dialog_lunarpicker);
        // 隐藏公历农历选择
        datePicker.getTypeWheelView().setVisibility(View.GONE);


        this.listener = listener;
        // Seeds the picker with the current moment, in the mode given by resid.
        update(resid, Calendar.getInstance());
        datePicker.addScrollingListener(this);
    }

    /**
     * Turns a shifted lunar month into display text. Month index + 1 is the leap month, and months
     * past the index drop by one, so with index 4, month 5 shows as leap 4 and month 6 as month 5.
     */
    public String getFormatLunarDateStr(int year, int month, int day, int runYueIndex) {
        boolean isRunYue = false;
        if (runYueIndex != 0 && month == runYueIndex + 1) {
            isRunYue = true;
        }

        if (runYueIndex != 0 && month > runYueIndex) {
            month--;
        }
        return DateUtils.getFormatLunarDateString(getContext(), year,
                month, day, isRunYue);
    }

    public void update(final int resid, int year, int month, int day, int hour, int miniute, int second) {
        if (resid != 0) {
            // Any non-zero resid treats the incoming date as solar and converts it to a lunar
            // year, month and day before handing it to the picker; resid 0 passes the date through
            // unchanged.
            Lunar lunarToSolar = LunarConverter.solarToLundar(year, month, day);
            datePicker.updateDate(resid, lunarToSolar.getLunarYear(), lunarToSolar.getLunarMonth(), lunarToSolar.getLunarDay(), hour);
        } else {
            datePicker.updateDate(resid, year, month, day, hour);
        }
    }

    public void update(final int resid, Calendar calendar) {
        // Calendar.MONTH is zero-based, so one is added to give the 1-based month the other
        // overload expects.
        update(resid, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));

    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {


    }

    public static LunarDatePicker getDatePicker(DatePickerDialog dialog) {
        return dialog.datePicker;
    }

    public static OnDateSetListener getListener(DatePickerDialog dialog) {
        return dialog.listener;
    }
}
