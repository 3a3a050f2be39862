/*
 * Base Activity that hands application access, version lookup, event reporting and lifecycle steps
 * to a CommonHelper, so subclasses share that behaviour. onCreate gives the helper this activity
 * before push statistics are recorded through AnalyticsUtil. onPause and onResume first report the
 * activity's local class name to the helper as a page and then run the helper's own pause or
 * resume.
 */
package mmc.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import app.version.VersionManagerRegistry;

import analytics.AnalyticsUtil;
import core.CommonApi;
import core.CommonHelper;

import oms.mmc.app.MMCApplication;

public class MmcActivity extends Activity implements CommonApi {
    /**
     * Created together with the activity; every overridden method here except getActivity calls
     * into this helper.
     */
    public CommonHelper helper = new CommonHelper();

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MMCApplication getMMCApplication() {
        return helper.getMMCApplication();
    }

    @Override
    public VersionManagerRegistry getVersionHelper() {
        return helper.getVersionHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.onCreate(this);
        AnalyticsUtil.umengPushStatistics(this);
    }

    @Override
    public void onEvent(Object event) {
        helper.onEvent(event);
    }

    @Override
    public void onEvent(Object event, String page) {
        helper.onEvent(event, page);
    }

    @Override
    public void onEvent(Object event, HashMap<String, String> values) {
        helper.onEvent(event, values);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the class name relative to the app package, so two activities with the
        // same local name are reported as one page.
        helper.onFragmentPause(getLocalClassName());
        helper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.onFragmentResume(getLocalClassName());
        helper.onResume();
    }

}
