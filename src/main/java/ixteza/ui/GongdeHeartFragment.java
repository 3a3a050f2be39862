/*
 * Shows the stored merit count in one text view. onCreateView inflates the layout, and
 * onActivityCreated then fills it through initView, which reads the count from preferences under
 * the key "gongdezhi_number".
 */
package ixteza.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fragment.SimpleFragment;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.lingji.plug.R;

/**
 *
 * @className:    功德榜 -- 我的心得态度
 */
public class GongdeHeartFragment extends SimpleFragment {
    public Context activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the hosting activity as a Context. It stays null until onCreate runs.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null parent means the root's layout params are not resolved against container,
        // and the view is not attached here.
        return inflater.inflate(R.layout.ixteza_rank_heart_state_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public final void initView() {
        TextView hearSTV = findViewById(R.id.fojing_gongde_heart_tv);
        int gongdeNumber = getGongdeNumber();
        // The text is only set when the login manager returns user info. Otherwise the layout's
        // own text stays, even though the count was already read.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            hearSTV.setText(getString(R.string.ixteza_gongde_intro_title) + gongdeNumber);
        }
    }

    public final int getGongdeNumber() {
        // Returns 0 when nothing was stored under the key.
        return (Integer) PreferenceUtils.get(BaseLingJiApplication.getApp(), "gongdezhi_number", 0);
    }
}
