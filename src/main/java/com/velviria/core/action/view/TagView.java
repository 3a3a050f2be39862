/*
 * A FrameLayout that holds one tag view as its first child and keeps a checked flag, adding
 * Android's checked state to its drawable state so selectors on its background follow setChecked
 * and toggle.
 */
package com.velviria.core.action.view;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 显示一个标签的容器
 *
 */
public class TagView extends FrameLayout implements Checkable {

	public static final int[] CHECKED_STATE_SET = {
	            android.R.attr.state_checked
	    };
	 
	 /**
	  * Assigning this field directly skips refreshDrawableState, so the drawables keep showing the
	  * old state until the next refresh.
	  */
	 public boolean checked;
	 
	 public TagView(Context context) {
	        super(context);
	   }
	 
	 public View getTagView(){
		 return this.getChildAt(0);
	 }
	 
	 @Override
	 public boolean isChecked() {
	        return checked;
	 }
	 
	 @Override
	 public int[] onCreateDrawableState(int extraSpace) {
	        // One extra slot is reserved so mergeDrawableStates has room for state_checked when
	        // the flag is set.
	        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
	        if (isChecked()) {
	            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
	        }
	        return drawableState;
	 }
	 
	 @Override
	 public void setChecked(boolean checked) {
	        if (this.checked != checked) {
	            this.checked = checked;
	            refreshDrawableState();
	        }
	 }
	 
	 @Override
	 public void toggle() {
	        setChecked(!checked);
	 }
	 
}
