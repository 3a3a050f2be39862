/*
 * Shows a tabbed mall in which each page is a `GongPingFragment` built for one type code from
 * `tabTypes`, with tab titles taken from a string array. `onCreate` runs `initView` before
 * `initData`, because `initData` needs the pager and tab layout. `initData` may then jump to a tab
 * named in intent extras. `showLoginDialog` builds a shared `QifuRewardDialog` once, and
 * `onDestroy` unregisters it.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import almanac.Logger;

import base.BaseActivity;

import app.login.facade.LoginManager2;

import app.mywish.GongPingFragment;

import app.offering.EventKeys;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.pray.qifutai.dialog.QifuRewardDialog;
import oms.mmc.lingji.plug.R;

@Route(path = "/shenfodian/activity/garletec")
public class QifuMallActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key under which each page fragment receives its type code.
     */
    public static final String TYPE_KEY = "type";

    /**
     * Within this class it is only ever cleared, in `onResume`.
     */
    public boolean loginPending = false;

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    /**
     * Type codes in page order; tab titles from `qifu_gongping_type` are matched to them by
     * position.
     */
    public int[] tabTypes = new int[]{1, 2, 3, 9, 5, 7};

    public String uid;
    public QifuRewardDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtils.onEvent(EventKeys.GROUP_QIFUTAI_MALL, EventKeys.GROUP_QIFUTAI_MALL_OPEN);
        setContentView(R.layout.qifu_mall_layout);
        try {
            // If the layout lacks this view, the null lookup throws and is only logged.
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        initView();
        initData();
    }

    @Override
    public void setTitleView(TextView tv) {
        super.setTitleView(tv);
        tv.setText(R.string.qifu_mall_rable);
    }

    /**
     * Builds `pa`, which maps each type code to its page index. For example, type 9 maps to index
     * 3 and type 7 to index 5; `selectTab` uses this map.
     */
    public final void initData() {
        uid = LoginManager2.getMsgHandler().getUserId();

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getActivity());
        SparseIntArray pa = new SparseIntArray();
        for (int i = 0; i < tabTypes.length; i++) {
            final int key = tabTypes[i];
            pa.put(key, i);
            Bundle data = new Bundle();
            data.putInt(TYPE_KEY, tabTypes[i]);
            // Tags follow the "android:switcher:<pagerId>:<position>" form, so `viewPager` must
            // already be set.
            adapter.addTab(getFragmentTag(viewPager.getId(), i), GongPingFragment.class, data);
        }
        viewPager.setOffscreenPageLimit(1);
        adapter.getCount();
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.qifu_gongping_type));
        // The int stored under "DATA_KEY" inside this bundle is a type code. The extra is cleared
        // from the intent, so a recreated activity does not jump to that tab again.
        Bundle data = getIntent().getBundleExtra("DATA_KEY");
        if (data != null) {
            getIntent().putExtra("DATA_KEY", (Bundle) null);
            selectTab(pa, data.getInt("DATA_KEY"));
        }

        // Applied after the bundle, so this type wins when both extras are present.
        if (getIntent().getIntExtra("qifu_newyear_id", 0) != 0) {
            selectTab(pa, getIntent().getIntExtra("qifu_newyear_id", 0));
        }
    }

    public final void initView() {
        viewPager = (ViewPager) findViewById(R.id.lingji_tab_common_viewpager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.lingji_common_tablayout);
    }

    public final String getFragmentTag(int viewPaderId, long position) {
        return "android:switcher:" + viewPaderId + ":" + position;
    }

    public final void selectTab(SparseIntArray pa, int type) {
        // A type code not in `tabTypes`, such as 4, yields -1 and leaves the current page
        // unchanged.
        final int i = pa.get(type, -1);
        if (i != -1) {
            viewPager.setCurrentItem(i);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only if `showLoginDialog` ran, so it is unregistered only then.
        if (dialog != null) {
            dialog.unregisterUserChanger();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginPending) {
            loginPending = false;
        }
    }

    /**
     * Creates and registers the reward dialog on the first call only, but replaces its listener on
     * each call. Confirming dismisses the passed-in dialog, if any, and closes this activity.
     */
    public void showLoginDialog(Dialog loginDialog) {
        MobclickAgent.onEvent(getActivity(), "祈福台要求登录影响", "提示登录框展示次数");
        MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_SHOWDIALOG);
        if (dialog == null) {
            dialog = new QifuRewardDialog(getActivity());
            dialog.registerUserChanger();
        }
        dialog.setOnLoginListener(new QifuRewardDialog.LoginDialogListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onClick() {
                MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_CONFIRM);
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                finish();
            }
        });
        dialog.show();
    }
}
