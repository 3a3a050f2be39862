/*
 * Logs an entry event, reads the wish name and id from the intent, binds the top bar and three
 * action buttons, then hosts the detail fragment with a GongPingPresenterImpl that also gets the
 * id. One shared listener routes the buttons: the offering screen is started for a result, the
 * letter screen is just started, and the third button opens a web page. The fragment's animation
 * callbacks hide the bottom tab bar and show it again. Results that come back are passed on to
 * every hosted fragment.
 */
package oms.mmc.fortunetelling.jibai.activity.zalroren_mianhuai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.RequestApi;
import app.offering.EventKeys;
import zalroren.GongPingPresenterImpl;
import zalroren.db.ZalroRenDataManager;
import zalroren.db.ZalroRenManager;
import fragments.FragmentUtils;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.jibai.activity.zalroren_gongping.ZalroRenGarleTecActivity;
import oms.mmc.fortunetelling.jibai.activity.jibai_qingsu.JiBaiQingSuActivity;
import oms.mmc.lingji.plug.R;

/**
 * Memorial hall screen. It hosts ZalroRenMianHuaiFragment and routes the offering, letter and ritual
 * buttons using the "wish_name" and "missid" taken from its intent.
 */
public class ZalroRenMianHuaiActivity extends FragmentActivity implements
        View.OnClickListener, ZalroRenMianHuaiFragment.OnFragmentInteractionListener {
    public ImageView topLeftIcon;
    public TextView topRightText;
    public TextView titleText;
    public Button gongpingButton;
    public Button qingshuButton;
    public Button fashiButton;
    public LinearLayout bottomTabLayout;

    public String wishName;
    public int missId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(this, EventKeys.ZALROREN_MIANHUAI_ENTRY);
        setContentView(R.layout.zalroren_mianhuai_activity);
        Intent intent = getIntent();
        wishName = intent.getStringExtra("wish_name");
        // missId is 0 when the intent has no "missid" extra, and that 0 then reaches the fragment,
        // the presenter and both child screens.
        missId = intent.getIntExtra("missid", 0);
        initView();
        // initView runs before the fragment is added, so bottomTabLayout is already assigned when
        // the fragment later calls AnimStart or AnimEnd.
        initFragment();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the button fields set in initView, so a view that
        // matches none of the three buttons falls through and nothing happens.
        Intent intent;
        if (v == gongpingButton) {
            intent = new Intent(this, ZalroRenGarleTecActivity.class);
            intent.putExtra("wish_name", wishName);
            intent.putExtra("missid", missId);
            // Request code 100 marks the offering screen; its result comes back through
            // onActivityResult, which passes it on to the fragments.
            startActivityForResult(intent, 100);
        } else if (v == qingshuButton) {
            intent = new Intent(this, JiBaiQingSuActivity.class);
            intent.putExtra("wish_name", wishName);
            intent.putExtra("missid", missId);
            // The letter screen is started without asking for a result, so nothing is passed back
            // from it.
            startActivity(intent);
        } else if (v == fashiButton) {
            MobclickAgent.onEvent(this, EventKeys.ZALROREN_MIANHUAI_FASHI);
            // The page opens through the application's plugin service, not through an activity in
            // this module.
            BaseLingJiApplication.getApp().getPluginService().openUrl(this, "https://shop.example/special/zhuanti/2735.html");
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void AnimStart() {
        // INVISIBLE keeps the tab bar's space in the layout, so the content does not move while
        // the animation runs.
        bottomTabLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void AnimEnd() {
        bottomTabLayout.setVisibility(View.VISIBLE);
    }


    public GongPingPresenterImpl presenter;

    public final void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int frameId = R.id.siniantang_contentFrame;
        // The existing fragment is reused after recreation, and a new one is only made when the
        // frame is empty.
        ZalroRenMianHuaiFragment flashUpDetailFragment = (ZalroRenMianHuaiFragment) fragmentManager.findFragmentById(frameId);
        if (flashUpDetailFragment == null) {
            // The fragment gets wishName and missId through its factory, and the presenter below
            // is given missId as well.
            flashUpDetailFragment = ZalroRenMianHuaiFragment.newInstance(wishName, missId);
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), flashUpDetailFragment, frameId);
        }
        ZalroRenManager zalroRenManager = ZalroRenManager.getInstance(RequestApi.getInstance(), ZalroRenDataManager.getInstance());
        // The presenter holds the manager, the fragment and missId, and it is built again on every
        // onCreate.
        presenter = new GongPingPresenterImpl(zalroRenManager, flashUpDetailFragment, missId);
    }

    public final void initView() {
        bottomTabLayout = findViewById(R.id.zalroren_mianhuai_bottom_tab_lly);
        topLeftIcon = findViewById(R.id.main_top_left);
        topRightText = findViewById(R.id.main_top_right);
        titleText = findViewById(R.id.main_top_title);
        gongpingButton = findViewById(R.id.zalroren_mianhuai_gongping);
        qingshuButton = findViewById(R.id.zalroren_mianhuai_qingshu);
        fashiButton = findViewById(R.id.zalroren_mianhuai_fashi);
        topLeftIcon.setOnClickListener(this);
        gongpingButton.setOnClickListener(this);
        qingshuButton.setOnClickListener(this);
        fashiButton.setOnClickListener(this);
        titleText.setText(R.string.zalroren_mianhuai_hall);
        topRightText.setVisibility(View.GONE);
    }

    // Hand results on to every hosted fragment.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment in the support manager gets the same request code and result, so each
        // fragment must check the code itself, for example 100 for the offering screen.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
