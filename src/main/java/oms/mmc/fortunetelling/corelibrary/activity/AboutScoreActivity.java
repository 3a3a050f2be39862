/*
 * Shows the lingji_score_state_fragment_layout layout as its whole screen; everything else is
 * inherited from BaseActivity.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;

import base.BaseActivity;
import oms.mmc.fortunetelling.corelibrary.R;

public class AboutScoreActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_score_state_fragment_layout);
    }
}
