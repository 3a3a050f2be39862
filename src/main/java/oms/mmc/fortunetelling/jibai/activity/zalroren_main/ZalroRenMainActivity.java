/*
 * Logs an entry event, shows a MissPersonFragment in the content frame and binds it to a
 * MissPersonPresenterImpl built over the shared ZalroRenManager. The manager is built from the
 * request API and data manager singletons.
 */
package oms.mmc.fortunetelling.jibai.activity.zalroren_main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.RequestApi;
import zalroren.db.ZalroRenDataManager;
import zalroren.db.ZalroRenManager;
import zalroren.missperson.MissPersonFragment;
import zalroren.missperson.MissPersonPresenterImpl;
import fragments.FragmentUtils;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.lingji.plug.R;

public class ZalroRenMainActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtils.onEvent("进入思念堂：v1024_snt_enter");
        setContentView(R.layout.zalroren_main_activity);
        initFragment();
    }

    public final void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int frameId = R.id.siniantang_contentFrame;
        // When the activity is recreated, the fragment manager brings back the earlier fragment,
        // so it is looked up first and only added when it is absent, which keeps a second copy
        // from being stacked in the frame.
        MissPersonFragment siNianFragment = (MissPersonFragment) fragmentManager.findFragmentById(frameId);
        if (siNianFragment == null) {
            siNianFragment = MissPersonFragment.newInstance();
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), siNianFragment, frameId);
        }
        ZalroRenManager zalroRenManager = ZalroRenManager.getInstance(RequestApi.getInstance(), ZalroRenDataManager.getInstance());
        // A new presenter is made on every onCreate, recreation included, and is bound to
        // whichever fragment was found or created.
        presenter = new MissPersonPresenterImpl(zalroRenManager, siNianFragment);
    }

    public MissPersonPresenterImpl presenter;

}
