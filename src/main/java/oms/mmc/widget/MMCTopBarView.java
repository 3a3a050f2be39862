/*
 * Top bar with left and right buttons and a title, inflated from a fixed layout, plus an optional
 * drop-down panel under the right button. ensurePopupWindow builds the panel's ViewGroup and its
 * PopupWindow together on first need. Adding items or showing the panel creates them, while the
 * removal calls return early if they do not exist yet. setEnablePopupWindows attaches or clears
 * the right button's click handler that opens the panel.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import oms.mmc.R;

public class MMCTopBarView extends LinearLayout {
	public PopupWindow popupWindow;
	public ViewGroup popupLayout;
	/**
	 * Only records the last setEnablePopupWindows call; showTopPopupWindow does not consult it.
	 */
	public boolean enablePopupWindows = false;

	public MMCTopBarView(Context context) {
		super(context);
		initViews(context);
	}

	public MMCTopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * 初始化Views
	 */
	public final void initViews(Context context) {
		inflate(context, R.layout.oms_mmc_top_view, this);
	}

	public void addTopPopupWindowItem(View v) {
		ensurePopupWindow();
		popupLayout.addView(v);
	}

	public final void ensurePopupWindow() {
		// Both must already exist to skip; otherwise a fresh layout and window replace any that
		// were there.
		if (popupLayout != null && popupWindow != null)
			return;

		popupLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_top_popup_layout, null);
		popupWindow = new PopupWindow(popupLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		// 背景设置为透明
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
	}

	/**
	 * 先获得左边的Button
	 */
	public Button getLeftButton() {
		// These lookups search the current content, so after setLayout they return null unless the
		// new layout reuses these ids.
		return findViewById(R.id.oms_mmc_top_left_btn);
	}

	public LinearLayout getLeftLayout() {
		return findViewById(R.id.oms_mmc_top_left_layout);
	}

	public PopupWindow getPopupWindow() {
		ensurePopupWindow();
		return popupWindow;
	}

	/**
	 * 先获得右边的Button
	 */
	public Button getRightButton() {
		return findViewById(R.id.oms_mmc_top_right_btn);
	}

	public LinearLayout getRightLayout() {
		return findViewById(R.id.oms_mmc_top_right_layout);
	}

	/**
	 * 先获得中间的TextView(即标题显示的TextView)
	 */
	public TextView getTopTextView() {
		return findViewById(R.id.oms_mmc_top_title_text);
	}

	public LinearLayout getTopTitleLayout() {
		return findViewById(R.id.oms_mmc_top_title_layout);
	}

	public boolean isEnablePopupWindows() {
		return enablePopupWindows;
	}

	public void removeTopPopupWindowItem(int index) {
		if (popupLayout == null || popupWindow == null) {
			return;
		}

		popupLayout.removeViewAt(index);
	}

	public void removeTopPopupWindowItem(View v) {
		if (popupLayout == null || popupWindow == null) {
			return;
		}

		popupLayout.removeView(v);
	}

	/**
	 * 设置是否使用PopupWindows
	 */
	public void setEnablePopupWindows(boolean enable) {
		enablePopupWindows = enable;
		// Passing null removes any click handler on the right button, including one a caller set
		// directly.
		findViewById(R.id.oms_mmc_top_right_btn).setOnClickListener(enablePopupWindows ? new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTopPopupWindow();
			}
		} : null);
	}

	/**
	 * 设置MMCTopBarView的顶部布局view
	 */
	public void setLayout(int layoutId) {
		removeAllViews();
		inflate(getContext(), layoutId, this);
	}

	/**
	 * 设置MMCTopBarView的顶部布局view
	 */
	public void setLayout(View view) {
		removeAllViews();
		addView(view);
	}

	public void showTopPopupWindow() {
		ensurePopupWindow();
		View rightBtn = findViewById(R.id.oms_mmc_top_right_btn);
		// Opens the panel directly below the right button.
		popupWindow.showAsDropDown(rightBtn);
	}

}
