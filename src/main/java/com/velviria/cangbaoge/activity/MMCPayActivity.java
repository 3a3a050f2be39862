/*
 * Hosts the library's PayFragment as the only content of a frame layout, with no title, a
 * translucent status bar, and no ads or bottom view. Activity results, back presses, state restore
 * and restart are forwarded to the fragment, but only when hasPayFragment finds a PayFragmentImpl.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.pay.PayFragment;

import core.PayFragmentImpl;

import ui.BaseTemplateActivity;

/**
 * 付款页面
 * @see PayFragment
 */
public class MMCPayActivity extends BaseTemplateActivity {

    /**
     * Uses the simple name of the library's own pay activity class, not this one.
     */
    public static final String TAG = oms.mmc.pay.MMCPayActivity.class.getSimpleName();
    public PayFragment payFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Must come before setContentView; requesting a window feature after content is set throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.com_velviria_frame_layout);
        requestAds(false);
        requestBottomView(false);

        // The fragment takes all its payment arguments from the intent that launched this
        // activity.
        payFragment = PayFragment.newInstance(getIntent());

        replaceFragmentNo(R.id.com_velviria_frame_container, payFragment);
    }

    @Override
    public void onRightButtonReady(Button rightButton) {
        rightButton.setVisibility(View.GONE);
    }

    @Override
    public void setLeftButtonListener(Button lefButton) {
        lefButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onTitleReady(TextView title) {
        title.setText(R.string.com_velviria_pay_act_name);
    }

    public boolean hasPayFragment() {
        // The instanceof check also rules out null, so the payFragment != null test never changes
        // the result.
        return payFragment != null && payFragment instanceof PayFragmentImpl;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (hasPayFragment()) {
            payFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets first refusal; when its onBackPressed returns true, the activity does
        // not close.
        if (hasPayFragment() && payFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (hasPayFragment()) {
            // The fragment restores its state before the activity's own restore runs.
            payFragment.onRestoreInstanceState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (hasPayFragment()) {
            payFragment.onRestart();
        }
    }
}
