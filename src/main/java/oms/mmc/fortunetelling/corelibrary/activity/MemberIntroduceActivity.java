/*
 * Runs the VIP membership page: a web fragment shows the promotion, and the buy button, a launch
 * "data" extra, a daily-capped VipDialog and onNewIntent can each lead to launchPay, which builds
 * a one-year product and hands it to PayHelper. The payment result returns through
 * onActivityResult, which stores the order id and calls checkOrderBinding. Without a logged-in
 * user, checkOrderBinding parks the order in preferences and asks for login. Otherwise it waits
 * two seconds and asks the server to bind the order to the account. loginReceiver re-runs binding
 * after login, and refreshUserInfo reloads the account, broadcasts the new status, opens the VIP
 * module and closes the page. The flags pendingBindOrder, purchaseSucceeded and
 * offlineCeremonyPending are shared by these callbacks and by onBackPressed, which decides whether
 * leaving is allowed.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.ResultCallback;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import login.core.AccountManager;
import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import app.api.RequestApi;
import base.BaseActivity;
import dialog.callback.LoadingStringSubscriber;
import almanac.Logger;
import almanac.PreferenceHelper;
import app.offering.ApiConstants;
import dialog.BaseDialog;
import net.sydalor.HttpResult;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.webbridge.PayActivityProvider;
import app.order.DefaultLoginHandler;
import app.order.PluginAppController;
import sdk.AppSdk;
import app.mmc.WebFragment;

import java.util.Collections;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderConverter;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.baselibrary.widget.VipDialog;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.VipEntiy;

/**
 * 会员介绍界面
 */
public class MemberIntroduceActivity extends BaseActivity implements PayActivityProvider {

    /**
     * Hosts the VIP web page; onBackPressed lets it consume a back press before any dialog logic
     * runs.
     */
    public WebFragment webFragment;

    /**
     * Guard so the daily-dialog logic in showVipDialogIfNeeded runs at most once per activity
     * instance.
     */
    public boolean vipDialogChecked = false;

    /**
     * Stays -1 until loadVipInfo parses a server response; because launchPay subtracts basePrice
     * only when price exceeds it, an unloaded price never produces a custom amount.
     */
    public int price = -1; //价格

    /**
     * One-shot flag: launchPay clears it on the first payment it reaches, whether or not a custom
     * amount was applied.
     */
    public boolean useDiscount = false;

    /**
     * Amount taken off price for a discounted payment, e.g. price 30 gives a custom amount of
     * 25.0; a price of 5 or less leaves the amount to the product.
     */
    public int basePrice = 5;

    /**
     * Created only in the logged-in branch of checkOrderBinding, then dismissed by the bind error
     * callback or by refreshUserInfo once fresh user info arrives.
     */
    public LoadingDialog loadingDialog; //同步

    /**
     * Makes loadWanliuDialog act only on the first payment failure of this activity instance.
     */
    public boolean wanliuChecked = false;

    /**
     * Snapshot of the logged-in user, null when nobody is logged in; re-read in onCreate,
     * initView, loginReceiver, onNewIntent and the VipDialog click, because login can change while
     * the page is open.
     */
    public TalvavanUserInFo userInfo;

    /**
     * Set before registerReceiver so onDestroy knows to unregister; the unregister is wrapped in
     * try because registration itself may have thrown.
     */
    public boolean receiverRegistered = false;

    /**
     * Order id from the last successful payment, or restored from HAD_BUY_VIP_NOT_BIND in
     * onNewIntent; loginReceiver, the retry dialog and the back-press dialog bind this value.
     */
    public String orderId = null;

    /**
     * True once a paid order had to wait for login; it makes onBackPressed show a bind prompt and
     * makes a successful bind also call reqBindAccount.
     */
    public boolean pendingBindOrder = false;

    /**
     * Set when the server bind succeeds; it turns off the bind prompt in onBackPressed.
     */
    public boolean purchaseSucceeded = false;

    /**
     * Set when the user picks the bind button in the back-press dialog.
     */
    public boolean bindRequested = false;

    /**
     * Set after a successful payment; consumed by onBackPressed or refreshUserInfo, each of which
     * also records today's date under SHOW_OFFLINE_CEREMONY so the follow-up shows at most once
     * per day.
     */
    public boolean offlineCeremonyPending = false;

