/*
 * A static screen: onCreate inflates the privacy layout and sets the privacy setting string as the
 * window title. It reads no extras and keeps no state.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;

import base.BaseActivity;

import oms.mmc.fortunetelling.corelibrary.R;

/**
 * Shows the privacy policy from a static layout with a fixed title.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_privacy);
        setTitle(R.string.lingji_setting_privacy);
    }
}
