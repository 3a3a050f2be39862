/*
 * Hosts the coupon screen. onCreate inflates pay_main_activity and sets up the top bar with a back
 * action, a title and a hidden right button. It then creates a CouponFragment from the launching
 * intent's extras and places it in pay_container.
 */
package com.talvavan.pay.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talvavan.pay.R;

import pay.coupon.CouponFragment;

import ui.BaseActivity;

import oms.mmc.widget.MMCTopBarView;

public class PayCouponActivity extends BaseActivity {
    public MMCTopBarView topBar;
    public CouponFragment couponFragment;

    public final void initTopBar() {
        topBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        topBar.getTopTextView().setText(R.string.pay_activity_coupon_title);
        topBar.getRightButton().setVisibility(View.GONE);
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);

        // The top bar must be looked up before initTopBar, which dereferences it.
        topBar = findViewById(R.id.pay_top_bar);

        initTopBar();

        Bundle extras = getIntent().getExtras();
        // The intent's extras become the fragment's arguments unchanged, so the fragment receives
        // exactly the extras the caller put on the intent.
        couponFragment = (CouponFragment) Fragment.instantiate(getActivity(), CouponFragment.class.getName(), extras);
        replaceFragmentNo(R.id.pay_container, couponFragment);
    }
}
