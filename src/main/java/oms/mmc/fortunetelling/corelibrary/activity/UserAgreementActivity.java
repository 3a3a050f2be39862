/*
 * Shows the user agreement: inflates the agreement layout and sets the screen title from a string
 * resource, with no further logic.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;

import base.BaseActivity;

import oms.mmc.fortunetelling.corelibrary.R;

public class UserAgreementActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_user_agreement);
        setTitle(R.string.lingji_setting_yonghuxieyi);
    }
}
