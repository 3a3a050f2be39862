/*
 * FrameLayout container with onPause, onResume and onDestroy hooks for a host to call; their
 * bodies here are empty.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MMCAdSizeView extends FrameLayout {

	public MMCAdSizeView(Context context) {
		// Shorter constructors delegate with null attributes and a zero default style, so only the
		// three-argument one calls super.
		this(context, null);
	}

	public MMCAdSizeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MMCAdSizeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 对应生命钟的onPause(),onResume(),onDestroy()
	 */
	public void onPause() {

	}

	public void onResume() {

	}

	public void onDestroy() {

	}

}
