/*
 * Dialog base whose constructors size the window to the full display in pixels and set its window
 * animation style; the one-argument constructor applies the LingJiBasedialog theme.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import oms.mmc.meirixiuxing.R;

/**
 * 全屏Dialog。铺满整个屏幕
 */
public class FullScreenDialog extends Dialog
{

	public FullScreenDialog(Context context, int theme)
	{
		super(context, theme);
		initAnim();
	}
	public FullScreenDialog(Context context)
	{
		super(context, R.style.LingJiBasedialog);
		initAnim();
	}
	
	/**
	 * 初始化大小和动画
	 */
	public void initAnim() {

		//获取屏幕宽高
		DisplayMetrics dis = getContext().getResources().getDisplayMetrics();
		int height = dis.heightPixels;
		int width = dis.widthPixels;

		//Dialog布局
		WindowManager.LayoutParams wl = this.getWindow().getAttributes();
		// Width and height take the raw display pixel size, so the window covers the whole screen.
		wl.height = height;
		wl.width = width;
		
		//设置动画
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.setAttributes(wl);
	}
}
