/*
 * Opens the profile screen by default. When the intent carries no fragment class, it fills in
 * ProfileFragment and a data bundle before the inherited setup runs.
 */
package oms.mmc.fortunetelling.login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import login.ui2.ProfileFragment;

/**
 * The signed-in user's profile (avatar, nickname, birthday, phone, password, logout), opened from
 * the "my data" entry or the /login/activity/userinfo route. Unless the intent names another
 * login screen, it shows ProfileFragment for viewing and editing, not as the after-login prompt.
 */
@Route(path = "/login/activity/userinfo")
public class UserInfoActivity extends LoginDisplayActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent().getSerializableExtra(FRAGMENT_CLASS) == null) {
            Bundle data = new Bundle();
            data.putBoolean("ext_data", false);
            getIntent().putExtra(FRAGMENT_CLASS, ProfileFragment.class);
            getIntent().putExtra(FRAGMENT_DATA, data);
        }
        // Must run after the extras are added, so the parent's onCreate already finds them in the
        // intent. An intent that already names a fragment class is left unchanged.
        super.onCreate(savedInstanceState);
    }
}
