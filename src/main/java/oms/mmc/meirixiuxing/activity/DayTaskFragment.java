/*
 * Shows the daily task list, a heart-value progress bar and four gift icons, acting as the view
 * half of a presenter pair. The presenter must be injected through setPresenter before onCreate,
 * and the fragment receives data back through refrestData, refreshHeartValue, refreshGiftStatus
 * and showOnPrizeFinishDialog. Task clicks from the adapter either claim an award through the
 * presenter or navigate away via handleTaskAction. Tasks that need the user to leave and come back
 * set a pending flag that onResume consumes once. Gift states are read from and written to
 * UserDayTaskDao keyed by userId, and two broadcast receivers registered in onCreate and released
 * in onDestroy keep the user id and local data current.
 */
package oms.mmc.meirixiuxing.activity;

import app.daytask.DayTaskAdapter;

import app.fortune.pay.ModuleNavigator;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.DayTaskPresenter;
import io.DayTaskView;

import java.util.List;

import daytask.DayTaskIcons;
import daytask.DayTaskRefresher;
import daytask.HaoPingTimer;
import daytask.NetworkChecker;
import daytask.Preconditions;
import daytask.UserDayTaskDao;

import almanac.ActivityUtils;

import fragment.SimpleFragment;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.manage.AppManager;
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.bean.DayTask;
import oms.mmc.meirixiuxing.bean.UserDayTask;
import oms.mmc.meirixiuxing.view.GameProgressBar;

import app.login.facade.LoginManager2;

import ui.dialog.DayTaskDialog;

import app.router.ARouteServiceHolder;

import app.router2.ProviderBridge;
import app.router2.RouteNavigator;

/**
 * 每日修行界面
 */
public class DayTaskFragment extends SimpleFragment implements DayTaskView, View.OnClickListener {

    /**
     * Assigned only through setPresenter; onCreate finishes the host activity when it is still
     * null, and several callbacks dereference it without a check.
     */
    public DayTaskPresenter presenter;

    public RecyclerView recyclerView;
    public DayTaskAdapter adapter;
    public GameProgressBar progressBar;
    public TextView heartText;
    public ImageView giftIcon1;
    public ImageView giftIcon2;
    public ImageView giftIcon3;
    public ImageView giftIcon4;
    public ImageView giftSwitch1;
    public ImageView giftSwitch2;
    public ImageView giftSwitch3;
    public ImageView giftSwitch4;
    public Animation giftAnimation;
    /**
     * One flag per gift icon so its animation starts only once per fragment instance;
     * clearAnimation does not reset it, so a gift that locks and unlocks again is not re-animated.
     */
    public boolean giftIcon1Animated;
    public boolean giftIcon2Animated;
    public boolean giftIcon3Animated;
    public boolean giftIcon4Animated;
    public UserinfoChaneBroadcast userInfoChangeReceiver;
    public boolean started = false;
    /**
     * Stays "0" when no user info exists at creation; it keys every UserDayTaskDao lookup and is
     * handed to the adapter, and is updated in onResume and by the user-change receiver.
     */
    public String userId = "0";
    public LocalDataRefreshBroadcast localDataRefreshReceiver;
    /**
     * Set by gotoHaoPing before leaving for the store and consumed once in onResume to judge the
     * time spent away.
     */
    public boolean haoPingPending;
    /**
     * Set by the user-info task branch so that the next onResume asks the presenter to re-check
     * whether that task is complete.
     */
    public boolean userInfoPending;
    public DayTaskDialog prizeDialog;
    public LoadingDialog loadDialog;


