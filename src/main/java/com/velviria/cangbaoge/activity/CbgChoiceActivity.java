/*
 * Hosts CbgHomeFragment, forwards window and activity-result callbacks to it, and intercepts back
 * presses to offer a coupon dialog or a VIP guide before closing. onCreate hands the launch extra
 * ext_data_8 to the fragment, fetches prices, logs a visit and registers a receiver. That receiver
 * calls the fragment's setHide when PAY_SUCCESS_BROADCAST arrives. Back-press behavior depends on
 * static state: CbgHomeFragment.couponModel plus showDialogType and mCouponModel here.
 */
package com.velviria.cangbaoge.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsUtil;

import base.BaseActivity;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.ui.CbgHomeFragment;

import sdk.AppSdk;
import util.GoodsManager;

import dialog.CouponDialog;

import pay.PayHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.guide.CouponUtils;

public class CbgChoiceActivity extends BaseActivity {

    public CbgHomeFragment homeFragment;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public PaySuccessReceiver payReceiver = new PaySuccessReceiver();
    /**
     * Static, so the value outlives this instance. In onBackPressed, 0 selects the coupon path;
     * any other value is passed to showVipGuide and then reset to 0.
     */
    public static int showDialogType = 0;
    public static CouponModel mCouponModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestAds(false);
        requestAdsSize(false);
        setContentView(R.layout.cbg_activity_main);
        if (homeFragment == null) {
            homeFragment = new CbgHomeFragment();
        }
        if (getIntent() != null) {
            // Forwarded unchanged, and 0 when the launching Intent lacks the extra.
            int date = getIntent().getIntExtra("ext_data_8", 0);
            Bundle bundle = new Bundle();
            bundle.putInt("ext_data_8", date);
            homeFragment.setArguments(bundle);
        }
        replaceFragmentNo(R.id.cbd_home_ft, homeFragment);
        PayHelper.getPrice(this);
		AnalyticsUtil.onEvent(this, "V999_kaiyungejiemian", "V999_开运阁界面人数");
        IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("PAY_SUCCESS_BROADCAST");
        // The flagged overload exists from API 33 on. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps away from payReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(payReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(payReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (homeFragment != null) {
            homeFragment.onAttachedToWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        // When isGm is true, back always closes. Otherwise, with type 0 a pending coupon opens the
        // dialog and the screen stays, and without a coupon it closes. With a nonzero type and VIP
        // not hidden, the guide shows and the type resets, so the next press takes the 0 path. If
        // VIP is hidden, the screen closes without resetting.
        if (!AppSdk.getInstance(getApplicationContext()).isGm()) {

            if (showDialogType == 0) {
                if (CbgHomeFragment.couponModel != null) {
                    showCouponDialog();
                    return;
                }
            } else if (!AppSdk.getInstance(this).isHideVip()) {
                CouponUtils.showVipGuide(this, showDialogType, mCouponModel);
                showDialogType = 0;
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void initDatas() {
    }

    /**
     * Expects CbgHomeFragment.couponModel to be non-null, as onBackPressed checks. The model is
     * cleared right after show, so each coupon is offered once.
     */
    public final void showCouponDialog() {
        View view = LayoutInflater.from(CbgChoiceActivity.this).inflate(R.layout.lingji_cangbaoge_youhuiquan_dialog, null, false);
        final CouponDialog dialog=new CouponDialog(CbgChoiceActivity.this);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_zhe = view.findViewById(R.id.tv_zhe);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_time = view.findViewById(R.id.tv_time);
        long dateL = 0;
        try {
            // Computes the milliseconds until expiry, parsing the string in the default time zone,
            // and truncates to whole days: 36 hours left is 129600000 ms, which shows 1 day. An
            // expired coupon or a parse exception leaves tv_time as the layout set it.
            dateL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(CbgHomeFragment.couponModel.getExpiredAt()).getTime() - new Date(System.currentTimeMillis()).getTime();
            if (dateL > 0) {
                String str="<font color='#ffffff'>" + (int) (dateL / 1000 / 3600 / 24) + "天</font>后过期";
                tv_time.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(str));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        tv1.setText("您有优惠券待使用");
        tv_title.setText(CbgHomeFragment.couponModel.getName());
        String prizeTitle = prizeTitle(CbgHomeFragment.couponModel);
        // Splits the number from its unit: "8.5折" shows 8.5 with 折, and an empty title shows
        // nothing with 元.
        tv_num.setText(prizeTitle.replace("折", "").replace("元", ""));
        tv_zhe.setText(prizeTitle.contains("折") ? "折" : "元");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                dialog.dismiss();
                GoodsManager.getInstance().requestBaseGoodsByType(CbgChoiceActivity.this, 23);
                AnalyticsUtil.onEvent(CbgChoiceActivity.this, "V999_kaiyungewanliu_click", "V999_开运阁挽留弹窗按钮_点击");
            }
        });
        dialog.setContentView(view);
        dialog.show();
        CbgHomeFragment.couponModel = null;

    }


    /**
     * Returns null if onCreate has not yet created the fragment.
     */
    public static CbgHomeFragment getHomeFragment(CbgChoiceActivity activity) {
        return activity.homeFragment;
    }

    public class PaySuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            getHomeFragment(CbgChoiceActivity.this).setHide();
        }
    }

    /**
     * "random" and "save" compute the same value, the smaller of save and maxSave: save 12.5 with
     * maxSave 10 gives "10元". The "0.##" pattern keeps at most two decimals and drops trailing
     * zeros. Discounts are divided by 10 before formatting. Any other or null type returns "".
     */
    public String prizeTitle(CouponModel couponModel) {
        String type = couponModel.getType();
        String prize = "";
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        if ("random".equals(type)) {
            prize = decimalFormat.format(Math.min(couponModel.getSave().floatValue(), couponModel.getMaxSave().floatValue())) + "元";
        } else if ("discount".equals(type)) {
            prize = decimalFormat.format(couponModel.getDiscount() == 0 ? 0 : couponModel.getDiscount() / 10) + "折";
        } else if ("save".equals(type)) {
            prize =decimalFormat.format(Math.min(couponModel.getSave().floatValue(), couponModel.getMaxSave().floatValue())) + "元";
        }
        return prize;
    }

}