    /**
     * Order matters: userInfo is loaded before checkIntentAndPay and the dialog check read it, and
     * the receiver is registered last so a failure there only gets logged and the page still
     * opens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_member_introduce);
        AnalyticsUtil.onEvent(this, "huiyuanjieshao", "会员介绍页进入次数");
        EventUtils.onEvent("进入VIP宣传页面：v1024_vip");

        userInfo = LoginManager2.getMsgHandler().getUserInFo();

        initView();
        initData();
        checkIntentAndPay();
        showVipDialogIfNeeded();

        try {
            registerLoginReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the top-right agreement button, which opens the agreement page through the online list
     * page.
     */
    @Override
    public void setupTopRightButton(Button btn) {
        super.setupTopRightButton(btn);
        btn.setVisibility(View.VISIBLE);
        btn.setText(getString(R.string.lj_core_xieyi));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtils.onEvent("VIP协议：v1024_vip_xieyi");
                PluginAppController.gotoOnlineListPage(MemberIntroduceActivity.this, "https://protocol.app.example/docs/vipgm.html");
            }
        });
    }

    @Override
    public void setupTopTitle(TextView titleView) {
        super.setupTopTitle(titleView);
        titleView.setText(R.string.lingji_vip_introduce_title);
    }

    /**
     * Reports this activity as the pay host required by PayActivityProvider.
     */
    @Override
    public Class<?> getPayActClass() {
        return MemberIntroduceActivity.class;
    }

    /**
     * Only loads the price info; the web content is set up in initView.
     */
    public final void initData() {
        loadVipInfo();
    }

    /**
     * Re-reads the user, wires the buy button to launchPay and attaches the web page.
     */
    public final void initView() {
        userInfo = LoginManager2.getMsgHandler().getUserInFo();

        //按钮即事件
        findViewById(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("VIP顶部开通按钮：v1024_vip_tkaitong");
                AnalyticsUtil.onEvent(MemberIntroduceActivity.this, "huiyuan_kaitong_click", "会员_马上开通_点击");
                launchPay();
            }
        });

        //Fragment
        webFragment = WebFragment.newInstance(PluginAppController.setupWebIntentParams(ApiConstants.WebUrls.WEB_VIP + "?channel=app_5qln_00001"));
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_vip, webFragment, null).commit();

    }

    /**
     * Builds a single VIP_POINT_V3 product whose _duration is 60*60*24*365 = 31,536,000 seconds.
     * user_center_id is attached only for a logged-in user with a non-empty id; otherwise the
     * order carries no account, which is why checkOrderBinding also handles a null user.
     */
    public final void launchPay() {
        // 支付，使用UserCenterId绑定
        PayParams.Products products = new PayParams.Products();
        products.setId(PayHelper.VIP_POINT_V3);
        JsonObject parameter = new JsonObject();
        parameter.addProperty("_duration", 60 * 60 * 24 * 365);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserCenterId())) {
            parameter.addProperty("user_center_id", userInfo.getUserCenterId());
        }
        products.setParameters(parameter); // 用户订单绑定，需要传
        PayParams payParams = PayParams.genPayParams(getActivity(), "10205", "vip", "user", new RecordModel(), Collections.singletonList(products));
        // These three coupon settings limit which coupons the payment may offer.
        payParams.setCouponRule("0716001"); // 限制优惠券范围
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");
        // Example: with useDiscount true and price 30, the custom amount is 30 - 5 = 25.0. The
        // flag is cleared even when price is 5 or less, so a discount never carries over to a
        // later payment.
        if (useDiscount) {
            useDiscount = false;
            if (price > basePrice) {
                payParams.setCustomAmount((float) (price - basePrice));
            }
        }

        PayHelper.goPay(getActivity(), payParams);
    }

    /**
     * Acts only when the launch intent has a non-empty "data" extra: a VIP user gets a toast and
     * the page closes, a logged-in non-VIP goes straight to payment, and a missing or empty extra
     * does nothing.
     */
    public final void checkIntentAndPay() {
        // 带有data参数时直接进入支付
        Intent intent = getIntent();
        String s = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(s)) {
            if (userInfo == null) {
                showLoginDialog();
            } else {
                if (userInfo.isVip()) {
                    Toast.makeText(this, "您已是会员", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    launchPay();
                }
            }
        }
    }

    /**
     * Parses the response body into VipEntiy with Gson; a null result leaves the texts and price
     * unchanged, so price stays -1. getPrice fills the tehui text and getCost fills the jiazhi
     * text.
     */
    public final void loadVipInfo() {
        RequestApi.getInstance().RequestVipInfo(new LoadingStringSubscriber(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                Gson gson = new Gson();
                VipEntiy gkStatus = gson.fromJson(result.body(), VipEntiy.class);
                if (gkStatus != null) {
                    TextView tv_tehui = findViewById(R.id.tv_tehui);
                    TextView tv_jiazhi = findViewById(R.id.tv_jiazhi);
                    price = gkStatus.getPrice();
                    tv_tehui.setText(String.format(getString(R.string.lingji_vip_instroduce_tehui), gkStatus.getPrice()));
                    tv_jiazhi.setText(String.format(getString(R.string.lingji_vip_instroduce_jiazhi), gkStatus.getCost()));
                    // Draws the cost value with a strike-through line.
                    tv_jiazhi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

    }

    /**
     * Listens for the same action that refreshUserInfo broadcasts with type 4; loginReceiver binds
     * only on type 1, so that broadcast just refreshes userInfo.
     */
    public final void registerLoginReceiver() {
        receiverRegistered = true;
        IntentFilter loginFt = new IntentFilter("mmc.talvavan.login.action");
        registerReceiver(loginReceiver, loginFt);
    }

    /**
     * A null order only toasts and returns. With no user, the order is saved under
     * HAD_BUY_VIP_NOT_BIND so onNewIntent can restore it, pendingBindOrder is set, and a
     * non-cancelable dialog whose only button starts login is shown. With a user, a loading dialog
     * is shown and the bind request is delayed.
     */
    public final void checkOrderBinding(String orderid) {
        String order = orderid;
        if (order == null) {
            Toast.makeText(this, "订单为空", 1).show();
            return;
        }
        if (userInfo == null) {
            Toast.makeText(this, "用户未登录", 1).show();
        }
        if (userInfo == null) {
            pendingBindOrder = true;
            PreferenceHelper.put(BaseLingJiApplication.getContext(), "HAD_BUY_VIP_NOT_BIND", order);
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("购买成功，请登录账号。登录成功后系统将自动绑定VIP到账号下，绑定成功后VIP权益即可正常使用。");
            alert.setCancelable(false);
            alert.setOnCancelListener(null);
            alert.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    DefaultLoginHandler loginHandler = new DefaultLoginHandler();
                    loginHandler.goLogin(MemberIntroduceActivity.this);
                }
            });
            alert.show();
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            // The request waits 2000 ms, and the runnable first checks that the activity is still
            // alive, since it may close during the wait.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            if(getActivity() == null || getActivity().isFinishing()) return;
                            String bindId;
                            // The bind id is the user center id when it is non-empty, otherwise
                            // the plain user id.
                            if (userInfo != null && userInfo.getUserCenterId() != null && !userInfo.getUserCenterId().isEmpty()) {
                                bindId = userInfo.getUserCenterId();
                            } else {
                                bindId = userInfo.getUserId();
                            }
                            RequestApi.getInstance().RequestVipBug(order, bindId, new LoadingStringSubscriber(MemberIntroduceActivity.this) {
                                @Override
                                public void onError(HttpResult<String> result) {
                                    // On failure the order id is stored again for later restore.
                                    // The retry button calls checkOrderBinding again, and the
                                    // ignore button only closes the dialog. The loading dialog is
                                    // then dismissed and a failure toast is shown.
                                    if(getActivity() == null || getActivity().isFinishing()) return;
                                    // 绑定失败
                                    PreferenceHelper.put(BaseLingJiApplication.getContext(), "HAD_BUY_VIP_NOT_BIND", orderId);
                                    showDialogWithButtons(getString(R.string.lingji_vip_unlock_tip_three), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 重试一次
                                            checkOrderBinding(orderId);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 暂时忽略
                                        }
                                    }, getString(R.string.lingji_vip_tip_retry), null);
                                    loadingDialog.dismiss();
                                    Toast.makeText(MemberIntroduceActivity.this, "购买失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(HttpResult<String> result) {
                                    if(getActivity() == null || getActivity().isFinishing()) return;
                                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_huiyuan_buy");
                                    PreferenceHelper.put(BaseLingJiApplication.getContext(), "HAD_BUY_VIP_NOT_BIND", "");
                                    purchaseSucceeded = true;
                                    PreferenceHelper.put(MemberIntroduceActivity.this, "hadSyncVip", Boolean.TRUE);
                                    Toast.makeText(MemberIntroduceActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
                                    if (pendingBindOrder) {
                                        PayRequest.reqBindAccount(MemberIntroduceActivity.this, "bindOrder", OrderConverter.getUserId(), new ResultCallback<Boolean>() {
                                            @Override
                                            public void onCallBack(Boolean aBoolean) {
                                                refreshUserInfo();
                                                Toast tip;
                                                if (aBoolean) {
                                                    // The order-sync flag is set only when the account
                                                    // bind reports true; either way the user sees a
                                                    // toast after the refresh is scheduled.
                                                    ScorePrefs.setOrdersynch(MemberIntroduceActivity.this, true);
                                                    tip = Toast.makeText(MemberIntroduceActivity.this, R.string.lingji_login_tip_text2, Toast.LENGTH_LONG);
                                                } else {
                                                    tip = Toast.makeText(MemberIntroduceActivity.this, R.string.lingji_login_tip_text3, Toast.LENGTH_SHORT);
                                                }
                                                tip.show();
                                            }
                                        });
                                    } else {
                                        refreshUserInfo();
                                    }
                                }
                            });
                        }
                    }, 2000);
        }
    }

    public final void showLoginDialog() {
    }

    /**
     * A null ok or cancel label keeps the layout's default button text. Each button runs its
     * listener and then dismisses the dialog; both listeners are called without a null check, so
     * callers pass a listener even for a button that does nothing.
     */
    public final void showDialogWithButtons(String content, final View.OnClickListener okListener, final View.OnClickListener cancelListener, String ok, String cancel) {
        final BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.setContentView(R.layout.lingji_score_login_dialog);
        Button login = (Button) baseDialog.findViewById(R.id.lingji_dialog_login);
        if (ok != null) {
            login.setText(ok);
        }
        Button cancel2 = (Button) baseDialog.findViewById(R.id.lingji_dialog_cancel);
        if (cancel != null) {
            cancel2.setText(cancel);
        }
        TextView text = (TextView) baseDialog.findViewById(R.id.lingji_score_login_text);
        text.setText(content);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClick(v);
                baseDialog.dismiss();
            }
        });
        cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onClick(v);
                baseDialog.dismiss();
            }
        });
        baseDialog.show();
    }

    /**
     * Called on payment failure and acts only once per activity. It reads the online int
     * lingji_vip_dialog_pay_wanliu with default "0".
     */
    public final void loadWanliuDialog() {
        if (wanliuChecked) return;
        wanliuChecked = true;

        // 读取挽留弹窗的云参数
        OnlineDataManager.getIntValue("lingji_vip_dialog_pay_wanliu", "0");
    }

    /**
     * The count is kept as "date&count" under SHOW_VIP_DIALOG_COUNT, default "0&0", with a daily
     * cap from the online key lingji_vip_dialog_count, default 0. Example with cap 2: a stored
     * "<today>&1" shows the dialog and writes "<today>&2", and on the next visit 2 < 2 fails, so
     * nothing shows and the record is unchanged. A record that does not split into two parts
     * returns early, and a non-numeric value throws into the catch.
     */
    public final void showVipDialogIfNeeded() {
        if (vipDialogChecked) return;
        vipDialogChecked = true;

        try {
            String s = (String) PreferenceHelper.get(this, "SHOW_VIP_DIALOG_COUNT", "0&0");
            String[] split = s.split("&");
            if (split.length != 2) return;

            String newRecord = null;
            if (split[0].equals(DateUtil.getStringDateShort())) {
                // 今天显示过了
                // 当天可以弹的次数，来自云参数，且默认为0
                int canShow = Integer.valueOf(OnlineParamManager.getInstance().getKey(this, "lingji_vip_dialog_count", "0"));
                int dialogCount = Integer.valueOf(split[1]);
                // 仅当显示次数小于可显示次数时才弹出
                if (dialogCount < canShow) {
                    // The click re-reads the user because login may have changed since the page
                    // opened; a VIP user gets a toast but, unlike checkIntentAndPay, the page
                    // stays open.
                    VipDialog vipDialog = new VipDialog(this, false);
                    vipDialog.setmEnterListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.onEvent(MemberIntroduceActivity.this, "huiyuan_kaitong_click", "会员_马上开通_点击");
                            userInfo = LoginManager2.getMsgHandler().getUserInFo();

                            if (userInfo == null) {
                                showLoginDialog();
                            } else if (userInfo.isVip()) {
                                Toast.makeText(MemberIntroduceActivity.this, "您已是会员", Toast.LENGTH_SHORT).show();
                            } else {
                                launchPay();
                            }
                        }
                    });
                    vipDialog.show();
                    // The pre-increment stores the count including this showing, e.g. 1 becomes
                    // "<today>&2".
                    newRecord = DateUtil.getStringDateShort() + "&" + ++dialogCount;
                }
            } else {
                // 今天未显示过，记录次数为1
                // 比较当天的配置值，配置值大于0的时候，显示次数+1
                int canShow = Integer.valueOf(OnlineParamManager.getInstance().getKey(this, "lingji_vip_dialog_count", "0"));
                if (canShow > 0) {
                    VipDialog vipDialog = new VipDialog(this, false);
                    vipDialog.setmEnterListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.onEvent(MemberIntroduceActivity.this, "huiyuan_kaitong_click", "会员_马上开通_点击");
                            userInfo = LoginManager2.getMsgHandler().getUserInFo();

                            if (userInfo == null) {
                                showLoginDialog();
                            } else if (userInfo.isVip()) {
                                Toast.makeText(MemberIntroduceActivity.this, "您已是会员", Toast.LENGTH_SHORT).show();
                            } else {
                                launchPay();
                            }

                        }
                    });
                    vipDialog.show();
                    newRecord = DateUtil.getStringDateShort() + "&1";
                }
            }

            // 把记录存起来
            if (newRecord != null) {
                PreferenceHelper.put(this, "SHOW_VIP_DIALOG_COUNT", newRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in priority order: the web page may consume back (its exceptions are only
     * logged), then the once-per-day offline ceremony page after a payment, then a bind prompt
     * while a paid order is unbound, and only then normal back.
     */
    @Override
    public void onBackPressed() {
        try {
            if (webFragment.onBackPressed()) {// 让H5响应一次返回事件。
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = (String) PreferenceHelper.get(this, "SHOW_OFFLINE_CEREMONY", "0");

        // 显示线下仪式，且今天未显示过
        if (offlineCeremonyPending && !s.equals(DateUtil.getStringDateShort())) {
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "会员返回进入");
            PluginAppController.gotoOnlineListPage(getActivity(), OnlineDataManager.getStringValue("lingji_offline_ceremony", ""));
            offlineCeremonyPending = false;
            PreferenceHelper.put(this, "SHOW_OFFLINE_CEREMONY", DateUtil.getStringDateShort());
            return;
        }

        // Without login, the ok button goes to login through LoginConfig when one is available.
        // With login, it retries checkOrderBinding with orderId under the bind label. Cancel
        // finishes the page in both cases, and okMsg stays null in the login case, which keeps the
        // default label.
        if (pendingBindOrder && !purchaseSucceeded) {
            String msg;
            View.OnClickListener ok;
            View.OnClickListener cancel;
            String okMsg = null;
            if (!LoginManager2.getMsgHandler().isLogin()) {
                msg = getString(R.string.lingji_vip_unlock_tip);
                ok = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(MemberIntroduceActivity.this, "UFE_login_1", "同步订单进入登录");
                        LoginConfig config = LoginManager2.getMsgHandler().getMsgClick();
                        if (config != null) {
                            config.goLogin(MemberIntroduceActivity.this);
                        }
                    }
                };
                cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
            } else {
                msg = getString(R.string.lingji_vip_unlock_tip_two);
                ok = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindRequested = true;
                        checkOrderBinding(orderId);
                    }
                };
                cancel = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
                okMsg = getString(R.string.lingji_vip_tip_bind);
            }

            showDialogWithButtons(msg, ok, cancel, okMsg, null);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unregisters only if registerLoginReceiver ran; errors are printed and their message
        // logged.
        super.onDestroy();
        if (receiverRegistered) {
            try {
                unregisterReceiver(loginReceiver);
            } catch (Exception e) {
                e.printStackTrace();
                if (e.getLocalizedMessage() != null) {
                    Logger.e("日志", e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Waits 1000 ms, then fetches fresh user info from the server. A null info returns without
     * finishing, leaving the loading dialog up. Otherwise it updates AppSdk's VIP flag, broadcasts
     * the login action with type 4 and this package name, and also sends
     * lj_action_vip_status_change for a VIP. It then opens the VIP module, passing "1" only when
     * the ceremony is pending and not yet shown today.
     */
    public final void refreshUserInfo() {
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if(getActivity() == null || getActivity().isFinishing()) return;
                        AccountManager am = new AccountManager();
                        am.getUserInFo(MemberIntroduceActivity.this, new AccountManager.UserInfoCallback() {
                            @Override
                            public void onReceivedUserInFo(TalvavanUserInFo info) {
                                // 每次请求服务器拿最新的userinfo
                                if(getActivity() == null || getActivity().isFinishing()) return;
                                if (info == null) return;
                                try {
                                    loadingDialog.dismiss();
                                    AppSdk.getInstance(MemberIntroduceActivity.this).setVip(info.isVip());
                                    /*修改用户信息表示*/

                                    Intent intent = new Intent();
                                    intent.setAction("mmc.talvavan.login.action");
                                    intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
                                    intent.putExtra("talvavan_login_type", 4);
                                    sendBroadcast(intent);
                                    /*动作：发送用户信息*/

                                    if (info.isVip()) {
                                        Intent setIntent = new Intent("lj_action_vip_status_change");
                                        sendBroadcast(setIntent);
                                        /*动作：开通了VIP*/
                                    }
                                    String s = (String) PreferenceHelper.get(getActivity(), "SHOW_OFFLINE_CEREMONY", "0");

                                    if (offlineCeremonyPending && !s.equals(DateUtil.getStringDateShort())) {
                                        BaseLingJiApplication.getApp().getPluginService().openModule(MemberIntroduceActivity.this, ActionConstants.ACTION_VIP, "1");
                                        offlineCeremonyPending = false;
                                        PreferenceHelper.put(getActivity(), "SHOW_OFFLINE_CEREMONY", DateUtil.getStringDateShort());
                                    } else {
                                        BaseLingJiApplication.getApp().getPluginService().openModule(MemberIntroduceActivity.this, ActionConstants.ACTION_VIP, null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Runs even if anything in the try block threw, so the page always
                                // closes once non-null info arrives.
                                finish();
                            }
                        });
                    }
                }, 1000);
    }

    /**
     * Reads the user from the login manager rather than the intent; with no user it stops. Only
     * type 1 triggers binding of orderId, and a missing extra reads as 0; a null orderId then just
     * hits the empty-order toast.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("talvavan_login_type", 0);

            TalvavanUserInFo sysuser = LoginManager2.getMsgHandler().getUserInFo();
            userInfo = sysuser;

            if (sysuser == null) return;
            if (type == 1) {
                checkOrderBinding(orderId);
            }
        }
    };

    /**
     * A logged-out user with a stored unbound order restores it and goes through
     * checkOrderBinding, which asks for login again. A VIP user gets a toast and the page closes.
     * A logged-out user without a stored order, or a logged-in non-VIP, goes to payment.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userInfo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInfo == null) {
            String orderId = (String) PreferenceHelper.get(BaseLingJiApplication.getContext(), "HAD_BUY_VIP_NOT_BIND", "");
            if (!orderId.isEmpty()) {
                this.orderId = orderId;
                checkOrderBinding(orderId);
                return;
            }
        } else {
            if (userInfo.isVip()) {
                Toast.makeText(this, "您已是会员", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        launchPay();
    }

    /**
     * PayHelper decodes the result. On success hadSyncVip is reset until binding succeeds and the
     * order is stored and bound. offlineCeremonyPending is set after checkOrderBinding returns,
     * but the bind request is delayed two seconds, so the flag is already set when refreshUserInfo
     * reads it. On failure loadWanliuDialog runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayCallback() {
            @Override
            public void onSuccess(String order_id, String cost_id) {
                PreferenceHelper.put(MemberIntroduceActivity.this, "hadSyncVip", Boolean.FALSE);
                orderId = order_id;
                checkOrderBinding(order_id);
                offlineCeremonyPending = true;
            }

            @Override
            public void onFail() {
                loadWanliuDialog();
            }
        });
    }
}
