/*
 * Bottom bar that lays out buttons in equal-weight wrappers and, once a limit is reached, moves
 * extra buttons into a pop-up "more" panel. Each added Button is wrapped by
 * getBottomItemLinearLayout and goes into either bottomBannerLayout or moreLayout. The first
 * overflow replaces the last visible wrapper with a more button, whose click shows moreLayout in a
 * lazily created PopupWindow. overflowed and maxBottomBarItem together decide where later items
 * land, and setBottomLayout swaps out the whole content.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import oms.mmc.R;

public class MMCBottomBarView extends LinearLayout {
	public LinearLayout bottomBannerLayout;
	public LinearLayout moreLayout;
	public PopupWindow morePopupWindow;
	/**
	 * When false, addBottomBarItem puts every item on the bar and no more button is created.
	 */
	public boolean enableShowMoreItem = true;
	/**
	 * Set once the more button has been inserted; nothing in this class clears it again.
	 */
	public boolean overflowed = false;
	public int maxBottomBarItem = 4;

	public MMCBottomBarView(Context context) {
		super(context);
		initViews(context);
	}

	public MMCBottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * 获得bottomItem的LinearLayout布局,保持所有的bottomItem的大小一样
	 */
	private LinearLayout getBottomItemLinearLayout() {
		// FILL_PARENT in both directions with weight 1 gives every wrapper an equal share of the
		// bar, and the centre gravities keep the button centred inside it.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		LinearLayout itemLayout = new LinearLayout(getContext());
		layoutParams.weight = 1;
		layoutParams.gravity = Gravity.CENTER;
		itemLayout.setLayoutParams(layoutParams);
		itemLayout.setGravity(Gravity.CENTER);
		return itemLayout;
	}

	private View getMoreItemButtonView() {
		Button moreButton = (Button) LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_bottom_item_more_button, null);
		LinearLayout linearLayout = getBottomItemLinearLayout();
		linearLayout.addView(moreButton);

		moreButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupWindows();
			}
		});
		return linearLayout;
	}

	public final void initViews(Context context) {
		inflate(context, R.layout.oms_mmc_bottom_bar_view, this);
		bottomBannerLayout = findViewById(R.id.oms_mmc_bottom_banner_layout);
		// moreLayout is inflated without a parent; it only enters the window as the popup's
		// content.
		moreLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.oms_mmc_bottom_more_layout, null);
	}

	/**
	 * 往底部添加一个按钮
	 */
	public void addBottomBarItem(Button bottomBarItem) {
		addBottomBarItem(bottomBarItem, -1);
	}

	/**
	 * 往底部添加一个按钮
	 *
	 * @param itemIndex 添加到指定位置索引的前面
	 */
	public void addBottomBarItem(Button bottomBarItem, int itemIndex) {
		ViewGroup linearLayout = getBottomItemLinearLayout();
		linearLayout.addView(bottomBarItem);

		if (!enableShowMoreItem) {
			// An itemIndex of -1 appends; any other value inserts before that child.
			bottomBannerLayout.addView(linearLayout, itemIndex);
			return;
		}

		// Overflow example with the default limit of 4: items 1 to 4 fill the bar. Adding item 5
		// finds 4 children, removes item 4, appends the more button, and moves items 4 and 5 into
		// moreLayout, leaving 3 items plus more. From item 6 on the bar still holds 4 children, so
		// each new item goes to moreLayout. itemIndex is not used on these paths.
		if (!overflowed && bottomBannerLayout.getChildCount() == maxBottomBarItem) {
			View lastView = bottomBannerLayout.getChildAt(maxBottomBarItem - 1);
			bottomBannerLayout.removeView(lastView);
			// add more
			View moreItemButtonView = getMoreItemButtonView();
			bottomBannerLayout.addView(moreItemButtonView);
			// add Again
			moreLayout.addView(lastView);
			moreLayout.addView(linearLayout);
			overflowed = true;
		} else {
			if (bottomBannerLayout.getChildCount() >= maxBottomBarItem) {
				// 如果大于
				moreLayout.addView(linearLayout);
			} else {
				bottomBannerLayout.addView(linearLayout, itemIndex);
			}
		}
	}

	/**
	 * 往更多添加一个按钮
	 */
	public void addMoreBarItem(Button bottomBarItem) {
		addMoreBarItem(bottomBarItem, -1);
	}

	/**
	 * 往更多添加一个按钮
	 *
	 * @param itemIndex     添加到指定位置索引的前面
	 */
	public void addMoreBarItem(Button bottomBarItem, int itemIndex) {
		ViewGroup linearLayout = getBottomItemLinearLayout();
		linearLayout.addView(bottomBarItem);
		// Goes straight into moreLayout regardless of the limit; the panel is reachable from the
		// bar only after an overflow has added the more button, or through a direct
		// showPopupWindows call.
		moreLayout.addView(linearLayout, itemIndex);
	}

	/**
	 * 获得底部Layout的高度
	 */
	public int getBottomBarHeight() {
		return bottomBannerLayout.getHeight();
	}

	/**
	 * 根据索引，获得底部Layout的其中一个按钮
	 */
	public Button getBottomBarItem(int itemIndex) {
		// This searches the children of bottomBannerLayout.
		View view = bottomBannerLayout.getChildAt(itemIndex);
		if (view == null) {
			return null;
		}
		// Looks inside the wrapper for the button id; after an overflow the last index holds the
		// more wrapper instead of an item.
		return view.findViewById(R.id.mm_ad_modul_bottom_item_button);
	}

	/**
	 * 获得底部Layout的ViewGroup
	 */
	public ViewGroup getBottomBarLayout() {
		return bottomBannerLayout;
	}

	/**
	 * 获得底部Layout的宽度
	 */
	public int getBottomBarWidth() {
		return bottomBannerLayout.getWidth();
	}

	/**
	 * 获得更多的Button
	 */
	public Button getBottomMoreItemButton() {
		// Reads slot maxBottomBarItem - 1, which is the more wrapper only after an overflow;
		// before that it is the last regular item, or null if the bar is shorter. Changing
		// maxBottomBarItem after an overflow moves the slot that is read.
		View view = bottomBannerLayout.getChildAt(maxBottomBarItem - 1);
		if (view == null) {
			return null;
		}

		return view.findViewById(R.id.mm_ad_modul_bottom_item_button);
	}

	/**
	 * 获取一个MMCBottomBarView的Button(和BottomBarItem样式一样)
	 */
	public Button getInflaterBottomBarItem() {
		return (Button) LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_bottom_item_button, null);
	}

	/**
	 * 获得MMCBottomBarView默认显示底部按钮的上限
	 */
	public int getMaxBottomBarItem() {
		return maxBottomBarItem;
	}

	/**
	 * 获得底部更多(more)的ViewGroup
	 */
	public ViewGroup getMoreBarLayout() {
		return moreLayout;
	}

	/**
	 * 获得更多的PopupWindows
	 */
	public PopupWindow getMorePopupWindows() {
		if (morePopupWindow == null) {
			// Created on first use and reused afterwards, so items added to moreLayout later still
			// appear; the window is focusable.
			morePopupWindow = new PopupWindow(moreLayout, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, true);
			// 背景设置为透明
			morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
		}
		return morePopupWindow;
	}

	/**
	 * 给MMCBottomBarView设置内容布局界面
	 */
	public void setBottomLayout(int layoutId) {
		// All children are removed; fields set in initViews are not looked up again from the new
		// content.
		removeAllViews();
		inflate(getContext(), layoutId, this);
	}

	/**
	 * 给MMCBottomBarView设置内容布局界面
	 */
	public void setBottomLayout(View layoutView) {
		setBottomLayout(layoutView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 给MMCBottomBarView设置内容布局界面
	 */
	public void setBottomLayout(View layoutView, LinearLayout.LayoutParams params) {
		removeAllViews();
		if (params == null) {
			addView(layoutView);
		} else {
			addView(layoutView, params);
		}
	}

	/**
	 * 是否设置显示更多的图标
	 *
	 * @param enableShow false 的时候，所有按钮都添加到底部，不显示更多按钮
	 */
	public void setEnableShowMoreItem(boolean enableShow) {
		enableShowMoreItem = enableShow;
	}

	/**
	 * 设置MMCBottomBarView默认显示底部按钮的上限,默认是4
	 */
	public void setMaxBottomBarItem(int max) {
		// Affects only later adds and the slot that getBottomMoreItemButton reads; items already
		// placed stay where they are.
		maxBottomBarItem = max;
	}

	/**
	 * 显示更多的PopupWindows
	 */
	public void showPopupWindows() {
		PopupWindow pw = getMorePopupWindows();
		int height = bottomBannerLayout.getHeight();
		// With BOTTOM|RIGHT gravity the offsets count from the window's bottom-right corner, so a
		// y offset equal to the bar height places the panel just above the bar, 5 pixels in from
		// the right edge.
		pw.showAtLocation(bottomBannerLayout, Gravity.BOTTOM | Gravity.RIGHT, 5, height);
	}

}
