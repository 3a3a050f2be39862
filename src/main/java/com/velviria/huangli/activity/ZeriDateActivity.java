/*
 * Shows the auspicious dates for one event by placing a ZeriResultFragment, built from the
 * ZeriType in the "ext_data" extra, into the shared container layout.
 */
package com.velviria.huangli.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.velviria.huangli.R;
import com.velviria.huangli.bean.ZeriType;

import almanac.zeri.ZeriResultFragment;

/**
 * Auspicious dates for one event: hosts ZeriResultFragment for the ZeriType given as "ext_data".
 */
public class ZeriDateActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lj_hl_activity_container);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and a new one would replace it.
        if (savedInstanceState == null) {
            ZeriType zeriType = (ZeriType) getIntent().getSerializableExtra("ext_data");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lj_hl_fragment_container, ZeriResultFragment.newInstance(zeriType))
                    .commit();
        }
    }
}
