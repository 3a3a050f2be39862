/*
 * Places a ZeriDetailFragment in the container layout; the fragment takes its data from this
 * activity's intent, not from arguments.
 */
package com.velviria.huangli.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.velviria.huangli.R;

import almanac.zeri.ZeriDetailFragment;

/**
 * One auspicious day in detail: hosts ZeriDetailFragment, which reads the day ("ext_data_1") and
 * the searched range ("ext_data_2", "ext_data_3") from this activity's intent.
 */
public class ZeriDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lj_hl_activity_container);
        // Skipped on recreation, where the fragment manager brings back the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lj_hl_fragment_container, new ZeriDetailFragment())
                    .commit();
        }
    }
}
