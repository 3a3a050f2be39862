/*
 * A PopupWindow subclass whose constructors all pass straight through to the platform class.
 * initWindow applies a preset: full width, wrap-content height, no animation, focusable, and
 * dismissed by outside taps. The content view can be set from a layout id, which is inflated here,
 * or from a view. Both paths skip their input when it is a -1 id or a null view.
 */
package com.velviria.cangbaoge.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

public class BasePopWindow extends PopupWindow {
	public BasePopWindow() { 
		super(); 
	} 

	public BasePopWindow(int width, int height) { 
		super(width, height); 
	} 

	public BasePopWindow(Context context, AttributeSet attrs) { 
		super(context, attrs); 
	} 

	public BasePopWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { 
		super(context, attrs, defStyleAttr, defStyleRes); 
	} 

	public BasePopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	} 

	public BasePopWindow(Context context) {
		super(context);
	} 

	public BasePopWindow(View contentView, int width, int height, boolean focusable) { 
		super(contentView, width, height, focusable); 
	} 

	public BasePopWindow(View contentView, int width, int height) { 
		super(contentView, width, height);
	} 

	public BasePopWindow(View contentView) {
		super(contentView);
	}

	@Override
	public View getContentView() {
		return super.getContentView();
	}

	/**
	 * The empty ColorDrawable gives the window a non-null background, which the platform's
	 * outside-touch dismissal relies on.
	 */
	public void initWindow(){
		// 设置点击窗口外边窗口消失  
		this.setTouchable(true);      
        this.setOutsideTouchable(true); 
        // 设置窗口的背景 
        this.setBackgroundDrawable(new ColorDrawable()); 
        // 设置窗口的大小
        this.setWidth(LayoutParams.MATCH_PARENT);
		// Width fills the parent while height follows the content's measured size.
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置窗口的动画
        this.setAnimationStyle(0);
        // 设置窗口焦点
		this.setFocusable(true);
	}

	/**
	 * 设置弹出动画
	 * @param animaStyle
	 */
	public void setAnimaStyle(int animaStyle){
		// Passes the style resource straight to setAnimationStyle, where 0 means no animation and
		// -1 means the platform default.
		this.setAnimationStyle(animaStyle);
	}
	
	/**
	 * 设置 PopWindow 的布局
	 * @param layoutId
	 */
	public void setContentView(Context context,int layoutId){
		// A layoutId of -1 inflates nothing and leaves the current content view in place.
		if(layoutId != -1){
			// Inflating with a null parent ignores the root's layout_* attributes, so the window's
			// own width and height settings decide its size.
			View view = LayoutInflater.from(context).inflate(layoutId,null);
			setContentView(view);
		}
	}
	@Override
	public void setContentView(View contentView) {
		// A null view is ignored, so an earlier content view survives.
		if(contentView != null){
			super.setContentView(contentView);
		}
	}
}
