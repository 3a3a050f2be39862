/*
 * Shows the user's orders in two swipeable tabs: a native order list and a web query page. A
 * top-bar overflow menu offers order sync, order recovery and VIP recovery. Recovery may first
 * re-point server orders to the logged-in user id and sync them, then starts a migration after
 * setting busy. The receiver registered in onCreate acts only while busy, storing the outcome of a
 * fail or success broadcast in default SharedPreferences. Sync needs a non-empty user id, asks how
 * many orders are unsynced, and offers a dialog that binds them to the account.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.ResultCallback;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.mmc.WebFragment;
import app.api.RequestApi;
import app.order.OrderSync;
import app.webbridge.PayActivityProvider;
import almanac.DeviceUtils;
import almanac.Logger;
import order.OrderListFragment;
import base.BaseActivity;
import dialog.BaseDialog;
import http.ResponseCallback;
import error.RequestError;
import app.order.PluginAppController;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderMigrationUtils;
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderConverter;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.util.OrderUtils;
import oms.mmc.liba_md.MdConfig;

public class UserOrderAcitvity extends BaseActivity implements View.OnClickListener, PayActivityProvider {
    public ViewPager viewPager;

    public SlidingTabLayout tabLayout;

    /**
     * Rebuilt on every showOrderMenu call; each onClick branch dismisses it once its action has
     * started.
     */
    public PopupWindow popupWindow;
    /**
     * Default preferences obtained in onCreate; the receiver writes the "isrecover" flag and the
     * "recover_time" timestamp here.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Holds the RequestApi singleton, fetched once in onCreate.
     */
    public RequestApi orderManager;

    /**
     * Static so any context can prompt for login; strid is the message resource shown. Both
     * buttons dismiss the dialog, and the confirm button first reports an analytics event and
     * starts login.
     */
    public static void showLoginDialog(final Context context, int strid) {
        final BaseDialog dialog = new BaseDialog(context);
        dialog.setContentView(R.layout.lingji_score_login_dialog);
        Button yes = (Button) dialog.findViewById(R.id.lingji_dialog_login);
        Button no = (Button) dialog.findViewById(R.id.lingji_dialog_cancel);
        TextView tips = (TextView) dialog.findViewById(R.id.lingji_score_login_text);
        tips.setText(strid);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //友盟上报同步订单进入登录
                MobclickAgent.onEvent(context, "UFE_login_1", "同步订单进入登录");
                // The click handler can be null when no login config is registered; then
                // confirming only closes the dialog.
                LoginConfig configer = LoginManager2.getMsgHandler().getMsgClick();
                if (null != configer) {
                    configer.goLogin(context);
                }

                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Kept as a field so the anonymous button listeners can dismiss it; each showSyncTipsDialog
     * call replaces it.
     */
    public BaseDialog tipsDialog;

    /**
     * Gate for orderReceiver: set to true in goOrderMigration, and cleared by the first broadcast
     * received while it is true.
     */
    public boolean busy = false;

    /**
     * Registered for the two order actions in onCreate. Broadcasts arriving while busy is false
     * are ignored entirely, so only one result is recorded per migration start.
     */
    public BroadcastReceiver orderReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (busy) {
                if (action.equals("lingji_order_fail")) {//恢复失败
                    // Failure stores false plus the current time, so later code can tell when
                    // recovery was last tried and whether it worked.
                    sharedPreferences.edit().putBoolean("isrecover", false).apply();
                    sharedPreferences.edit().putLong("recover_time", System.currentTimeMillis()).apply();

                    Toast.makeText(getActivity(), R.string.lingji_order_recover_fail, Toast.LENGTH_SHORT).show();
                } else if (action.equals("lingji_order_suceess")) {//恢复成功
                    sharedPreferences.edit().putBoolean("isrecover", true).apply();
                    sharedPreferences.edit().putLong("recover_time", System.currentTimeMillis()).apply();

                    Toast.makeText(getActivity(), R.string.lingji_order_recover_success, Toast.LENGTH_SHORT).show();
                }
                // Cleared after either action, ending the wait for this migration's result.
                busy = false;
            }
        }
    };

    /**
     * All three menu buttons route to this activity's onClick, which tells them apart by view id.
     */
    public final void showOrderMenu() {
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.lingji_user_order_menu, null);
        Button button = (Button) menuView.findViewById(R.id.lingji_order_sync);
        button.setOnClickListener(this);
        Button orderrecover = (Button) menuView.findViewById(R.id.lingji_order_recover);
        Button vipRecover = (Button) menuView.findViewById(R.id.lingji_vip_recover);

        orderrecover.setOnClickListener(UserOrderAcitvity.this);
        vipRecover.setOnClickListener(UserOrderAcitvity.this);

        // The final true makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch dismissal enabled above takes
        // effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Anchored under the top bar's right button and shifted 100 pixels left so it stays on
        // screen.
        popupWindow.showAsDropDown(getTopBarView().getRightButton(), -100, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lingji_order_sync) {
            syncOrders();
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (v.getId() == R.id.lingji_order_recover) {
            recoverOrders();
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (v.getId() == R.id.lingji_vip_recover) {
            // VIP recovery needs an account; without a user id it shows the login prompt and
            // returns early, leaving the popup open.
            if (TextUtils.isEmpty(OrderConverter.getUserId())) {
                showLoginDialog(getActivity(), R.string.lingji_login_tip_text12);

                return;
            }
            OrderUtils.INSTANCE.localVipToAccount(UserOrderAcitvity.this, false, false);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    //恢复订单
    public final void recoverOrders() {
        // A logged-in user gets their server orders re-pointed to their id before syncing; with no
        // user, the code goes straight to migration without a sync check.
        final TalvavanUserInFo user = LoginManager2.getMsgHandler().getUserInFo();

        if (user != null) {
            final String uid = user.getUserId();
            // Only a successful id change continues to syncAndMigrate(true); on error the server
            // message is shown and nothing is migrated.
            RequestApi.getInstance().RequestChangeUserId(uid, new ResponseCallback<String>() {

                @Override
                public void onError(RequestError error) {
                    super.onError(error);
                    Toast.makeText(UserOrderAcitvity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    syncAndMigrate(true);
                }
            });
        } else {
            syncAndMigrate(false);
        }
    }

    /**
     * Requires a non-empty user id, since orders are bound to that account.
     */
    public void syncOrders() {
        if (TextUtils.isEmpty(OrderConverter.getUserId())) {
            showLoginDialog(getActivity(), R.string.lingji_login_tip_text12);
            return;
        }

        // Count handling: null or negative means the request failed, 0 means nothing to sync, and
        // a positive count such as 3 opens the confirmation dialog.
        PayRequest.reqNotSyncCount(getApplicationContext(), "syncOrder", new ResultCallback<Integer>() {
            @Override
            public void onCallBack(Integer count) {
                if (count == null || count < 0) {
                    Toast.makeText(getApplication(), R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show();
                } else {
                    if (count > 0) {
                        showSyncTipsDialog();
                    } else {
                        Toast.makeText(getActivity(), R.string.lingji_drawer_list_order_sync_no, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Called right after issuing the count request, without waiting for its callback.
        MdConfig.getInstance().syncOrder(this);
    }

    public void showSyncTipsDialog() {
        // Outside touches are disabled below, so the user must press one of the two buttons.
        tipsDialog = new BaseDialog(getActivity());
        tipsDialog.setContentView(R.layout.lingji_login_tipsdialog_layout);
        tipsDialog.setCanceledOnTouchOutside(false);
        Button yes = (Button) tipsDialog.findViewById(R.id.lingji_dialog_ok);
        Button no = (Button) tipsDialog.findViewById(R.id.lingji_dialog_cancel);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                tipsDialog.dismiss();
                // Binds the unsynced orders to the current user id; a success records the synced
                // flag and shows a long confirmation toast.
                PayRequest.reqBindAccount(getApplicationContext(), "bindOrder", OrderConverter.getUserId(), new ResultCallback<Boolean>() {
                    @Override
                    public void onCallBack(Boolean isSuccess) {
                        if (isSuccess) {
                            ScorePrefs.setOrdersynch(getActivity(), true);

                            Toast.makeText(getApplication(), R.string.lingji_login_tip_text2, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplication(), R.string.lingji_login_tip_text3, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Declining also sets the synced preference to true, the same as a successful
                // bind.
                ScorePrefs.setOrdersynch(getActivity(), true);

                tipsDialog.dismiss();
            }
        });
        tipsDialog.show();
    }

    @Override
    public void g(Button rightButton) {
        super.g(rightButton);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setBackgroundResource(R.drawable.lingji_over_flow);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderMenu();
            }
        });
    }

    @Override
    public void h(TextView centerTextView) {
        super.h(centerTextView);
        centerTextView.setText(R.string.lingji_drawer_list_my_order);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_common_tab_view_pager_layout);
        // The shadow view may not exist in this layout; the resulting exception is caught and
        // logged so that creation continues.
        try {
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("lingji_order_fail");
        filter.addAction("lingji_order_suceess");
        // Registered before any migration can start, so a result broadcast is never missed; it is
        // unregistered in onDestroy.
        getActivity().registerReceiver(orderReceiver, filter);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        orderManager = RequestApi.getInstance();
        // initView must run before initData, because initData uses viewPager and tabLayout.
        initView();
        initData();
    }

    /**
     * 迁移订单，canIgnoreToastError 为 true 时先检查并同步订单再迁移
     */
    public final void syncAndMigrate(boolean canIgnoreToastError) {
        // 显示恢复中提示
        showRecoverProgress();

        if (canIgnoreToastError) {
            final OrderSync sync = new OrderSync();
            sync.checkHasOrderNeedSync(getApplicationContext(), "", "", new OrderSync.AccountOrderInfoAdapter() {
                @Override
                public void onGetAccountOrderInfo(boolean isNeedSync) {
                    if (isNeedSync) {
                        sync.requestUserOrderSync(DeviceUtils.getUUID(getApplicationContext()), "", new OrderSync.SyncCallbackAdapter() {
                            @Override
                            public void onSyncError() {
                                Toast.makeText(getApplicationContext(), R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSyncSuccess() {
                                goOrderMigration();
                            }
                        });
                    } else {
                        goOrderMigration();
                    }
                }

                @Override
                public void onRequestError(RequestError error) {
                    Toast.makeText(getApplicationContext(), error.getMsg(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            goOrderMigration();
        }
    }

    /**
     * busy is set before migration starts so that orderReceiver accepts the result broadcast.
     */
    public void goOrderMigration() {
        busy = true;
        OrderMigrationUtils.INSTANCE.migration((FragmentActivity) getActivity(), false, null);
    }

    // 显示恢复中提示
    public final void showRecoverProgress() {
        Toast.makeText(getMMCApplication(), R.string.lingji_oreder_recover_ing, Toast.LENGTH_SHORT).show();
    }

    public final void initView() {
        viewPager = (ViewPager) findViewById(R.id.lingji_tab_common_viewpager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.lingji_common_tablayout);
    }

    /**
     * Page 0 is the native order list; page 1 is a WebFragment whose URL comes from online config,
     * with a built-in default if no value is set.
     */
    public final void initData() {
        List<NormalFragmentPagerAdapter.NormalBean> mTitles = new ArrayList<>();
        final OrderListFragment mOrderListFragment = new OrderListFragment();
        mTitles.add(new NormalFragmentPagerAdapter.NormalBean(mOrderListFragment, getString(R.string.lingji_app_coupon)));
        webFragment = WebFragment.newInstance(PluginAppController.setupWebIntentParams(OnlineDataManager.getStringValue("lingji_order_calravio_query", "https://support.example/?tdsourcetag=s_pcqq_aiomsg&channel=appzxcs_az_2000")));
        mTitles.add(new NormalFragmentPagerAdapter.NormalBean(webFragment, getString(R.string.lingji_yqw_coupon)));
        final NormalFragmentPagerAdapter mStatePagerAdapter = new NormalFragmentPagerAdapter(getSupportFragmentManager(), mTitles);
        viewPager.setAdapter(mStatePagerAdapter);
        // These titles are passed to the tab layout directly and are the tab labels shown.
        String[] titles = {"普通订单", "测算订单查询"};
        tabLayout.setViewPager(viewPager, titles);
        // A limit of 1 keeps the other page alive, so with two pages neither is destroyed when
        // swiping.
        viewPager.setOffscreenPageLimit(1);
        // The intent's "tab" extra picks the first page; it defaults to 0, the order list.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }

    /**
     * Set in initData and used by onBackPressed to let the web page handle back navigation.
     */
    public WebFragment webFragment;

    @Override
    public Class<?> getPayActClass() {
        return UserOrderAcitvity.class;
    }

    @Override
    public void onBackPressed() {
        try {
            if (viewPager.getCurrentItem() == 1) {
                if (webFragment.onBackPressed()) return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            getActivity().unregisterReceiver(orderReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