    /**
     * Receives the two actions of a task row: claiming its award, or going off to do the task.
     */
    public DayTaskAdapter.DayTaskListener taskClickListener = new DayTaskAdapter.DayTaskListener() {
        @Override
        public void getAward(DayTask task) {
            // The award request goes to the presenter; the statistics event is recorded after it.
            presenter.obtainTaskAward(task.getM_id());
            DayTaskIcons.tongjiLingqu(getActivity(), task);
        }

        @Override
        public void gotoModule(DayTask task) {
            // Analytics only: one event per listed action code; any other code logs nothing here.
            if (task.getAction().equals("22")) {//屏风
                EventUtils.onEvent("祈福台_每日修行_屏风：v1024_qifutai_mrxx_pingfeng");
            } else if (task.getAction().equals("4")) {//供茶
                EventUtils.onEvent("祈福台_每日修行_供茶：v1024_qifutai_mrxx_gongcha");
            } else if (task.getAction().equals("3")) {//上香祈福
                EventUtils.onEvent("祈福台_每日修行_上香祈福：v1024_qifutai_mrxx_shangxiang");
            } else if (task.getAction().equals("13")) {//好评鼓励
                EventUtils.onEvent("祈福台_每日修行_好评鼓励：v1024_qifutai_mrxx_haoping");
            } else if (task.getAction().equals("7")) {//每日许愿树
                EventUtils.onEvent("祈福台_每日修行_每日许愿树：v1024_qifutai_mrxx_meirixuyuan");
            }

            // Logged-out users get the prompt dialog and no navigation or statistics, though the
            // analytics event above has already been sent.
            if (!LoginManager2.getMsgHandler().isLogin()) {
                showQiFuNoLoginDialog2();
                return;
            }

            //执行任务相应的跳转
            handleTaskAction(task.getM_id(), task);

            //统计每个任务跳转处
            DayTaskIcons.tongjiQianWang(getActivity(), task);
        }
    };

