/*
 * Shows gods in two category tabs, opens an intro dialog for a god named in the launch intent, and
 * adds a god through a server request when the dialog's add button is pressed. onCreate posts
 * initView and initData, which fill the view pager and handle intent extras. Each intro dialog
 * gets an AddGodClickListener, which sends the request with an AddGodCallback. On success the
 * callback stores a UserGod locally, sets userGodId and wishAdded, and calls onBackPressed. That
 * method then finishes with result 900. The nested static classes reach the dialogs and flags
 * through the activity reference they hold.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import almanac.Logger;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import base.BaseActivity;
import app.fortune.pay.BroadcastHelper;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.mywish.GodListFragment;
import error.RequestError;
import app.offering.EventKeys;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GodIntroduceDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求仙列表界面
 */
public class GodListActivity extends BaseActivity {

    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public RequestApi godApi;
    /**
     * Stays empty unless the user is logged in at onCreate; it is sent unchanged as the user
     * argument of the add request.
     */
    public String userId = "";
    /**
     * Set only after a successful add; it switches onBackPressed from a plain back to
     * finishWithResult.
     */
    public boolean wishAdded;
    /**
     * Filled from the "usergodid" field of the add reply and returned in the result intent.
     */
    public long userGodId;
    public LoadingDialog loadingDialog;
    /**
     * Holds only the most recently shown intro dialog, so the callbacks dismiss that one and no
     * earlier one.
     */
    public GodIntroduceDialog introDialog;
    public static final String CATEGORY_KEY = "category";
    public static final String KEY_REFRESHGOD = "refrshgod";
    public GodIntroduceDialog lastAddDialog;
    public SlidingTabLayout tabLayout;

    public Handler handler = new Handler();


