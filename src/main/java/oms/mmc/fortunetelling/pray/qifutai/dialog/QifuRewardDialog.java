/*
 * Daily gift dialog that asks the user to log in before claiming. The constructor inflates the
 * layout and fills in the fixed gift texts and images. Pressing the claim button starts the login
 * flow, sets waitingForLogin and closes the dialog. The broadcast receiver, which the caller
 * registers with registerUserChanger and releases with unregisterUserChanger, then requests the
 * reward when a login broadcast for this package arrives while the flag is set. A successful claim
 * shows a toast and adds one to the locally stored count for offer 157.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import app.offering.EventKeys;
import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import almanac.Logger;
import app.login.facade.LoginManager2;
import error.RequestError;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * 每日领取礼包对话框，引导用户登录后领取。
 */
public class QifuRewardDialog extends BaseAnimDialog implements View.OnClickListener {

    /**
     * Set lazily in bindRewardViews; the receiver uses it to send the claim request.
     */
    public RequestApi rewardApi;

    public LoginDialogListener listener;
    public Button loginButton;
    public LoginSuccessListener loginSuccessListener;
    /**
     * Set by the claim button and cleared on a successful claim, on error code 20008, or by
     * unregisterUserChanger; while it is false, login broadcasts only reach loginSuccessListener.
     */
    public boolean waitingForLogin;


