/*
 * Activity that turns off the base class's top view and ads, then sets the window's fullscreen
 * flag, always after super.onCreate has run.
 */
package app.base2;

import android.os.Bundle;
import android.view.WindowManager;

import base.BaseActivity;

/**
 * 全屏的Activity
 */

public class FullScreenActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        requestAds(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
