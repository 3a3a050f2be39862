/*
 * Hosts the payment screen. On create, it fills a frame container with a PayFragment built from
 * the launching Intent, with ads and the bottom view turned off. Back presses, activity results,
 * restarts and state restores go to that fragment only while hasFragment holds; otherwise the base
 * activity handles them.
 */
package oms.mmc.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import core.PayFragmentImpl;
import oms.mmc.R;
import ui.BaseTemplateActivity;

/**
 * 支付的接口。
 */
public class MMCPayActivity extends BaseTemplateActivity {

	public PayFragment fragment;
	public static final String TAG = "MMCPayActivity";

	@Override
	public void setLeftButtonListener(Button leftButton) {
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MMCPayActivity.this.onBackPressed();
			}
		});
	}

	@Override
	public void onRightButtonReady(Button rightButton) {
		rightButton.setVisibility(View.GONE);
	}

	@Override
	public void onTitleReady(TextView txt) {
		txt.setText(R.string.com_velviria_pay_act_name);
	}


	/**
	 * Gates every forward to the fragment, so a fragment that is not a PayFragmentImpl never
	 * receives these calls.
	 */
	public boolean hasFragment() {
		return fragment != null && fragment instanceof PayFragmentImpl;
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (hasFragment()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
	public void onBackPressed() {
		// The fragment returning true means it consumed the back press; otherwise the default back
		// handling runs.
		if (!hasFragment() || !fragment.onBackPressed()) {
		    super.onBackPressed();
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_velviria_frame_layout);
        requestAds(false);
		requestBottomView(false);
		// Assigned before forwarding can reach it, so later lifecycle calls see it.
		fragment = PayFragment.newInstance(getIntent());
		replaceFragmentNo(R.id.com_velviria_frame_container, fragment);
	}

    @Override
	public void onRestart() {
		super.onRestart();
		if (hasFragment()) {
            fragment.onRestart();
        }

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// The fragment restores its state before the base class does.
		if (hasFragment()) {
            fragment.onRestoreInstanceState(savedInstanceState);
        }
		super.onRestoreInstanceState(savedInstanceState);
	}


}
