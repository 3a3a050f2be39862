/*
 * LinearLayout container offering loadAds plus onPause, onResume and onDestroy hooks for a host to
 * call; all four have empty bodies here.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MMCAdView extends LinearLayout {

	public MMCAdView(Context context) {
		this(context, null);
	}

	public MMCAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public void loadAds() {

	}

	public void onDestroy() {


	}

	public void onPause() {
	}

	public void onResume() {

	}

}
