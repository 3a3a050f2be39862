/*
 * Holds one card made of a background image, a FuView and a backlight image, each found by id.
 * onLayout sizes every child to the same card box that the parent layouts compute. The setters and
 * animation methods look the child up by id on each call rather than through the fields. The
 * backlight and FuView animators are kept in the views' tags, so repeated start calls reuse one
 * animator and the stop methods can cancel it.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.lingji.plug.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class FiveFuView extends RelativeLayout {
	public ImageView fuBackground;
	public ImageView fuItemBacklight;
	public FuView fuItemView;
	public int fuIMG;
	public FiveFuView(Context context) {
		this(context, null);
	}

	public FiveFuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FiveFuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public void init() {
		fuBackground = findViewById(R.id.fu_bg);
		fuItemView = findViewById(R.id.fy_fu_item_fuview);
		fuItemBacklight = findViewById(R.id.fy_fu_item_bcklight);
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		for (int i  = 0; i < getChildCount(); i++) {
			// Each child is forced to (parentWidth - 64) / 3 wide and that width over 5 times 8
			// tall, from the origin, ignoring the card's own bounds; a 1000 px parent gives 312 by
			// 496.
			getChildAt(i).layout(0, 0, (((View)getParent()).getWidth() - 64) / 3, (((View)getParent()).getWidth() - 64) / 3 / 5 * 8);
		}
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		// Redirects the background to the fu_bg child instead of this view.
		ImageView img = findViewById(R.id.fu_bg);
		img.setBackgroundResource(resid);
	}
	
	public void setFuIMG(int img){
		fuIMG = img;
	}
	
	public void setFuIMG(Bitmap bitmap){
		FuView v = ((FuView)findViewById(R.id.fy_fu_item_fuview));
		v.setImageBitmap(bitmap);
	}
	
	@SuppressWarnings("deprecation")
	public void setFuViewTextSize(){
		FuView v = ((FuView)findViewById(R.id.fy_fu_item_fuview));
		v.setFontSize(0.25f);
	}
	
	public void setFubg(int rid){
		FuView v = ((FuView)findViewById(R.id.fy_fu_item_fuview));
		v.setBackgroundResource(rid);
	}
	
	public void setUserLabel(UserLabel label){
		FuView v = ((FuView)findViewById(R.id.fy_fu_item_fuview));
		v.setUserLabel(label);
	}
	
	public void setQiangroundResoures(int rid){
		ImageView v = ((ImageView)findViewById(R.id.fy_fu_item_bcklight));
		v.setBackgroundResource(rid);
	}
	
	//光圈制作
	public void startLight(){
		ImageView view = ((ImageView)findViewById(R.id.fy_fu_item_bcklight));
		view.setVisibility(View.VISIBLE);
		// Reusing the tagged animator avoids stacking a new endless animation on each call.
		ObjectAnimator animator = (ObjectAnimator) view.getTag();
		if (animator == null) {
			animator = ObjectAnimator.ofFloat(view, "alpha", 0f,1f,0f).setDuration(6000);
			// 2: reverse, -1: repeat forever
			animator.setRepeatMode(2);
			animator.setRepeatCount(-1);
			view.setTag(animator);
		}
		animator.start();
	}
	
	public void stopLight(){
		ImageView view = ((ImageView)findViewById(R.id.fy_fu_item_bcklight));
		view.setVisibility(View.INVISIBLE);
		Animator animator = (ObjectAnimator) view.getTag();
		if(animator != null){
			animator.cancel();
		}
	}
	
	public void startLiuShi(){
		FuView fuitem = findViewById(R.id.fy_fu_item_fuview);
		ObjectAnimator animator = (ObjectAnimator) fuitem.getTag();
		if (animator == null) {
			animator = ObjectAnimator.ofFloat(fuitem, "alpha", 0.65f,1f,0.65f).setDuration(2000);
			animator.setRepeatMode(2);
			animator.setRepeatCount(-1);
		}
		// The animator is started, and saved to the tag, only when it is not already running; this
		// is the only place the tag is written.
		if(!animator.isRunning()){
			animator.start();
			fuitem.setTag(animator);
		}
	}
	
	public void stopLiuShi(){
		FuView fuitem = findViewById(R.id.fy_fu_item_fuview);
		Animator animator = (ObjectAnimator) fuitem.getTag();
		if(animator != null){
			animator.cancel();
			// Cancel leaves alpha wherever the pulse stopped, between 0.65 and 1, so it is reset
			// to fully opaque.
			fuitem.setAlpha(1f);
		}
	}
}