    @Override
    public void bindBackButton(Button button) {
        // Routes the title back button through onBackPressed, so the wishAdded result path is
        // kept.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void setTitleText(TextView titleTextView) {
        super.setTitleText(titleTextView);
        titleTextView.setText(R.string.qifu_qingxian);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_gods_view_pager_layout);
        EventUtils.onEvent("进入恭请神明：v1024_gqsm_enter");
        if (godApi == null) {
            godApi = RequestApi.getInstance();
        }
        if (LoginManager2.getMsgHandler().isLogin()) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // If the layout has no shadow view, the null lookup throws here and is logged instead of
        // stopping onCreate.
        try {
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

        //延迟初始化界面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
                initData();

                if (null != getIntent()) {
                    // -1 is the default for a missing extra, so the dialog opens only when
                    // "wucaishen" was passed.
                    int wccid = getIntent().getIntExtra("wucaishen", -1);
                    if (wccid != -1) {
                        God god = QifuDaoUtil.queryGodById(wccid);
                        showGodIntroDialog(god);
                    }
                }
            }
        }, 50);

    }

    public final void initData() {
        // Tab 0 gets category 1 and tab 1 gets category 2; GodListFragment reads these under
        // CATEGORY_KEY.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getActivity());
        Bundle taoJiaoBundle = new Bundle();
        taoJiaoBundle.putInt(CATEGORY_KEY, 1);
        Bundle foJiaoBundle = new Bundle();
        foJiaoBundle.putInt(CATEGORY_KEY, 2);

        // The tags follow the "android:switcher:<id>:<index>" form that getTabTag builds, one per
        // tab index.
        pagerAdapter.addTab(getTabTag(viewPager.getId(), 0), GodListFragment.class, taoJiaoBundle);
        pagerAdapter.addTab(getTabTag(viewPager.getId(), 1), GodListFragment.class, foJiaoBundle);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.qifu_god_category));
        // Keeping as many pages offscreen as there are tabs (two here) keeps both fragments alive
        // while swiping.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // 解析newyear的数据
        int godid = getIntent().getIntExtra("qifu_newyear_id", -1);
        int godtype = getIntent().getIntExtra("qifu_newyear_type", -1);
        // Type 101 without an id selects tab 0, and 102 without an id selects tab 1. Type 101 with
        // an id opens its dialog on the current tab, and 102 with an id moves to tab 1 first. Any
        // other type does nothing.
        if (godtype == 101 && godid == -1) { // 「道教神明」
            viewPager.setCurrentItem(0);
        } else if (godtype == 102 && godid == -1) { // 「佛教神明」
            viewPager.setCurrentItem(1);
        } else if (godtype == 101) { // 「道教神明」具体的神明
            God god = QifuDaoUtil.queryGodById(godid);
            showGodIntroDialog(god);
        } else if (godtype == 102) { // 「佛教神明」具体的神明
            viewPager.setCurrentItem(1);
            God god = QifuDaoUtil.queryGodById(godid);
            showGodIntroDialog(god);
        }

        Bundle extra = getIntent().getBundleExtra("DATA_KEY");
        if (extra != null) {
            // Clearing the bundle on the intent stops the same god dialog from opening again if
            // initData runs again with this intent.
            getIntent().putExtra("DATA_KEY", (Bundle) null);
            int godid1 = extra.getInt("godid");
            int godtype1 = extra.getInt("godtype"); // 1 是道教， 2 是佛教

            // Maps type 1 to tab 0 and type 2 to tab 1; a missing "godtype" reads as 0 and gives
            // -1, which ViewPager clamps to the first page.
            viewPager.setCurrentItem(godtype1 - 1);

            God god = QifuDaoUtil.queryGodById(godid1);
            showGodIntroDialog(god);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 set an event name; any other position leaves it empty and
                // logs nothing.
                String eventStr = "";
                switch (position) {
                    case 0:
                        eventStr = "恭请神明_选择道教神明：v1024_gqsm_shen_dao";
                        break;
                    case 1:
                        eventStr = "恭请神明_选择佛教神明：v1024_gqsm_shen_fo";
                        break;
                }
                if (!TextUtils.isEmpty(eventStr)) {
                    EventUtils.onEvent(eventStr);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public final void initView() {
        viewPager = findViewById(R.id.lingji_tab_common_viewpager);
        tabLayout = findViewById(R.id.lingji_common_tablayout);
    }

    /**
     * Builds a new dialog on each call. The listener keeps the god so the success path can report
     * its name.
     */
    public void showGodIntroDialog(God god) {
        introDialog = new GodIntroduceDialog(getActivity());
        introDialog.show();
        introDialog.setData(god);
        introDialog.setOnAddButtonClick(new AddGodClickListener(this, god));
    }

    /**
     * Starts MakeWishActivity with zero ids, wish type 3 and request code 100, then dismisses the
     * dialog it was given.
     */
    public void addThisGod(int godid, GodIntroduceDialog dialog) {
        lastAddDialog = dialog;
        Intent intent = new Intent(this, MakeWishActivity.class);
        intent.putExtra("godId", godid);
        intent.putExtra("usergodId", 0l);
        intent.putExtra("wishId", 0);
        intent.putExtra("wishType", 3);
        startActivityForResult(intent, 100);

        lastAddDialog.dismiss();
    }

    public final void saveNewUserGod(long usergodid, int godId, int wishId) {
        // now is in seconds. The fourth constructor argument is one day (86400 s) earlier than
        // now.
        long now = System.currentTimeMillis() / 1000;
        UserGod userGod = new UserGod(usergodid, godId, 0, now - 60 * 60 * 24, 1,
                now, wishId, 0, 0, 0, 0L, -1, 0L, -1, 0L, -1, 0L, -1, 0L, -1, 0L,
                -1, 0L, 0, -1, 0L, "");

        // 声望值的初始化
        int hearts = QiFuUtils.getHearts(0);
        // Hearts start at getHearts(0); a non-zero wishId adds getHearts(1) on top.
        if (wishId != 0) {
            hearts += QiFuUtils.getHearts(1);
        }

        // 声望值
        userGod.setHearts(hearts);

        QifuDaoUtil.saveUserGod(userGod);
    }


    /**
     * 获取TabPager的Fragment-Tag
     */
    public final String getTabTag(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * 添加、恭请特定神灵
     */
    public static class AddGodCallback extends StringCallbackAdapter {
        private final AddGodClickListener clickListener;
        private final int godId;

        public AddGodCallback(AddGodClickListener clickListener, int godId) {
            this.clickListener = clickListener;
            this.godId = godId;
        }

        @Override
        public void onSuccess(String t) {
            if (Logger.Debug) {
                new StringBuilder().append(" wish type= ,result").append(t);
            }
            MobclickAgent.onEvent(clickListener.activity.getActivity(),
                    EventKeys.GROUP_QIFUTAI_ADDWISH,
                    EventKeys.GROUP_QIFUTAI_ADDWISH_ADDSUCCESS);
            ApiResult result = JsonConverter.convert(t);
            // Both dialogs are dismissed before the status check, so success and failure each
            // leave them closed.
            clickListener.activity.introDialog.dismiss();
            clickListener.activity.loadingDialog.dismiss();
            if (result.isSuccess()) {
                long wishId;
                try {
                    JSONObject object = new JSONObject(result.getContent());
                    // optInt returns 0 for a missing field, so an absent "wishid" or "usergodid"
                    // becomes 0.
                    wishId = object.optInt("wishid", 0);
                    clickListener.activity.userGodId = object.optInt("usergodid", 0);
                    // A UserGod already stored under the returned id gets its wish id updated
                    // before saveNewUserGod builds and saves one with the same id.
                    UserGod userGod = QifuDaoUtil.queryUserGodById(clickListener.activity.userGodId);
                    if (userGod != null) {
                        userGod.setWishid((int) wishId);
                        QifuDaoUtil.saveUserGod(userGod);
                    }
                    clickListener.activity.saveNewUserGod(clickListener.activity.userGodId, godId, (int) wishId);
                    // This must be set before onBackPressed below, so the activity finishes with
                    // the usergodid result. If the JSON fails to parse, this line is skipped,
                    // while the toast and plain back still run.
                    clickListener.activity.wishAdded = true;
                    BroadcastHelper.sendGongDeXianBroadCast(clickListener.activity.getBaseContext());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (clickListener.god != null) {
                    MobclickAgent.onEvent(clickListener.activity.getBaseContext(),
                            "V950_qifu_gongqingshenming_click", clickListener.god.getName());
                }
                clickListener.activity.toast(R.string.qifu_addgod_success);
                clickListener.activity.onBackPressed();
                // The refresh broadcast is sent after onBackPressed and carries the userGodId set
                // above.
                BroadcastHelper.sendFreshXianBroadCast(clickListener.activity.getApplicationContext(), clickListener.activity.userGodId);
            } else {
                // Failed statuses choose a toast: 21009 gets one message, 21012 and 21013 share
                // another, and all others show the network message.
                if (result.getStatus() == 21009) {
                    clickListener.activity.toast(R.string.qifu_xuyuan_tip3);
                } else if (result.getStatus() == 21012 || result.getStatus() == 21013) {
                    clickListener.activity.toast(R.string.qifu_xuyuan_tip4);
                } else {
                    clickListener.activity.toast(R.string.lingji_netword_unusual);
                }
            }
        }

        @Override
        public void onError(RequestError error) {
            // A request error closes both dialogs and shows the network message. wishAdded stays
            // unchanged.
            clickListener.activity.introDialog.dismiss();
            clickListener.activity.loadingDialog.dismiss();
            clickListener.activity.toast(R.string.lingji_netword_unusual);
        }
    }

    /**
     * 获取神灵介绍中的按钮回调
     */
    public static class AddGodClickListener implements GodIntroduceDialog.OnAddClickListener {
        private final GodListActivity activity;
        private final God god;

        public AddGodClickListener(GodListActivity activity, God god) {
            this.activity = activity;
            this.god = god;
        }

        /**
         * Shows the loading dialog until the callback dismisses it. addId is sent as the god id
         * string and is also passed to the callback as godId.
         */
        @Override
        public void onClick(int addId) {
            activity.loadingDialog.show();
            activity.godApi.RequestAddGod(activity.userId, addId + "", "", "0", new AddGodCallback(this, addId));
        }
    }

    @Override
    public void onBackPressed() {
        // After a successful add, back returns the result instead of doing a plain back.
        if (wishAdded) {
            finishWithResult();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns result code 900 with "usergodid" set to userGodId. That value is 0 if no add has
     * succeeded.
     */
    public final void finishWithResult() {
        Intent detailData = new Intent();
        detailData.putExtra("usergodid", userGodId);
        setResult(900, detailData);
        finish();
    }
}