    /**
     * Takes no arguments; the presenter still has to be set on the returned instance before
     * onCreate runs.
     */
    public static DayTaskFragment newInstance() {
        return new DayTaskFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.meirixiuxing_day_task_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化View
        initView();
        //初始化RecycleView
        initRecyclerView();
        // The loading dialog stays up until refrestData closes it. presenter.start() runs here
        // only for logged-out users; for logged-in users this method does not start it.
        startLoadDialog();
        if (!LoginManager2.getMsgHandler().isLogin()) {
            presenter.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userId is resolved before the adapter is built because the adapter receives it at
        // construction; later changes reach it through refreshUserId.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }
        adapter = new DayTaskAdapter(getActivity(), userId, taskClickListener);
        userInfoChangeReceiver = new UserinfoChaneBroadcast();
        localDataRefreshReceiver=new LocalDataRefreshBroadcast();
        DayTaskRefresher.registerRefreshLocalDayTask(getActivity(),localDataRefreshReceiver);
        // Without a presenter the host activity is asked to finish, but finish does not stop this
        // method; any exception from the registration below is printed and swallowed.
        if (presenter == null) {
            getActivity().finish();
        }
        try {
            presenter.registerUserChange(getActivity(), userInfoChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a warning toast; the rest of onResume runs whatever the connectivity.
        if (!NetworkChecker.checkNetNoStatus()) {
            Toast.makeText(BaseLingJiApplication.getContext(), BaseLingJiApplication.getContext().getString(R.string.meiri_netwrok_unavailable), Toast.LENGTH_LONG).show();
        }
        if (presenter.checkLoginStatus()) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }

        // Time spent away in the store decides the rating task: strictly more than 7 seconds
        // counts, so 8 seconds reports success and 7 reports failure. The flag is cleared first so
        // a later resume does not judge again.
        if (haoPingPending) {
            haoPingPending = false;
            HaoPingTimer.stopHaoPingTime();
            int effectiveHaoPingDuring = HaoPingTimer.getHaoPingTimeInSecond();
            if (effectiveHaoPingDuring > 7) {//停留超过7秒视为完成好评
                Toast.makeText(getActivity(), getString(R.string.fojing_haoping_success), Toast.LENGTH_SHORT).show();
                ProviderBridge.task_HaoPing();
            } else {
                Toast.makeText(getActivity(), getString(R.string.fojing_haoping_fail), Toast.LENGTH_SHORT).show();
            }
        }

        // Cleared before the check so it runs once per trip to the login or user-info screen.
        if (userInfoPending) {
            userInfoPending = false;
            presenter.checkUserInfoFinish();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release is guarded, so a null presenter or a missing activity skips that step
        // instead of throwing.
        if (userInfoChangeReceiver != null && getActivity() != null && presenter != null) {
            presenter.unRegisterUserChange(getActivity(), userInfoChangeReceiver);
        }
        if(giftIcon1!=null){
            giftIcon1.clearAnimation();
        }
        if(giftIcon2!=null){
            giftIcon2.clearAnimation();
        }
        if(giftIcon3!=null){
            giftIcon3.clearAnimation();
        }
        if(giftIcon4!=null){
            giftIcon4.clearAnimation();
        }
        // Pairs with registerRefreshLocalDayTask in onCreate.
        if(localDataRefreshReceiver!=null&&getActivity()!=null){
            getActivity().unregisterReceiver(localDataRefreshReceiver);
        }
        if(giftAnimation!=null){
            giftAnimation.cancel();
        }
    }

    /**
     * Must run after the layout is inflated. Only the gift icons get click listeners, all routed
     * to onClick; the switch images are only toggled by refreshGiftStatus.
     */
    public final void initView() {
        recyclerView = findViewById(R.id.fojing_daytask_recyclerView);
        progressBar = findViewById(R.id.fojing_daytask_GameProgressBar);
        heartText = findViewById(R.id.daytask_heart_tv);
        giftIcon1 = findViewById(R.id.daytask_gift_icon1);
        giftIcon2 = findViewById(R.id.daytask_gift_icon2);
        giftIcon3 = findViewById(R.id.daytask_gift_icon3);
        giftIcon4 = findViewById(R.id.daytask_gift_icon4);

        giftSwitch1 = findViewById(R.id.daytask_gift_switch1);
        giftSwitch2 = findViewById(R.id.daytask_gift_switch2);
        giftSwitch3 = findViewById(R.id.daytask_gift_switch3);
        giftSwitch4 = findViewById(R.id.daytask_gift_switch4);

        giftIcon1.setOnClickListener(this);
        giftIcon2.setOnClickListener(this);
        giftIcon3.setOnClickListener(this);
        giftIcon4.setOnClickListener(this);
    }

    //去评价商店  跳转后在onResume中处理跳转回来的时间 从而判断是否完成好评任务
    public final void gotoHaoPing() {
        // The flag and timer are started before leaving so that onResume can measure the stay.
        haoPingPending = true;
        HaoPingTimer.startHaoPingTime();
        ActivityUtils.goMark(getActivity());
    }

    public boolean joinQQGroup(String key) {
        // The key is appended unencoded to the end of the fixed deep-link URI. Returns true once
        // the activity starts; if startActivity throws, for example when nothing handles the URI,
        // a toast is shown and false is returned.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.ssdk_qq_client_inavailable), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public void joinWeiXinGroup(String key) {
        // The key is copied to the clipboard before the app is opened so the user can paste it
        // there; if the clipboard service is unavailable the method returns without opening
        // anything.
        boolean isExist = AppManager.INSTANCE.checkIsInstantApk(getActivity(), "com.tencent.mm");
        if (isExist) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                return;
            }
            cm.setPrimaryClip(ClipData.newPlainText(null, key));
            Toast.makeText(getActivity(), getString(R.string.fojing_guanzhu_weixing_copy), Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivityForResult(intent, 0);
        } else {
            Toast.makeText(getActivity(), getString(R.string.oms_mmc_notfoundweixin), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按任务id跳转到对应的页面或模块
     */
    public final void handleTaskAction(int m_id, DayTask task) {

        // Dispatch is by m_id alone; task is read only by the URL branch. The module branches for
        // 51 and 53 also finish the host activity while 75 leaves it open, 63 does nothing, and
        // any unlisted id shows the update toast.
        if (m_id == 48) {//手机登录任务 弹出登录页面
            RouteNavigator.login(getActivity(), 2);
        } else if (m_id == 49) {
            RouteNavigator.gotoQiFuTai(getActivity(), 3, null);
        } else if (m_id == 50) {
            RouteNavigator.gotoQiFuTai(getActivity(), 5, null);
        } else if (m_id == 51) {
            ModuleNavigator pluginService = BaseLingJiApplication.getApp().getPluginService();
            pluginService.openModule(getActivity(), ActionConstants.ACTION_QIFUMINGDENG, "");
            getActivity().finish();
        } else if (m_id == 68) {
            RouteNavigator.gotoQiFuTai(getActivity(), 7, null);
        } else if (m_id == 54) {//分享
            showShareDialog();
        } else if (m_id == 58) {
            RouteNavigator.sfd_launchGarleTecForResult(getActivity());
        } else if (m_id == 59) {//跳转到应用商店去评价
            gotoHaoPing();
        } else if (m_id == 60) {
            RouteNavigator.sfd_launchRanking(getActivity());
        } else if (m_id == 47) {
            // Set before navigating so onResume re-checks this task on return; without user info
            // the login screen is shown instead of the user-info screen.
            userInfoPending = true;
            if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                RouteNavigator.login(getActivity(), 2);
            } else {
                RouteNavigator.login_launchUserinfo(getActivity());
            }
        } else if (m_id == 62) {
            joinWeiXinGroup("lingjishuo");
        } else if (m_id == 63) {
            return;
        } else if (m_id == 53) {
            ModuleNavigator pluginService = BaseLingJiApplication.getApp().getPluginService();
            pluginService.openModule(getActivity(), ActionConstants.ACTION_XUYUANSHU, "");
            getActivity().finish();
        } else if (m_id == 75) {
            BaseLingJiApplication.getApp().getPluginService().openModule(getActivity(), ActionConstants.ACTION_ZUO_CHAN, "");
        } else if (m_id == 74) {

            // The URL comes from the task's own data and is passed straight to openUrl.
            String url = task.getAndroid();

            BaseLingJiApplication.getApp().getPluginService().openUrl(getActivity(), url);
        } else {
            Toast.makeText(getActivity(), getString(R.string.daytask_power_update), Toast.LENGTH_SHORT).show();
        }
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Each gift icon maps to a fixed gift task id. The claim happens only when obtainGiftAward
        // finds that task in status 1, but the analytics event is sent on every click.
        if (v == giftIcon1) {
            obtainGiftAward(69);
            EventUtils.onEvent("祈福台_每日修行_200福德值礼包：v1024_qifutai_mrxx_200fude");
        } else if (v == giftIcon2) {
            obtainGiftAward(70);
            EventUtils.onEvent("祈福台_每日修行_400福德值礼包：v1024_qifutai_mrxx_400fude");
        } else if (v == giftIcon3) {
            EventUtils.onEvent("祈福台_每日修行_600福德值礼包：v1024_qifutai_mrxx_600fude");
            obtainGiftAward(71);
        } else if (v == giftIcon4) {
            EventUtils.onEvent("祈福台_每日修行_800福德值礼包：v1024_qifutai_mrxx_800fude");
            obtainGiftAward(72);
        }
    }

    /**
     * 领取礼包
     */
    public final void obtainGiftAward(int m_id) {
        UserDayTask userDayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, m_id);
        // Status 1 is the claimable state that refreshGiftStatus sets once the heart threshold is
        // reached; in any other status the click does nothing.
        if (userDayTask.getStatus() == 1) {
            presenter.obtainTaskAward(m_id);
            DayTaskIcons.tongjiLingqulibao(getContext(), m_id);
        }
    }

    public final void updateProgress(int heartCount) {
        // Maps the heart count onto 0..100 against a full bar of 800, truncating: 350 hearts gives
        // 43.75, stored as 43; 900 gives 112 and is clamped to 100, and a negative count is
        // clamped to 0. The middle branches pass the value through unchanged.
        int progress = (int) (heartCount * 1.0 / 800.0 * 100.0);
        if (progress < 0) {
            progressBar.setRatio(0);
        } else if (progress < 25) {
            progressBar.setRatio(progress);
        } else if (progress < 50) {
            progressBar.setRatio(progress);
        } else if (progress < 75) {
            progressBar.setRatio(progress);
        } else if (progress < 100) {
            progressBar.setRatio(progress);
        } else if (progress >= 100) {
            progressBar.setRatio(100);
        }
    }

    @Override
    public void refrestData(List<DayTask> data) {
        // The loading dialog is closed even when the adapter is missing and the data is dropped.
        closeLoadDialog();
        if (adapter == null) {
            return;
        }
        adapter.loadData(data);
    }

    @Override
    public void showOnPrizeFinishDialog(int heartCount, int currencyCount) {
        // Skipped when the host is gone, since the dialog needs a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        prizeDialog = new DayTaskDialog(getActivity());
        prizeDialog.show();
        prizeDialog.setHeartText(heartCount);
        prizeDialog.setCurrencyText(currencyCount);
        prizeDialog.setOnSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("每日修行福币获取：v1024_qifutai_mrxx_fubi");
                prizeDialog.dismiss();
            }
        });
        // Both parts are first made visible, then hidden when their count is zero or negative, so
        // a reward of 0 hearts and 5 currency shows only the currency part.
        prizeDialog.setCurrencyVisibility(View.VISIBLE);
        prizeDialog.setHeartVisibility(View.VISIBLE);
        if (currencyCount <= 0) {
            prizeDialog.setCurrencyVisibility(View.GONE);
        }
        if (heartCount <= 0) {
            prizeDialog.setHeartVisibility(View.GONE);
        }
    }