    public QifuRewardDialog(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Reads the stored count for the offer, treating a missing record as 0, and saves a new record
     * with that count plus one: a stored 3 becomes 4, and no record becomes 1.
     */
    public final void increaseGongPing(int offer) {
        UserGongPing gp = QifuDaoUtil.queryUserGongPingById(offer);
        int nums = 0;
        if (gp != null) {
            nums = gp.getNums();
        }
        gp = new UserGongPing();
        gp.setOfferid(offer);
        gp.setNums(nums + 1);
        QifuDaoUtil.saveUserGongPing(gp);
    }

    public final void bindRewardViews() {
        TextView tip1, libaoTitle, loginTip, flowerName, xiangName, fruitName;
        ImageView libao, flower, xiang, fruit;

        tip1 = findViewById(R.id.qifu_tip_reward);
        libaoTitle = findViewById(R.id.qifu_libaotitle_reward);
        flowerName = findViewById(R.id.qifu_flowername_reward);
        xiangName = findViewById(R.id.qifu_xiangname_reward);
        fruitName = findViewById(R.id.qifu_fruitname_reward);
        loginTip = findViewById(R.id.qifu_logintip_reward);

        libao = findViewById(R.id.qifu_libao_reward);
        flower = findViewById(R.id.qifu_flower_reward);
        xiang = findViewById(R.id.qifu_xiang_reward);
        fruit = findViewById(R.id.qifu_fruit_reward);

        tip1.setText(getStringRes(R.string.qifu_text1_reward_nologin));
        libaoTitle.setText(getStringRes(R.string.qifu_text2_reward_nologin));
        loginTip.setText(getStringRes(R.string.qifu_text3_reward_nologin));

        flowerName.setText(getStringRes(R.string.qifu_jintree_reward_nologin));
        xiangName.setText(getStringRes(R.string.qifu_xiang_reward_nologin));
        fruitName.setText(getStringRes(R.string.qifu_jvzi_reward_nologin));

        libao.setImageResource(R.drawable.qifu_libao_dailyreward);

        flower.setImageResource(R.drawable.gp_1123_flower_tc);
        xiang.setImageResource(R.drawable.gp_1125_xiang_tc);
        fruit.setImageResource(R.drawable.gp_1124_fruit_tc);

        // Creates the request client only once, even if the views are bound again.
        if (rewardApi == null) {
            rewardApi = RequestApi.getInstance();
        }
    }

    public final void setupViews() {
        // The layout must be set before any findViewById below, including those in
        // bindRewardViews.
        setContentView(R.layout.qifu_dailyreward_dialog);

        findViewById(R.id.qifu_close_reward).setOnClickListener(this);
        loginButton = findViewById(R.id.qifu_get_rewardbtn);
        loginButton.setText(getStringRes(R.string.qifu_get_reward_nologin));
        loginButton.setOnClickListener(this);

        bindRewardViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 新用户登录广播监听事件
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // Login broadcasts can come from other apps on the device. Only a broadcast whose
            // "talvavan_login_pkg" extra names this app's own package goes any further; an empty or
            // missing extra is dropped.
            String loginPkg = intent.getStringExtra("talvavan_login_pkg");
            if (TextUtils.isEmpty(loginPkg) || !loginPkg.equals(context.getPackageName())) {
                return;
            }
            // Notified on every matching login broadcast, whether or not a claim is pending.
            if (loginSuccessListener != null) {
                loginSuccessListener.onLogin();
            }
            if (waitingForLogin) {
                // 如果用户还没有登陆，那么不处理。否则 请求奉还。
                if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                    return;
                }
                final String userId = LoginManager2.getMsgHandler().getUserId();
                rewardApi.RequestEverReward(userId, "1", new StringCallbackAdapter() {
                    @Override
                    public void onSuccess(String responseString) {
                        // Only a response whose code reports success clears the flag; any other
                        // response leaves it set, so a later login broadcast tries the claim
                        // again.
                        if (JsonConverter.convertCodeData(responseString).isSuccess()) {
                            showToast(R.string.qifu_get_reward_success);
                            increaseGongPing(157);
                            waitingForLogin = false;
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Any request error closes the dialog if it is still showing; only code
                        // 20008 stops further attempts, and other errors leave the flag set.
                        if (QifuRewardDialog.this.isShowing()) dismiss();
                        if (error.code == 20008) {
                            waitingForLogin = false;
                            showToast(R.string.qifu_get_reward_one);
                        } else {
                            showToast(R.string.qifu_gethongyun_fail);
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Each click path picks an event id, which is reported once at the end.
        String id = null;
        if (v.getId() == R.id.qifu_close_reward) {
            if (listener != null) listener.onClose();
            this.dismiss();
            id = "V950_qifutab_qifutai_denglutanchuang_guanbi_click";
        } else {
            //finally show login
            LoginManager2.getMsgHandler().getMsgClick().goLogin(getContext());
            // Set before dismissing, because the receiver stays registered after dismiss until
            // unregisterUserChanger and must still claim when the login broadcast arrives.
            waitingForLogin = true;
            MobclickAgent.onEvent(getContext(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_CONFIRM);
            MobclickAgent.onEvent(getContext(), "UFE_login_1", "祈福台引导进入登录模块");
            if (listener != null) listener.onClick();
            this.dismiss();
            id = "V950_qifutab_qifutai_denglutanchuang_denglu_click";
        }
        EventUtils.onEvent(id);
    }

    /**
     * Starts listening for login broadcasts on the dialog's context; without this call the login
     * result is never seen and no claim is sent.
     */
    public void registerUserChanger(){
        // 注册监听事件
        getContext().registerReceiver(loginReceiver, new IntentFilter("mmc.talvavan.login.action"));
    }

    public void unregisterUserChanger(){
        waitingForLogin = false;
        // Unregistering a receiver that is not registered throws; the exception is caught and only
        // logged, so repeated calls do not crash.
        try {
            getContext().unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            if (e.getLocalizedMessage() != null)
                Logger.e("日志", e.getLocalizedMessage());
        }
    }

    /**
     * onClick fires after login is started and onClose after the close button, each just before
     * the dialog is dismissed.
     */
    public interface LoginDialogListener {
        void onClick();
        void onClose();
    }
    public void setOnLoginListener(LoginDialogListener listener) {
        this.listener = listener;
    }

    public void setOnLoginSuccessListener(LoginSuccessListener listener) {
        this.loginSuccessListener = listener;
    }

    public interface LoginSuccessListener {
        void onLogin();
    }

}
