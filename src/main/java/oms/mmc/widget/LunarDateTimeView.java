/*
 * Date-and-hour picker built from an inflated layout: a solar/lunar RadioGroup, a DatePickerView
 * of wheels and a confirm button. Construction inflates the layout, wires the group and the button
 * to this view, and selects today in solar mode. Switching the radio button pushes the mode into
 * the picker. Pressing confirm reads the wheels, converts a lunar choice to a solar year, month
 * and day, builds a display string, and hands it all to whichever of three listener interfaces the
 * registered listener implements. Types are 0 for solar and 1 for lunar here, while the picker
 * uses 1 and 2.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import java.util.Calendar;

import app.lunar.LunarConverter;
import oms.mmc.R;

public class LunarDateTimeView extends FrameLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	public DatePickerView datePicker; // 年日期、月日期、时日期视图
	public RadioGroup typeRadioGroup; // 公农历选择RadioGroup
	public Button confirmButton; // 确定按钮
	public OnDateSetListener listener; // 日期监听器
	/**
	 * Hour reported to the listener instead of 24 when the hour wheel is on the unknown entry; set
	 * through applyDefaultHour.
	 */
	public int defaultHour = 0;
	/**
	 * When true, the unknown-hour case leaves the time part of the display string empty instead of
	 * showing the not-sure text.
	 */
	public boolean hideUnknownHour = false;

	public LunarDateTimeView(Context context) {
		super(context);
		initViews(context);
	}

	public LunarDateTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	// 获取公历/农历选择的值
	private int getCheckType() {
		// Any checked id other than the solar button, including no selection, counts as lunar (1).
		if (typeRadioGroup.getCheckedRadioButtonId() == R.id.lunar_date_solar_radiobtn)
			return 0;
		else
			return 1;
	}

	// 设置公历/农历选择的值
	private void setCheckType(int type) {
		if (type == 0) {
			typeRadioGroup.check(R.id.lunar_date_solar_radiobtn);
		} else {
			typeRadioGroup.check(R.id.lunar_date_lunar_radiobtn);
		}
	}

	// 设置默认日期
	public final void setDefaultDate() {
		// Resets the picker options to a fixed mask, then selects the current date and hour in
		// solar mode; Calendar.MONTH is 0-based, hence the +1.
		datePicker.setDateOpts(1048560L);
		Calendar c = Calendar.getInstance();
		updateDate(0, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY));
	}

	// 为datePickerView加入WheelView的变化监听器
	public void addChangingListener(WheelView.OnWheelChangingListener changingListener) {
		datePicker.addChangingListener(changingListener);
	}

	// 为datePickerView加入WheelView的滚动监听器
	public void addScrollingListener(WheelView.OnWheelScrollingListener scrollingListener) {
		datePicker.addScrollingListener(scrollingListener);
	}

	// 获取农历/公历选择的文本
	public final String getDateTypeName(int checkType) {
		String[] dateTypes = getResources().getStringArray(R.array.oms_mmc_date_type);
		// checkType indexes the resource array directly, so it must be a valid index;
		// notifyDateSet passes getType().
		return dateTypes[checkType];
	}

	public final void initViews(Context context) {
		inflate(context, R.layout.oms_mmc_date_time_layout_new, this);
		datePicker = findViewById(R.id.lunar_datepicker_view);
		confirmButton = findViewById(R.id.lunar_date_confirm_btn);
		confirmButton.setOnClickListener(this);
		typeRadioGroup = findViewById(R.id.lunar_date_radiogroup);
		typeRadioGroup.setOnCheckedChangeListener(this);
		// Runs last because setDefaultDate uses datePicker and typeRadioGroup, which are looked up
		// just above.
		setDefaultDate();
	}

	// “确定”按钮事件的调用
	public void notifyDateSet() {
		int type = getType(); // 得到用户选择公农历结果，0公历，1农历
		int year = getYear(); // 得到用户选择年
		int month = getMonthOfYear(); // 得到用户选择月
		int days = getDayOfMonth(); // 得到用户选择日
		int hour = getTime(); // 得到用户选择的时
		int min = getMin(); // 得到用户选择的分
		// y, m and d start as the picked values and are replaced by the converted values only in
		// lunar mode, so listeners receive a solar date in both modes.
		int y = year;
		int m = month;
		int d = days;

		Resources res = getContext().getResources();
		String timeTip = "";
		boolean hasBirthTime = true;
		// Five placeholders: type name, year text (followed by the year word from resources),
		// month text, day text and a time part; the same variable is reused below for the
		// formatted result.
		String format = "%s %s" + res.getString(R.string.oms_mmc_year) + "%s%s%s";
		String typeName = getDateTypeName(type);
		// Adapter texts are looked up by wheel position, before any leap-month adjustment: the
		// year as an offset from DatePickerView.YEAR_START, and month, day and minute shifted to
		// 0-based.
		CharSequence yearText = datePicker.getYearAdapter().getText(year - DatePickerView.YEAR_START);
		CharSequence monthText = datePicker.getMonthAdapter().getText(month - 1);
		CharSequence dayText = datePicker.getDayAdapter().getText(days - 1);
		CharSequence minText = datePicker.getMinuteAdapter().getText(min - 1);
		if (type == 1) {
			String[] times = res.getStringArray(R.array.oms_mmc_time3);
			// The first two characters of the entry at this hour index become the time part of the
			// lunar label; this lookup runs before the unknown-hour check, so the array needs an
			// entry for index 24 as well.
			timeTip = times[hour].substring(0, 2);
			int leapMonth = LunarConverter.getLunarLeapMonth(year);
			// In a leap year the month wheel lists the leap month right after its ordinary month.
			// Example: leapMonth 4 and wheel month 5 give leap true, month drops to 4, and mIndex
			// 16 (month + 12) goes to lundarToSolar; wheel month 6 becomes ordinary month 5;
			// months up to 4 pass through unchanged.
			boolean leap = leapMonth > 0 && month == (leapMonth + 1);
			if (leapMonth != 0 && month > leapMonth)
				month--;
			int mIndex = leap ? month + 12 : month;
			Calendar cc = LunarConverter.lundarToSolar(year, mIndex, days);
			y = cc.get(Calendar.YEAR);
			m = cc.get(Calendar.MONTH) + 1;
			d = cc.get(Calendar.DAY_OF_MONTH);
		} else {
			// Solar mode shows the numeric hour followed by the hour word.
			timeTip = hour + res.getString(R.string.oms_mmc_hour);
		}
		// 当点击时辰未知点击确定时 “时间【时辰未知】”  并且不显示时间
		if (hour == 24) {
			// The listener gets defaultHour and hasBirthTime false; hideUnknownHour decides
			// whether the label carries the not-sure text or nothing.
			hour = defaultHour;
			hasBirthTime = false;
			if (!hideUnknownHour)
				format = String.format(format, typeName, yearText, monthText, dayText, " " + getContext().getString(R.string.oms_mmc_minute_not_sure));
			else
				format = String.format(format, typeName, yearText, monthText, dayText, "");
		} else {
			format = String.format(format, typeName, yearText, monthText, dayText, timeTip);
		}
		// Dispatch takes the first interface matched, in the order simple, accurate, minute; a
		// listener implementing only the empty base interface receives nothing. Only the minute
		// variant gets the minute and a label with the minute text and the minute word appended.
		if (listener instanceof SimpleDateSetListener) {
			((SimpleDateSetListener) listener).onDateSet(this, type, y, m, d, hour, format);
		} else if (listener instanceof AccurateDateSetListener) {
			((AccurateDateSetListener) listener).onDateSet(this, type, y, m, d, hour, format, hasBirthTime);
		} else if (listener instanceof MinuteDateSetListener) {
			((MinuteDateSetListener) listener).onDateSet(this, type, y, m, d, hour, min, format + " " + minText + "分", hasBirthTime);
		}
	}

	/**
	 * 设置默认的时间
	 *
	 * @param accurateHour 是否启用默认精确时间（时辰）
	 * @param hour         时辰未知时使用的时
	 */
	public void applyDefaultHour(boolean accurateHour, int hour) {
		defaultHour = hour;
		this.datePicker.setAccurateHour(accurateHour);
	}

	public int getDayOfMonth() {
		return datePicker.getDayOfMonth();
	}

	public WheelView getDayWheelView() {
		return datePicker.getDayWheelView();
	}

	public WheelView getHourWheelView() {
		return datePicker.getHourView();
	}

	public int getMin() {
		return datePicker.getMinute();
	}

	public int getMonthOfYear() {
		return datePicker.getMonthOfYear();
	}

	public WheelView getMonthWheelView() {
		return datePicker.getMonthWheelView();
	}

	public int getTime() {
		return datePicker.getHourOfDay();
	}

	public int getType() {
		return datePicker.getDateType() - 1; // 获取农历/公历选中值，0公历，1农历
	}

	public RadioGroup getTypeView() {
		return typeRadioGroup;
	}

	public int getYear() {
		return datePicker.getYear();
	}

	public WheelView getYearWheelView() {
		return datePicker.getYearWheelView();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Fired both by user taps and by check() calls from setCheckType; keeps the picker's date
		// type in step with the selected button.
		updateType(getCheckType());
	}

	@Override
	public void onClick(View v) {
		// Without a listener the confirm press is ignored.
		if (v == confirmButton && listener != null)
			notifyDateSet();
	}


	/**
	 * 移除datePickerView的WheelView的变化监听器
	 */
	public void removeChangingListener(WheelView.OnWheelChangingListener changingListener) {
		datePicker.removeChangingListener(changingListener);
	}

	/**
	 * 移除datePickerView的WheelView的滚动监听器
	 */
	public void removeScrollingListener(WheelView.OnWheelScrollingListener scrollingListener) {
		datePicker.removeScrollingListener(scrollingListener);
	}

	/**
	 * 设置是否开启精确模式
	 *
	 * @param enable true：精确模式，false：固有时辰数据
	 */
	public void setAccurateHour(boolean enable) {
		datePicker.setAccurateHour(enable);
	}

	/**
	 * 设置日期类型属性
	 */
	public void setDateType(long opts) {
		datePicker.setDateOpts(opts);
	}

	public void setHideUnknownHour(boolean hide) {
		hideUnknownHour = hide;
	}

	// “确定”按钮事件监听器
	public void setOnDateSetListener(OnDateSetListener l) {
		listener = l;
	}

	public void updateDate(int type, int year, int month, int day, int hour) {
		updateType(type); // 更新公农历值
		// updateType runs first so the picker is in the requested mode before the date is applied;
		// the minute is set to 30 on every call.
		datePicker.updateDate(year, month, day, hour, 30); // 参数分别为年、月、日、时、分
	}

	public void updateType(int type) {
		setCheckType(type); // 设置公农历化值
		// Type 1 maps to picker type 2 (lunar) and 0 to picker type 1 (solar), the inverse of the
		// minus one in getType.
		if (type + 1 == 2) {
			datePicker.setDateType(2); // 设为农历
		} else {
			datePicker.setDateType(1); // 设为公历
		}
	}

	/*
	 * 带分钟对话框监听器
	 */
	public interface MinuteDateSetListener extends OnDateSetListener {
		// type： “确认”后用户选择的公农历值，year: “确认”后用户选择的年，month：“确定”后用户选择的月，day：“确认”后用户选择的日，
		// hour：“确定”后用户选择的时，minute: “确认”后用户选择的分，dateTip：(XXXX年OO月OO日OO时OO分【时辰不确定】），hasBirthTime：是否是时辰不确定
		void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, int minute, String dateTip, boolean hasBirthTime);
	}

	/*
	 * 复杂对话框监听器（有确定时辰事件）
	 */
	public interface AccurateDateSetListener extends OnDateSetListener {
		// type： “确认”后用户选择的公农历值，year: “确认”后用户选择的年，month：“确定”后用户选择的月，day：“确认”后用户选择的日，
		// hour：“确定”后用户选择的时，dateTip：(XXXX年OO月OO日OO时【时辰不确定】），hasBirthTime：是否是时辰不确定
		void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String dateTip, boolean hasBirthTime);
	}

	/*
	 * 日期对话框监听器基础类
	 */
	public interface OnDateSetListener {

	}

	/*
	 * 简单对话框监听器
	 */
	public interface SimpleDateSetListener extends OnDateSetListener {
		// type： “确认”后用户选择的公农历值，year: “确认”后用户选择的年，month：“确定”后用户选择的月，day：“确认”后用户选择的日，
		// hour：“确定”后用户选择的时，dateTip：(XXXX年OO月OO日OO时【时辰不确定】）
		void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String dateTip);
	}

}