    @Override
    public void refreshGiftStatus(int heartValue) {
        // Uses the same 800-heart scale as updateProgress; the four gifts unlock at 25, 50, 75 and
        // 100 percent, that is 200, 400, 600 and 800 hearts. With 450 hearts the value is 56, so
        // gifts one and two unlock while three and four stay locked.
        int giftProgress = (int) (heartValue * 1.0 / 800.0 * 100.0);
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (giftAnimation == null) {
            giftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.daytask_gift_anim);
        }

        // Each refresh re-reads the four gift tasks for the current userId.
        UserDayTask gift1DayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, 69);
        UserDayTask gift2DayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, 70);
        UserDayTask gift3DayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, 71);
        UserDayTask gift4DayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, 72);

        // A gift in status 2 or below its threshold stops animating, and its switch image shows
        // only for status 2. Otherwise it is marked status 1, saved and animated once; this branch
        // runs on every refresh above the threshold, so the save repeats each time.
        if (gift1DayTask.getStatus() == 2 || giftProgress < 25) {
            giftIcon1.clearAnimation();
            if (gift1DayTask.getStatus() == 2) {
                giftSwitch1.setVisibility(View.VISIBLE);
            } else {
                giftSwitch1.setVisibility(View.GONE);
            }
        } else {
            // Only the first gift triggers this bridge call, and it repeats on every refresh while
            // that gift is unlocked and not in status 2.
            ProviderBridge.task_GiftLittle();
            gift1DayTask.setStatus(1);
            UserDayTaskDao.saveOneUserDayTask(gift1DayTask, userId);
            if (!giftIcon1Animated) {
                giftIcon1.startAnimation(giftAnimation);
                giftIcon1Animated = true;
            }
            giftSwitch1.setVisibility(View.GONE);
        }
        if (gift2DayTask.getStatus() == 2 || giftProgress < 50) {
            giftIcon2.clearAnimation();
            if (gift2DayTask.getStatus() == 2) {
                giftSwitch2.setVisibility(View.VISIBLE);
            } else {
                giftSwitch2.setVisibility(View.GONE);
            }
        } else {
            gift2DayTask.setStatus(1);
            UserDayTaskDao.saveOneUserDayTask(gift2DayTask, userId);
            if (!giftIcon2Animated) {
                giftIcon2.startAnimation(giftAnimation);
                giftIcon2Animated = true;
            }
            giftSwitch2.setVisibility(View.GONE);
        }

        if (gift3DayTask.getStatus() == 2 || giftProgress < 75) {
            giftIcon3.clearAnimation();
            if (gift3DayTask.getStatus() == 2) {
                giftSwitch3.setVisibility(View.VISIBLE);
            } else {
                giftSwitch3.setVisibility(View.GONE);
            }
        } else {
            gift3DayTask.setStatus(1);
            UserDayTaskDao.saveOneUserDayTask(gift3DayTask, userId);
            if (!giftIcon3Animated) {
                giftIcon3.startAnimation(giftAnimation);
                giftIcon3Animated = true;
            }
            giftSwitch3.setVisibility(View.GONE);
        }

        // Unlike the first three blocks, the status-2 case returns early to keep its switch
        // visible; every other path reaches the shared GONE below.
        if (gift4DayTask.getStatus() == 2 || giftProgress < 100) {
            giftIcon4.clearAnimation();
            if (gift4DayTask.getStatus() == 2) {
                giftSwitch4.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            gift4DayTask.setStatus(1);
            UserDayTaskDao.saveOneUserDayTask(gift4DayTask, userId);
            if (!giftIcon4Animated) {
                giftIcon4.startAnimation(giftAnimation);
                giftIcon4Animated = true;
            }
        }
        giftSwitch4.setVisibility(View.GONE);

    }


    @Override
    public void refreshHeartValue(int heartCount) {
        // Ignored while detached, because getString needs an attached context.
        if (!isAdded()) {
            return;
        }
        String title = getString(R.string.today_gongde_title);
        String heartText = title + " " + heartCount;
        this.heartText.setText(heartText);
        updateProgress(heartCount);
    }

    @Override
    public void setPresenter(DayTaskPresenter presenter) {
        // Must be called before onCreate, which finishes the activity when no presenter is set.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void startLoadDialog() {
        if(getActivity()==null||getActivity().isFinishing())
            return;
        // Each call creates a new dialog and keeps only the latest in loadDialog, which is the one
        // closeLoadDialog dismisses.
        loadDialog = null;
        loadDialog = new LoadingDialog(getActivity());
        loadDialog.show();
    }

    @Override
    public void closeLoadDialog() {
        if(loadDialog==null){
            return;
        }
        loadDialog.dismiss();
    }

    /**
     * 用户登录情况变化 更新个人信息成功有回调
     */
    public class UserinfoChaneBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a logged-in state updates anything; on logout userId keeps its last value. The
            // daily login task is triggered on every broadcast received while logged in.
            if (LoginManager2.getMsgHandler().isLogin()) {
                ProviderBridge.task_DayLogin();//登录后触发每日登录任务
                userId = LoginManager2.getMsgHandler().getUserId();
                adapter.refreshUserId(userId);
            }
        }
    }

    public class LocalDataRefreshBroadcast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast reloads from the database; the intent's contents are not read.
            presenter.refreshDBData();
        }
    }

    public final void showShareDialog() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The listener ignores the result name, code and message, so the share task is reported on
        // any finish, posted to the UI thread.
        ShareManager.INSTANCE.showShareUrl(null, null, null, null, null, null, new ShareManager.ShareListener() {
            @Override
            public void shareFinish(String name, int code, String msg) {
                ThreadPoolManager.runOnUiThread(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        ProviderBridge.task_Share();
                    }
                });
            }
        });
    }

    public final void showQiFuNoLoginDialog2() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // When no route service is available no prompt appears, and the caller has already
        // returned without navigating.
        ARouteServiceHolder holder = ARouteServiceHolder.INSTANCE;
        if (holder.getARouteServiceForPluginsMain() != null) {
            holder.getARouteServiceForPluginsMain().showQiFuNoLoginDialog(getContext());
        }
    }
}
