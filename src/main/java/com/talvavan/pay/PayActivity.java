/*
 * Hosts the payment screen, choosing one of two payment fragments from an intent flag and passing
 * activity results on to that fragment. Back presses, including the top bar's left button, open a
 * confirmation dialog until payFinished is set. Confirming reports the choice, returns a cancel
 * status to the caller and then leaves the screen.
 */
package com.talvavan.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsUtil;

import com.talvavan.pay.gm.BraraTraFragment;

import oms.mmc.widget.MMCTopBarView;

import ui.BaseActivity;
import ui.BaseFragment;

/**
 * Pay Activity
 */
public class PayActivity extends BaseActivity{

    public MMCTopBarView topBarView;

    /**
     * Gates onBackPressed: while false, a back press shows the exit dialog instead of closing the
     * screen.
     */
    public boolean payFinished = false;
    public static final int DEFAULT_STATUS = 0;
    public BaseFragment payFragment;

    /**
     * On confirm, payFinished is set before onBackPressed, so that call reaches super and closes
     * the screen instead of reopening the dialog. The result sent back is RESULT_OK with
     * PAY_CANCEL under PAY_STATUS. On cancel, payFinished stays false and the dialog is only
     * dismissed.
     */
    public void showExitDialog() {
        final PayConfirmDialog dialog = new PayConfirmDialog(getActivity());
        dialog.setContent(R.string.pay_user_cancel_tip);
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportGoBack(true);
                payFinished = true;
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra(PayOrderCallback.PAY_STATUS, PayOrderCallback.PAY_CANCEL);
                getActivity().setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportGoBack(false);
                payFinished = false;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the same event name and label to both AnalyticsUtil and PayAnalytics.click. The label
     * is the confirm text for true and the cancel text for false.
     */
    public final void reportGoBack(boolean isSure){
        String label = isSure? "确定" : "取消";
        AnalyticsUtil.onEvent(getActivity(), "V3_Pay_GoBack", label);
        PayAnalytics.click("V3_Pay_GoBack", label);
    }

    /**
     * Requires topBarView to be assigned already, which onCreate does just before calling this.
     * The left button goes through onBackPressed, so it also gets the exit confirmation.
     */
    public final void initTopBar() {
        topBarView.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBarView.getTopTextView().setText(R.string.pay_activity_title);
        topBarView.getRightButton().setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Passes the result straight to the fragment created in onCreate, when there is one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != payFragment) {
            payFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (payFinished)
            super.onBackPressed();
        else
            showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);
        topBarView = findViewById(R.id.pay_top_bar);
        PayAnalytics.collectAct(getActivity());
        initTopBar();
        Bundle bundle = getIntent().getExtras();
        // The boolean extra selects BraraTraFragment, and any other value selects PayFragment. In
        // both cases the whole extras bundle becomes the fragment's arguments.
        if (bundle.getBoolean("com_velviria_pay_is_google_pay")) {
            payFragment = (BraraTraFragment) Fragment.instantiate(getActivity(), BraraTraFragment.class.getName(), bundle);
        } else {
            payFragment = (PayFragment) Fragment.instantiate(getActivity(), PayFragment.class.getName(), bundle);
        }
        replaceFragmentNo(R.id.pay_container, payFragment);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Only PayFragment takes the restart hook; BraraTraFragment does not.
        if (payFragment instanceof PayFragment)
            ((PayFragment)payFragment).onRestart();
    }
}
