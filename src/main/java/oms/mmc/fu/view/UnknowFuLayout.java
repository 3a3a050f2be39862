package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.lingji.plug.R;

/**
 * Abstract container whose children are all treated as FiveFuView. Each public method loops over
 * the current children and forwards the same call or value: the user label, the light and LiuShi
 * effects, and resource ids. Subclasses supply the layout and the two start animations.
 */
public abstract class UnknowFuLayout extends ViewGroup {
	public boolean first = false;
	public int type = 0;
	public int[] imgRes = new int[] { R.drawable.fy_gerenfu1, R.drawable.fy_gerenfu2, R.drawable.fy_gerenfu3, R.drawable.fy_gerenfu4, R.drawable.fy_gerenfu5 };

	public UnknowFuLayout(Context context) {
		super(context);
	}

	public UnknowFuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UnknowFuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract void startAnimation();

	public abstract void startAnimation2();

	public OnFuClickListener clickListener;

	/**
	 * Only children present now get a handler, so children added later need another call. Each
	 * handler reports the position captured here and reads clickListener at click time, so a later
	 * call replaces the target for all.
	 */
	public void setFuLayoutCkickListener(OnFuClickListener listener) {
		this.clickListener = listener;
		// Any child that is not a FiveFuView makes the cast throw ClassCastException.
		for (int index = 0; index < getChildCount(); index++) {
			final int i = index;
			((FiveFuView) getChildAt(index)).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					clickListener.click(v, i);

				}
			});
		}
	}

	public interface OnFuClickListener {
		public void click(View v, int index);
	}

	public void setUserLabel(UserLabel userLabel) {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).setUserLabel(userLabel);
		}
	}

	public void setVisibility(boolean visibility) {
		// False gives INVISIBLE, so the layout keeps its space; this method never yields GONE.
		setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
	}

	public void startLiuShi() {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).startLiuShi();
		}
	}

	public void stopLiuShi() {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).stopLiuShi();
		}
	}

	public void startLight() {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).startLight();
		}
	}

	public void stopLight() {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).stopLight();
		}
	}

	/**
	 * Passes one resource id to every child; upDataMg and upDataBg do the same for the child's fu
	 * background and its view background.
	 */
	public void upDataQG(int resoures) {

		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).setQiangroundResoures(resoures);
		}
	}

	public void upDataMg(int resoures) {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).setFubg(resoures);
		}
	}

	public void upDataBg(int resoures) {
		for (int index = 0; index < this.getChildCount(); index++) {
			((FiveFuView) getChildAt(index)).setBackgroundResource(resoures);
		}
	}
}
