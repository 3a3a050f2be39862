/*
 * AppCompat counterpart of MmcActivity, with the same CommonHelper delegation for application
 * access, version lookup, events and lifecycle. onCreate hands the helper this activity before
 * push statistics are recorded. The difference is useFragment: when a subclass returns true,
 * onPause and onResume stop reporting the activity's local class name as a page. The helper's own
 * pause and resume still run in both cases.
 */
package mmc.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsUtil;
import app.version.VersionManagerRegistry;
import core.CommonApi;
import core.CommonHelper;

import oms.mmc.app.MMCApplication;

public class MmcCompatActivity extends AppCompatActivity implements CommonApi {
    /**
     * Created with the activity; every overridden method here except getActivity calls into this
     * helper.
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
        // Page reporting is skipped when useFragment is true, while the helper's general onPause
        // below still runs.
        if (!useFragment()) {
            helper.onFragmentPause(getLocalClassName());
        }
        helper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!useFragment()) {
            helper.onFragmentResume(getLocalClassName());
        }
        helper.onResume();
    }

    /**
     * Defaults to false, so by-class-name page reporting stays on unless a subclass overrides this
     * to return true.
     */
    public boolean useFragment() {
        return false;
    }

}
