/*
 * Starts and hosts the in-app browser. The static goBrowser overloads build WebIntentParams from a
 * URL and an optional appSpell, drop requests without a URL, and start this activity. If starting
 * it throws, they fall back to the system browser. onCreate reads the params back and closes the
 * screen when the params or their URL are missing. Otherwise it sets the title and lets
 * loadFragment place the web fragment, which then receives forwarded activity results and back
 * presses.
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import almanac.ActivityUtils;
import almanac.Logger;
import app.webbridge.PayActivityProvider;
import base.BaseActivity;
import oms.mmc.R;
import oms.mmc.web.WebIntentParams;
import ui.WebBrowserFragment;

/**
 * The in-app browser: a template screen (top bar with the page title) around one web fragment,
 * opened with the {@link WebIntentParams} in its intent. Subclasses choose the fragment in
 * loadFragment.
 */
public class WebBrowserActivity extends BaseActivity implements PayActivityProvider {

    /**
     * The extra key shared by goBrowser and onCreate; the params travel as a Parcelable under it.
     */
    public static final String KEY_WEB_INTENT_PARAMS = "com_velviria_web_intent_params";

    public WebIntentParams params;
    public String title;
    public Fragment contentFragment;

    public static void goBrowser(Context context, String url) {
        goBrowser(context, url, null);
    }

    /**
     * appSpell may be null; the url is checked in the overload below.
     */
    public static void goBrowser(Context context, String url, String appSpell) {
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setAppSpell(appSpell);
        goBrowser(context, params);
    }

    public static void goBrowser(Context context, WebIntentParams params) {
        // A null params or an empty URL returns silently, and nothing is started.
        if (params == null || TextUtils.isEmpty(params.getUrl())) {
            return;
        }
        Intent intent = new Intent(context, WebBrowserActivity.class);
        // Starting from a context that is not an activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEY_WEB_INTENT_PARAMS, params);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.w("WebBrowserActivity is not declared in the manifest", e);
            // The system browser opens the same URL when this activity cannot be started.
            ActivityUtils.goSystemBrowser(context, params.getUrl());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        params = getIntent().getParcelableExtra(KEY_WEB_INTENT_PARAMS);
        if (params != null) {
            // Read before setContentView, which hands the title view to onTitleReady.
            title = params.getTitle();
        }
        super.onCreate(savedInstanceState);
        // This check runs after super.onCreate, so finish() acts on a created activity; a relaunch
        // without the extra closes at once.
        if (params == null || TextUtils.isEmpty(params.getUrl())) {
            finish();
            return;
        }
        setContentView(R.layout.com_velviria_frame_layout);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        loadFragment(params);
    }

    /**
     * Puts the web fragment for params into the frame container.
     */
    public void loadFragment(WebIntentParams params) {
        WebBrowserFragment fragment = WebBrowserFragment.newInstance(params);
        // Kept so that onActivityResult and onKeyDown can reach the fragment.
        contentFragment = fragment;
        replaceFragmentNo(R.id.com_velviria_frame_container, fragment);
    }

    @Override
    public Class<?> getPayActClass() {
        // Returns the running class, so a subclass reports itself, not WebBrowserActivity.
        return getClass();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web fragment starts file choosers and payments through this activity.
        if (contentFragment != null) {
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && contentFragment instanceof WebBrowserFragment
                && ((WebBrowserFragment) contentFragment).onBackPressed()) {
            return true;
        }
        // When the key is not back, or the fragment's onBackPressed returns false, the activity
        // handles the key as usual.
        return super.onKeyDown(keyCode, event);
    }
}
