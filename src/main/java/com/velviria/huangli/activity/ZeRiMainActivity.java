/*
 * Shows one of three tab pages at a time in a single container. onCreate wires each tab to
 * showPage with its array position and restores the last index from saved state, defaulting to 0.
 * showPage reuses or builds the fragment under the tag "zeri_page_<index>", swaps it in, records
 * the index in page and recolours the tabs, and onSaveInstanceState stores page.
 */
package com.velviria.huangli.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velviria.huangli.R;

import almanac.zeri.ZeriCollectFragment;
import almanac.zeri.ZeriMainFragment;

/**
 * Auspicious-date home: the events to pick for 宜 (type 0) and 忌 (type 1), and the bookmarked
 * days. The intent's extras (e.g. the first tab "ext_data") are handed to ZeriMainFragment.
 */
public class ZeRiMainActivity extends FragmentActivity implements View.OnClickListener {

    public static final String KEY_PAGE = "zeri_page";

    public TextView[] tabs;
    /**
     * -1 until the first showPage, so the first call never takes the early return.
     */
    public int page = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lj_hl_activity_zeri_main);
        tabs = new TextView[]{
                findViewById(R.id.lj_hl_zeri_tab_yi),
                findViewById(R.id.lj_hl_zeri_tab_ji),
                findViewById(R.id.lj_hl_zeri_tab_collect)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showPage(savedInstanceState != null ? savedInstanceState.getInt(KEY_PAGE, 0) : 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGE, page);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                showPage(i);
            }
        }
    }

    public void showPage(int index) {
        // A tap on the tab already shown does nothing, so no transaction is repeated.
        if (index == page) {
            return;
        }
        String tag = "zeri_page_" + index;
        // After recreation the fragment manager still holds the fragment under its tag, so it is
        // reused rather than built again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // Index 2 is the bookmark tab; 0 and 1 both go to ZeriMainFragment with the index as
            // its type.
            if (index == 2) {
                fragment = new ZeriCollectFragment();
            } else {
                // The fragment gets its own copy of the extras, or null when the intent has none.
                Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : null;
                fragment = ZeriMainFragment.newInstance(arguments, index);
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lj_hl_fragment_container, fragment, tag)
                .commit();
        page = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#C9302C") : Color.parseColor("#464646"));
        }
    }
}
