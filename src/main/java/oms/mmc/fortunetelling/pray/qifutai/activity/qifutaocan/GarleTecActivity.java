/*
 * Hosts a single fragment screen. onCreate reads a god id from the launching intent, inflates the
 * layout and places a QiFuGarleTecFragment built from that id in the content frame. Tapping the
 * charge row logs two analytics events and opens the "ljscore" module through the plugin service.
 * Back simply finishes the activity.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.mywish.QiFuGarleTecFragment;

import analytics.AnalyticsUtil;
import fragments.FragmentUtils;
import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.lingji.plug.R;

public class GarleTecActivity extends BaseActivity implements View.OnClickListener {

    public static final String GARLETEC_GODID = "garletec_godid";
    public static final int REQUEST_TO_GARLETEC = 300;
    public int godId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        EventUtils.onEvent("进入供奉道具：v1024_qifutai_gfdj_enter");
        // Defaults to 0 when the launching intent carries no GARLETEC_GODID extra; the value is
        // handed unchanged to the fragment.
        godId = getIntent().getIntExtra(GARLETEC_GODID, 0);

        setContentView(R.layout.lingji_qifutai_garletec_activity);
        initFragment();
        findViewById(R.id.ly_charge).setOnClickListener(this);
    }

    /**
     * Looks in the container first, so a fragment that the FragmentManager restored after
     * recreation is reused. A new one is created with godId and added only when the container is
     * empty, which keeps copies from stacking up on rotation or process restore.
     */
    public final void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        QiFuGarleTecFragment qiFuGarleTecFragment =
                (QiFuGarleTecFragment) fragmentManager.findFragmentById(R.id.qifutai_garletec_contentFrame);
        if (qiFuGarleTecFragment == null) {
            qiFuGarleTecFragment = QiFuGarleTecFragment.newInstance(godId);
            FragmentUtils.addFragmentToActivity(
                    getSupportFragmentManager(), qiFuGarleTecFragment, R.id.qifutai_garletec_contentFrame);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the charge row is registered with this listener in onCreate, so the id check is the
        // one branch that does anything.
        if (v.getId() == R.id.ly_charge) {
            EventUtils.onEvent("祈福台_供奉道具_充值福币：v1024_qifutai_gfdj_chongzhi");
            AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_daojupage_chongzhi_click");
            BaseLingJiApplication.getApp().getPluginService().openModule(this, "ljscore", "");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
