/*
 * Callers build the intent through getLoginDisplayIntent, either directly or through goDisplay and
 * goDisplayWithResult, and it always carries a data Bundle. isLoginScreen reads FRAGMENT_IS_LOGIN
 * from that Bundle. getLoginFragment finds the fragment that onBackPressed and onRestart delegate
 * to.
 */
package com.velviria.talvavan.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.login.ui.LoginBaseFragment;
import oms.mmc.fortunetelling.baselibrary.ui.fragment.FragmentDisplayActivity;

/**
 * Hosts one login screen (a fragment of login.ui / login.ui2) in its own activity. The fragment
 * class and its arguments travel in the intent under FragmentDisplayActivity's keys; the back key
 * and the restart of the activity are handed to the login fragment first.
 */
public class LoginDisplayActivity extends FragmentDisplayActivity {

    /** Set by callers that open a login screen, so the screen knows it was opened to log in. */
    public static final String FRAGMENT_IS_LOGIN = "display_fragment_is_login";

    public static Intent getLoginDisplayIntent(Context context, Class<?> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, LoginDisplayActivity.class);
        intent.putExtra(FRAGMENT_CLASS, fragmentClass);
        // A null bundle is replaced with an empty one, so intents built here always carry the data
        // extra that isLoginScreen reads.
        intent.putExtra(FRAGMENT_DATA, bundle == null ? new Bundle() : bundle);
        intent.putExtra(FRAGMENT_WINDOW_FLAG, -1);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void goDisplay(Context context, Class<?> fragmentClass) {
        goDisplay(context, fragmentClass, null);
    }

    public static void goDisplay(Context context, Class<?> fragmentClass, Bundle bundle) {
        context.startActivity(getLoginDisplayIntent(context, fragmentClass, bundle));
    }

    /**
     * This takes an Activity because the result comes back to that activity's onActivityResult
     * under requestCode.
     */
    public static void goDisplayWithResult(Activity activity, Class<?> fragmentClass, Bundle bundle, int requestCode) {
        activity.startActivityForResult(getLoginDisplayIntent(activity, fragmentClass, bundle), requestCode);
    }

    public boolean isLoginScreen() {
        Bundle data = getIntent().getBundleExtra(FRAGMENT_DATA);
        // The result is false when the flag was never set, and also for intents built elsewhere
        // without a data Bundle.
        return data != null && data.getBoolean(FRAGMENT_IS_LOGIN, false);
    }

    /**
     * The login fragment on screen, also after the activity was recreated (then the field of the
     * base class is empty and the fragment manager holds it).
     */
    public LoginBaseFragment getLoginFragment() {
        if (mainFragment instanceof LoginBaseFragment) {
            return (LoginBaseFragment) mainFragment;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The search runs from the end, so the most recently added login fragment wins when there
        // are several.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof LoginBaseFragment) {
                return (LoginBaseFragment) fragments.get(i);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        LoginBaseFragment fragment = getLoginFragment();
        // The fragment gets the back key first, and the activity's own back handling runs only
        // when the fragment returns false.
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRestart() {
        // super runs first, so the fragment's onRestart comes after the activity's own.
        super.onRestart();
        LoginBaseFragment fragment = getLoginFragment();
        if (fragment != null) {
            fragment.onRestart();
        }
    }
}
