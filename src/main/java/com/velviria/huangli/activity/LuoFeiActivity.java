/*
 * Single-fragment host for LuopanFragment, tagged so it can be found again. A later intent
 * replaces the stored one, and after a purchase the fragment is told to refresh its skin locks.
 */
package com.velviria.huangli.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velviria.huangli.R;

import almanac.zeri.LuopanFragment;

/**
 * The feng-shui compass screen: hosts LuopanFragment, which reads the "position" and "ext_data"
 * extras of this activity's intent. Coming back from a skin purchase ("paySuccess") refreshes the
 * skin locks.
 */
public class LuoFeiActivity extends FragmentActivity {

    public static final String TAG_LUOPAN = "luopan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lj_hl_activity_container);
        // Only on a fresh start: after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lj_hl_fragment_container, new LuopanFragment(), TAG_LUOPAN)
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then see the new extras rather than the launch ones.
        setIntent(intent);
        if (intent != null && intent.getBooleanExtra("paySuccess", false)) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_LUOPAN);
            // The refresh is skipped when the fragment is missing or not attached.
            if (fragment instanceof LuopanFragment && fragment.isAdded()) {
                ((LuopanFragment) fragment).updateLockVisibility();
            }
        }
    }
}
