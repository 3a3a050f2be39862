/*
 * Runs the praying-table screen: a ViewPager with one page per god the user has enshrined (read
 * from the local database) plus one trailing page, a row of dots marking the selected page, and a
 * header that shows score, hearts and merit. onCreate builds the views, registers two broadcast
 * receivers and, after a short delay, checkLocalData decides which data sets to reload through
 * QifutaiDataLoader; each loader reports back as a Message to messageHandler, which hides the
 * loading dialog, loads the user's gods and then rebuilds the tabs. myGods is shared by most
 * methods and its index matches the page index, with mPosition the selected page. Results from
 * child screens come back through onActivityResult by request code and are turned into page moves
 * by updateAdpter. Login broadcasts refresh the score and claim a reward the user asked for while
 * logged out, and onDestroy uploads today's cached offering records.
 */
package oms.mmc.fortunetelling.pray.qifutai;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.gson.Gson;
import com.talvavan.pay.http.JsonParser;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.analytics.PageTimeTracker;
import app.fortune.pay.Settings2;
import app.login.facade.LoginManager2;
import app.mywish.QiFuTaiFragment;
import app.model.ApiResult;
import app.offering.EventKeys;
import app.router2.RouteNavigator;
import app.callback2.JsonCallback;
import analytics.AnalyticsUtil;
import almanac.ActivityUtils;
import almanac.Logger;
import almanac.PreferenceHelper;
import base.BaseActivity;
import error.RequestError;
import http.HttpCallback;
import http.HttpResponse;
import login.core.AccountManager;
import net.sydalor.HttpResult;
import share.ShareHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.adapter.TabPagerAdapter;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.GongFengBean;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.baselibrary.widget.RoundImageView;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongFeng;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.Treasure;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.data.QiFuDataManager;
import oms.mmc.fortunetelling.pray.qifutai.dialog.BuChangSuccessDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.DadeDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.DailyRewardDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.FirstGuideDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.FullScreenDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongFengFinishDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongFengTipDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongPingDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.QifuRewardDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.RedBagDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.WishSuccessDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.NewYearEventHelper;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuGarleTecManager;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuCallback;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiDataLoader;
import oms.mmc.gongdebang.shenfoheart.ShenFoHeartsActivity;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this route path so other modules can open the screen by path and not by class;
 * it listens for its own button clicks and for page changes of the god pager.
 */
@Route(path = "/shenfodian/activity/main")
public class MainActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Preference key stored as true on every onCreate, which marks that the screen has been opened
     * at least once.
     */
    public static final String ENTER_QIEUTAI_ACTIVITY = "enter_qieutai_activity";

    public TextView scoreTextView;
    public ImageView backImage, moreImage;
    public TextView fudeText;
    public FrameLayout fudeLayout;
    public QiFuDataManager dataManager;
    public RequestApi qifuService;
    public TabPagerAdapter pagerAdapter;
    public ImageView scoreImage, heartImage;
    public TextView addScoreText, addHeartText;
    public ViewPager viewPager;
    public PageTimeTracker moduleTimer;
    /**
     * Gods enshrined by the current user, reloaded from QifuDaoUtil in several places; index i
     * here is page i of the pager, and the page at index myGods.size() has no god, so every read
     * checks the index against the size first.
     */
    public List<UserGod> myGods = new ArrayList<UserGod>();
    /**
     * Empty until a logged-in user is found; it is used as a suffix on per-user preference keys
     * and as the user id in requests, so a logged-out session shares the keys that end in an empty
     * suffix.
     */
    public String currentUserId = "";
    /**
     * Index of the selected page, updated in onPageSelected and used to pick the god in myGods
     * whose hearts and merit the header shows.
     */
    public int mPosition = 0;
    public PopupWindow morePopup;
    public Button voiceControlButton;
    /**
     * Background music state toggled from the more-menu; updateVoiceControl starts or releases the
     * player to match it.
     */
    public boolean voiceOn = false;
    public MediaPlayer mediaPlayer;
    public AnimationDrawable animDrawable;
    public QifuRewardDialog loginDialog;
    public BaseAnimDialog scoreExplainDialog;
    /**
     * Set by any click handled in onClick; onDestroy sends a completion analytics event only when
     * the user clicked nothing.
     */
    public boolean hasClicked = false;

    public Dialog scoreTipsDialog;
    public LoadingDialog progressDialog;
    public FirstGuideDialog ruleDialog;
    public FullScreenDialog loadingDialog;


    /**
     * Set by the first successful user-offering load (message 2), after which the tabs have been
     * rebuilt once; onResume uses it to check for gods added elsewhere, or else to load the user
     * gods again.
     */
    public boolean godDataLoaded;
    /**
     * Readiness flags for the two base loads started by checkLocalData (messages 3 and 4); the
     * loading dialog is hidden and user gods are fetched only once both are true.
     */
    public boolean gongPingReady;
    /**
     * Guard for loadUserGodsOnce: after it is set, further calls to loadUserGodsOnce return
     * without starting a load.
     */
    public boolean userGodsLoading;
    public GongFengFinishDialog newGodDialog;
    /**
     * God id waiting for the pager to be rebuilt, with -1 meaning none; updateAdpter type 2 jumps
     * to it after rebuilding and resets it to -1.
     */
    public int pendingGodId = -1;
    /**
     * Bound to the main looper, so loader results posted from any thread are handled on the UI
     * thread, where the loading dialog and tabs can be touched. The message codes are: 0 god base
     * data, 1 offering base data, 2 user offerings, 3 offering list, 4 god list; arg1 holds the
     * loader result, with 1 treated as success.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try
            {
                // The whole switch sits in a try block, so a failure while handling one message is
                // printed and the message is dropped without crashing the screen.
                switch (msg.what) {
                    // Cases 0 and 1 hide the loading dialog only when both stored data versions
                    // are above 1; if either is still 0 or 1, for example when checkLocalData has
                    // just reset one to 0, the dialog stays up until the other load reports.
                    case 0:
                        long glVersion = (Long) PreferenceUtils.get(MainActivity.this.getActivity(), "QIFUTAI_GOD_DATA_VERSION", 0L);
                        long gongPingVersion = (Long) PreferenceUtils.get(MainActivity.this.getActivity(), "QIFUTAI_GONGPING_DATA_VERSION", 0L);
                        // Example: god version 5 and offering version 0 returns here and leaves
                        // the dialog showing; with both at 5 the dialog is hidden.
                        if ((glVersion <= 1L) || (gongPingVersion <= 1L)) {
                            return;
                        }
                        setLoadingVisibleInternal(false);
                        break;
                    case 1:
                        long godversion = (Long) PreferenceUtils.get(MainActivity.this.getActivity(), "QIFUTAI_GOD_DATA_VERSION", 0L);
                        long gongpingversion = (Long) PreferenceUtils.get(MainActivity.this.getActivity(), "QIFUTAI_GONGPING_DATA_VERSION", 0L);
                        if ((godversion <= 1L) || (gongpingversion <= 1L)) {
                            return;
                        }
                        setLoadingVisibleInternal(false);
                        break;
                    // Reply from loadGods2; a failed load (arg1 other than 1) leaves userGodsReady
                    // as it was, so the dialog is not hidden by this message.
                    case 4:
                        if (msg.arg1 == 1) {
                            userGodsReady = true;
                        }
                        // When both base lists are ready, the time is stored so checkLocalData can
                        // skip a full reload within the next two hours, and user gods are loaded
                        // once.
                        if ((userGodsReady) && (gongPingReady)) {
                            setLoadingVisibleInternal(false);
                            PreferenceUtils.put(MainActivity.this, "QIFUTAI_LAST_CHECK_BASE_DATA_1", Long.valueOf(System.currentTimeMillis()));
                            loadUserGodsOnce();
                        }
                        // isGoLogin is set by the login receiver; the first god-list reply after
                        // login resets it and rebuilds the tabs for the new user through init.
                        if (isGoLogin) {
                            isGoLogin = false;
                            init();
                        }
                        break;
                    // Reply from loadGongPing2, handled like case 4 but setting the offering-list
                    // flag; it does not rerun init.
                    case 3:
                        if (msg.arg1 == 1) {
                            gongPingReady = true;
                        }
                        if ((userGodsReady) && (gongPingReady)) {
                            setLoadingVisibleInternal(false);
                            PreferenceUtils.put(MainActivity.this, "QIFUTAI_LAST_CHECK_BASE_DATA_1", Long.valueOf(System.currentTimeMillis()));
                            loadUserGodsOnce();
                        }
                        break;
                    // Reply from loadUserGongPing2, which loadUserGods always starts once its own
                    // load finishes.
                    case 2:
                        // Only the first successful reply rebuilds the pager, since godDataLoaded
                        // then stays true; later replies just hide the loading dialog.
                        if ((msg.arg1 == 1) && (!godDataLoaded)) {
                            godDataLoaded = true;
                            updateAdpter(0, 2);
                            guideJumped = true;
                        }
                        setLoadingVisibleInternal(false);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };


    /**
     * Read from the launching intent's "isfirstqianxian" extra; when true and the user has gods,
     * closing the daily reward dialog shows the dialog for the first god and not the lamp check.
     */
    public boolean isFirstQianXian;
    /**
     * Set when the user taps the reward dialog while logged out; the login receiver then requests
     * that reward and clears the flag once the server accepts it.
     */
    public boolean pendingReward;


    /**
     * Receives the login action registered in initView; it copies the new user's score and id and
     * sets isGoLogin, so the next god-list reply (message 4) or onResume reloads data for that
     * user.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // The broadcast carries the package that started the login; broadcasts started by any
            // other package are ignored.
            String loginPkg = intent.getStringExtra("talvavan_login_pkg");

            if (TextUtils.isEmpty(loginPkg) || !loginPkg.equals(context.getPackageName())) {
                return; //不是自己action
            }

            // Score and id are copied only when user info is present; setScoreTv(0) then shows the
            // stored score without adding to it.
            if (LoginManager2.getMsgHandler().getUserInFo() != null) {
                userScore = LoginManager2.getMsgHandler().getUserInFo().getScore();
                currentUserId = LoginManager2.getMsgHandler().getUserId();
                isGoLogin = true;
            }

            setScoreTv(0);


            // 处理福利
            if (pendingReward) {
                // Claims the reward chosen before login; the flag stays true after any other
                // failure, so the next login broadcast tries again.
                String userId = LoginManager2.getMsgHandler().getUserId();

                qifuService.RequestEverReward(userId, "1", new StringCallbackAdapter() {

                    @Override
                    public void onError(RequestError error) {
                        // Error code 20008 is handled like a finished claim: the flag is cleared
                        // and the daily pack is marked in ScorePrefs so the logged-out prompt is
                        // not shown again.
                        if (error.code == 20008) {
                            pendingReward = false;
                            toast(R.string.qifu_get_reward_one);
                            ScorePrefs.setHongYunLiBao(MainActivity.this.getBaseContext());
                        } else {
                            toast(R.string.qifu_gethongyun_fail);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // On a response the pack is marked in ScorePrefs whether or not the result
                        // reports success, but pendingReward is cleared only on success.
                        if (JsonConverter.convertCodeData(s).isSuccess()) {
                            toast(R.string.qifu_get_reward_success);
                            pendingReward = false;
                        }
                        ScorePrefs.setHongYunLiBao(MainActivity.this.getBaseContext());
                    }
                });


            }
        }
    };
    /**
     * Set when user offerings first load and the tabs rebuild; onDestroy sends a leave analytics
     * event only when this never happened.
     */
    public boolean guideJumped = false;
    /**
     * Sent by other screens after the user's gods change; it reloads the user gods from the server
     * and then rebuilds the pager on the UI thread.
     */
    public BroadcastReceiver daxianUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context cttext, Intent intent) {
            // The loader reports through this listener on an unspecified thread, so the pager work
            // below is posted with runOnUiThread.
            new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {

                @Override
                public void onResult(int result) {

                    MainActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // A null adapter means initView has not run, so there is no pager to
                            // rebuild yet.
                            if (pagerAdapter == null) {
                                return;
                            }

                            pagerAdapter.clearTab();

                            // A new adapter is built and the pager's child views are removed
                            // before refreshTabs fills the adapter again, so pages of the old list
                            // do not stay attached.
                            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), MainActivity.this);
                            viewPager.removeAllViews();

                            refreshTabs();

                            // With no gods left the stored header card is reset through god id 0,
                            // which updateQifuCard replaces with god 1.
                            if ((myGods == null) || (myGods.size() == 0)) {
                                updateQifuCard(0, 0, 0, 0L);
                            }
                            viewPager.setAdapter(pagerAdapter);
                            // Restores the page that was selected before the rebuild; if the list
                            // shrank, the pager keeps the index within the new page count.
                            viewPager.setCurrentItem(mPosition);
                        }
                    });
                }
            }).loadUserGods(currentUserId + "");
        }
    };
    public LinearLayout heartLayout;
    public ImageView currentBelt;
    /**
     * Id of the user god last shown in the header, set by setCurrentHeart; the result for request
     * 501 with code 901 reloads it to refresh the merit value.
     */
    public long currentUserGodId;
    public LinearLayout guidePointGroup;
    public RoundImageView mingDengView;
    /**
     * One-shot flag read in onResume: when set, the user-god reload is skipped once and the flag
     * is cleared.
     */
    public boolean skipReload;
    public DailyRewardDialog rewardDialog;
    /**
     * Blocks a second share tap until onResume clears it after the share screen returns.
     */
    public boolean shareInProgress;
    /**
     * Set by message 4 or by checkLocalData when the god list needs no reload.
     */
    public boolean userGodsReady;

    /**
     * Set by the login receiver and cleared by message 4; while set, onResume reloads the god
     * list.
     */
    public boolean isGoLogin = false;
    public boolean isJiaChiSuccess;
    /**
     * Running score shown in the header; setScoreTv adds its argument to this before display.
     */
    public int userScore;

    public NewYearEventHelper mCaiGodActiveHelp;

    /**
     * Margins are set only when the view already holds margin-capable params; dots get such params
     * from their LinearLayout parent when added, which is why callers set margins after addView.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * The check and set run under the activity's monitor, so two near-simultaneous replies
     * (messages 3 and 4) start at most one load.
     */
    public final void loadUserGodsOnce() {
        synchronized (this) {
            if (userGodsLoading) {
                return;
            }
            userGodsLoading = true;
            loadUserGods();
        }
    }

    /**
     * Uploads one cached offering; the callback keeps both ids so it can update the user god and
     * delete the cached row once the server accepts it.
     */
    public final void updateGongFeng(final long id, int gid, long usergodid) {
        RequestApi.getInstance().RequestUpdateGongFeng(currentUserId, gid + "", usergodid + "", new GongFengUpdateCallback(id, usergodid));

    }

    /**
     * Handles the upload result for one offering: on success it moves the user god on by one day,
     * adds hearts, records any 14-day milestone and deletes the local copy; on failure the cached
     * row stays for the next sync.
     */
    public class GongFengUpdateCallback implements HttpCallback<String> {
        public long gongFengId;
        public long userGodId;

        public GongFengUpdateCallback(long gongFengId, long usergodId) {
            this.gongFengId = gongFengId;
            this.userGodId = usergodId;
        }

        /**
         * Runs only when the server reply converts to success; otherwise nothing local changes and
         * the record is uploaded again on the next sync.
         */
        @Override
        public void onSuccess(String s) {
            new StringBuilder().append("供奉更新到服务器--").append(s);

            // The user god is read again by id, so the day count is added to the stored value and
            // not to a copy in myGods.
            if (JsonConverter.convert2(s).isSuccess()) {
                UserGod userGod = QifuDaoUtil.queryUserGodById(userGodId);

                // Continue days go up by one and the update time is stored in seconds, not
                // milliseconds.
                userGod.setContinue_days(Integer.valueOf(userGod.getContinue_days().intValue() + 1));
                userGod.setUpdate_time(System.currentTimeMillis() / 1000L);

                // Hearts get the amount QiFuUtils gives for kind 2, while a new wish in
                // onActivityResult uses kind 1.
                userGod.setHearts(Integer.valueOf(userGod.getHearts().intValue() + QiFuUtils.getHearts(2)));

                int continueDays = userGod.getContinue_days().intValue();
                String prizeRecord = (String) PreferenceUtils.get(MainActivity.this, "QIFUTAI_PRIZE_RECORD" + currentUserId, "");


                // Milestone key made of the user god id and day count; for example user god 5
                // reaching 28 days yields "<5-28>".
                String record = "<" + userGod.getId() + "-" + continueDays + ">";
                // A milestone counts at 14, 28, 42, 56, 70 and 84 days, only once per key for each
                // user, and only when user info is present; 98 days or 15 days add nothing.
                if ((continueDays <= 84) && (continueDays % 14 == 0) && (!prizeRecord.contains(record)) && (LoginManager2.getMsgHandler().getUserInFo() != null)) {

                    prizeRecord = prizeRecord + record;
                    PreferenceUtils.put(MainActivity.this, "QIFUTAI_PRIZE_RECORD" + currentUserId, prizeRecord);
                }

                // 供奉上报成功后删除本地缓存供奉数据
                QifuDaoUtil.deleteGongFengById(gongFengId);
            }
        }

        @Override
        public void onError(RequestError e) {
        }

        @Override
        public void onResponse(HttpResponse b) {

        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Saves the header card under keys that end in the current user id; a god id whose query gives
     * id 0 falls back to god 1, so an empty list still stores a card.
     */
    public final void updateQifuCard(int godId, int continueDays, int totalDays, long time) {
        new StringBuilder().append("updateQifuCard id ").append(godId);


        God god = QifuDaoUtil.queryGodById(godId);
        // The stored index is the godId passed in, not the fallback id, so resetting with 0 stores
        // index 0 with the data of god 1.
        if (god.getId().intValue() == 0) {
            god = QifuDaoUtil.queryGodById(1);
        }

        PreferenceUtils.put(this, "qifutai_last_daxian_url" + currentUserId, god.getUrl());
        PreferenceUtils.put(this, "qifutai_last_daxian_name2" + currentUserId, god.getName());
        PreferenceUtils.put(this, "qifutai_last_daxian_type" + currentUserId, god.getType());
        PreferenceUtils.put(this, "qifutai_last_daxian_index" + currentUserId, Integer.valueOf(godId));
        PreferenceUtils.put(this, "qifutai_last_daxian_continue_day" + currentUserId, Integer.valueOf(continueDays));
        PreferenceUtils.put(this, "qifutai_last_daxian_total_day" + currentUserId, Integer.valueOf(totalDays));
        PreferenceUtils.put(this, "qifutai_last_daxian_time" + currentUserId, Long.valueOf(time));


        if (Logger.Debug) {
            String gson = JsonParser.toJson(god);
            new StringBuilder().append("God json").append(gson);
        }
    }

    /**
     * Adds a god enshrined from another screen without a full rebuild: optional wish dialogs, one
     * more tab, one more dot, then a jump to the new page.
     */
    public final void addUserGod(UserGod userGod) {
        // A nonzero wish id means a wish was made while enshrining, so both the wish and the god
        // dialogs are shown.
        if (userGod.getWishid().intValue() != 0) {
            DadeDialog dadeDialog = new DadeDialog(this);
            God god = QifuDaoUtil.queryGodById(userGod.getGodid());
            dadeDialog.setGodName(god.getName());
            dadeDialog.show();

            WishSuccessDialog wishSuccessDialog = new WishSuccessDialog(MainActivity.this);
            wishSuccessDialog.show();
        }

        // The new god goes at the end, so its index is the old size; for example with two gods the
        // new one sits at index 2.
        myGods.add(userGod);
        int position = myGods.size() - 1;

        Bundle bundle1 = new Bundle();
        // The tab's bundle position and tag both use index + 1, one above the new god's index in
        // myGods.
        bundle1.putInt("position", position + 1);

        pagerAdapter.addTab(buildTabTag(viewPager.getId(), position + 1), QiFuTaiFragment.class, bundle1);

        // The new dot gets the selected drawable here, and updateGuideDots below resets all dots
        // against the new index.
        ImageView mImageView = createDotView();
        mImageView.setBackgroundResource(QifutaiConstants.guidepoints[0]);
        this.guidePointGroup.addView(mImageView);
        // Margins are set after addView because the group then holds LinearLayout params, which
        // accept margins.
        setMargins(mImageView, 6, 0, 0, 0);

        viewPager.setCurrentItem(position);

        updateGuideDots(position);

        // With exactly one god the header card is set from it, starting at zero days.
        if (this.myGods.size() == 1) {
            updateQifuCard(userGod.getGodid(), 0, 0, 0L);
        }

        // Stored per god id with value 1, recording that this god has been enshrined for the local
        // push key.
        PreferenceUtils.put(this, "qifutai_localpush" + userGod.getGodid(), Integer.valueOf(1));
    }

    /**
     * Decides what to reload. Empty local god or offering tables reset their version to 0 and load
     * base data; a switch into Fanti mode reloads both. Separately, lists are refetched when the
     * last full check is over two hours old, otherwise only the missing list is fetched, and with
     * both present and recent just the user gods load.
     */
    public final void checkLocalData() {
        long lastCheckTime = ((Long) PreferenceUtils.get(this, "QIFUTAI_LAST_CHECK_BASE_DATA_1", Long.valueOf(0L))).longValue();

        // 7200000 ms is two hours; for example a check stored 3 hours ago gives true, one 30
        // minutes ago false. Math.abs also treats a stored time in the future as a gap.
        boolean lastTime = Math.abs(System.currentTimeMillis() - lastCheckTime) > 7200000L;

        List<God> gods = QifuDaoUtil.queryAllGod();
        List<GongPing> gongPings = QifuDaoUtil.queryAllGongPing();
        boolean isLastFanTi = ((Boolean) PreferenceUtils.get(this, "QIFUTAI_IS_FANTI", Boolean.valueOf(false))).booleanValue();
        boolean isFantiFlag = Settings2.getSettings().isFanti();

        // A version reset to 0 keeps messages 0 and 1 from hiding the loading dialog until both
        // versions are above 1 again.
        if ((gods.size() == 0) || (gongPings.size() == 0)) {
            if (gods.size() == 0) {
                PreferenceUtils.put(this, "QIFUTAI_GOD_DATA_VERSION", Long.valueOf(0L));
                loadDaXianData();
            }
            if (gongPings.size() == 0) {
                PreferenceUtils.put(this, "QIFUTAI_GONGPING_DATA_VERSION", Long.valueOf(0L));
                loadGongPingData();
            }
        } else if ((!isLastFanTi) && (isFantiFlag)) {
            // Runs only when the stored flag was off and Settings2 now reports Fanti, so the text
            // data is fetched again in that mode.
            loadDaXianData();
            loadGongPingData();
        }

        // When both lists are reloaded, both ready flags are cleared so messages 3 and 4 must both
        // succeed before user gods load.
        if ((lastTime) || ((gods.size() == 0) && (gongPings.size() == 0))) {

            this.userGodsReady = false;
            this.gongPingReady = false;
            loadGods2();
            loadGongPing2();
        } else if ((gods.size() == 0) && (gongPings.size() != 0)) {
            // Only the god list is missing, so the offering flag is set ready at once and message
            // 4 alone completes the pair.
            this.userGodsReady = false;
            this.gongPingReady = true;
            loadGods2();
        } else if ((gods.size() != 0) && (gongPings.size() == 0)) {

            // Only the offering list is missing, so the god flag is set ready and message 3 alone
            // completes the pair.
            this.userGodsReady = true;
            this.gongPingReady = false;
            loadGongPing2();
        } else {
            // Both tables are filled and checked within two hours, so the base lists are not
            // refetched and user gods load directly.
            loadUserGods();
        }
    }

    /**
     * Runs on a new thread because it queries the database; each cached offering made today is
     * uploaded, and older ones are left in place.
     */
    public final void syncGongFengRecords() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                List<GongFeng> gongFengs = QifuDaoUtil.queryAllGongFengByUserId(currentUserId);

                for (GongFeng gongFeng : gongFengs) {
                    long time = gongFeng.getTime();

                    // Both sides are day strings from DateUtil, so a record from earlier the same
                    // day matches, while one from yesterday does not.
                    String lastday = DateUtil.dateToStr(new Date(time));
                    String currentday = DateUtil.getStringDateShort();

                    if (lastday.equals(currentday)) {
                        updateGongFeng(gongFeng.getId(), gongFeng.getGodid(), gongFeng.getUsergodid());
                    }
                }
            }
        }).start();
    }

    /**
     * Stops and releases the player and drops the field, so a later updateVoiceControl builds a
     * new player; calling it with no player does nothing.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Each dot is a 15 by 15 pixel image; its drawable and margins are set by the caller.
     */
    public final ImageView createDotView() {
        ImageView mImageView = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(15, 15);

        mImageView.setLayoutParams(params);
        return mImageView;
    }

    /**
     * Fetches fresh user info and writes the bare score into the header; it returns without
     * touching views once the activity is finishing.
     */
    public final void loadUserInfo() {
        new AccountManager().getUserInFo(this, new AccountManager.UserInfoCallback() {
            @Override
            public void onReceivedUserInFo(TalvavanUserInFo userInFo) {
                // The callback can arrive after the user leaves, so views are not touched on a
                // finishing activity.
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }
                scoreTextView.setText(userInFo.getScore() + "");
            }
        });
    }

    /**
     * Shows the lamp guide after a blessing succeeded (isJiaChiSuccess from the intent) when the
     * user is logged out, has no local user gods, or the server list shows no lamp.
     */
    public final void checkMingDengStatus() {

        // Without a successful blessing in the launching intent the lamp check is skipped
        // entirely.
        if (!isJiaChiSuccess) {
            return;
        }

        // Logged-out users get the guide at once, since the server list cannot be requested
        // without a user id.
        if (!LoginManager2.getMsgHandler().isLogin() || LoginManager2.getMsgHandler().getUserInFo() == null) {
            showMingDengGuide();
            return;
        }

        // This reads all user gods from the database, not myGods, so it reflects gods saved by
        // other screens.
        final List<UserGod> userGods = QifuDaoUtil.queryAllUserGods();
        if (userGods.isEmpty()) {
            showMingDengGuide();
            return;
        }

        final String userId = LoginManager2.getMsgHandler().getUserId();
        // On error, or when the status is not 1 or the content list is empty, no guide is shown.
        RequestApi.getInstance().getGongfengList(userId, new JsonCallback<GongFengBean>() {
            @Override
            public void onError(HttpResult<GongFengBean> response) {

            }

            @Override
            public void onSuccess(HttpResult<GongFengBean> response) {
                if(ActivityUtils.isFinishing(getActivity())){
                    return;
                }

                // The guide appears only when the reply has status 1 and at least one entry; an
                // empty list shows nothing.
                if (response.body().getStatus() == 1 && response.body().getContent() != null && response.body().getContent().size() > 0) {

                    List<GongFengBean.ContentBean> contentBeans = response.body().getContent();
                    boolean isHaveMingDeng = false;
                    // Entries with an empty treasure string are skipped, and the loop stops at the
                    // first nonempty one, so only that entry decides. For example, entries [empty,
                    // lamp named, none] give true from the second; [empty, no lamp, lamp named]
                    // give false.
                    for (GongFengBean.ContentBean contentBean : contentBeans) {
                        String treasure = contentBean.getTreasure();
                        if (TextUtils.isEmpty(treasure)) {
                            continue;
                        }
                        // A lamp counts only when its name is nonempty; a parse that yields null
                        // leaves the flag false.
                        Treasure treasure1 = JsonParser.fromJson(treasure, Treasure.class);
                        if (treasure1 != null) {
                            Treasure.TreasureBean lamp = treasure1.getLamp();
                            if (lamp != null && !TextUtils.isEmpty(lamp.getR_name())) {
                                isHaveMingDeng = true;
                            }
                        }
                        break;
                    }
                    new StringBuilder().append("isHaveMingDeng ").append(isHaveMingDeng);
                    if (!isHaveMingDeng) {
                        showMingDengGuide();
                    }

                }
            }
        });

    }

    /**
     * Plays the +hearts pop only while the heart row is visible, that is while a page with a god
     * is selected.
     */
    public void addHeartAnim(int heart) {


        // setCurrentHeart hides the row on the trailing page, so no animation runs there.
        if (heartLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        // The icon runs one animation while the "+n" label runs a second one and is hidden again
        // when that animation ends.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim);
        heartImage.startAnimation(animation);

        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim2);
        animation2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addHeartText.setVisibility(View.GONE);
            }
        });

        // Example: heart = 3 shows "+3"; the label is made visible before its animation starts.
        String addString = "+" + heart;

        addHeartText.setText(addString);
        addHeartText.setVisibility(View.VISIBLE);
        addHeartText.startAnimation(animation2);
    }

    /**
     * Same pop as addHeartAnim for the score icon, without a visibility check on the score row;
     * the text only shows the gain, and setScoreTv must be called to change the total.
     */
    public void addScoreAnim(int score) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim);
        scoreImage.startAnimation(animation);

        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.qifu_score_anim2);
        animation2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addScoreText.setVisibility(View.GONE);
            }
        });

        String addString = "+" + score;

        addScoreText.setText(addString);
        addScoreText.setVisibility(View.VISIBLE);
        addScoreText.startAnimation(animation2);
    }

    /**
     * Opens the screen for the given god id; handleNewYearJump passes -1 for the event type 100.
     */
    public final void launchGarleTec(int godId) {
        QifuActivityLauncher.launchNewGarleTecActivity(this, godId);
    }

    /**
     * Acts only when the intent has the new-year jump flag. Type 100 opens the screen with god id
     * -1, type 103 opens the mall with the event id, and any other type, -1 included, opens the
     * god list with both values.
     */
    public final void handleNewYearJump() {
        if (getIntent().getBooleanExtra("qifutai_newyear_jump", false)) {
            int eid = getIntent().getIntExtra("qifu_newyear_id", -1);
            int type = getIntent().getIntExtra("qifu_newyear_type", -1);

            if (type == 100) {
                QifuActivityLauncher.launchNewGarleTecActivity(this, -1);
            } else if (type == 103) {
                Intent intent = new Intent(this, QifuMallActivity.class);
                intent.putExtra("qifu_newyear_id", eid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, GodListActivity.class);
                intent.putExtra("qifu_newyear_id", eid);
                intent.putExtra("qifu_newyear_type", type);
                startActivity(intent);
            }
        }
    }

    /**
     * Compares the database count of user gods with myGods. Fewer in the database triggers a full
     * rebuild; more adds only the last row, which assumes one god was added. Example: 2 in memory
     * and 3 stored calls addUserGod with the third row.
     */
    public void checkUserGodChange() {
        try {
            List<UserGod> list = QifuDaoUtil.queryAllUserGods();

            if (list.size() < myGods.size()) {
                updateAdpter(0, 2);
            } else if (list.size() > myGods.size()) {
                addUserGod(list.get(list.size() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the four-step newbie guide until its last step stores false under this key, and after
     * that shows the daily reward dialog.
     */
    public final void showFirstGuideOrReward() {
        if (MmkvStore.INSTANCE.getBoolData("kv_qifutai_first_guide", true)) {
            showNewbieGuide(); // 首次进入显示新手指导弹窗
        } else {
            showRewardDialog();
        }
    }

    /**
     * Rebuilds tabs and dots from the database: one tab per user god plus one more, each tab
     * getting its index as "position". Example: 2 gods give 3 tabs and 3 dots with dot 0 selected.
     */
    public final void refreshTabs() {
        myGods = QifuDaoUtil.queryAllUserGods();

        // The count starts at 1, so even an empty list leaves one page and one dot.
        int size = 1;// 默认有第0项
        if (myGods != null) {
            size += myGods.size();
            new StringBuilder().append("size ").append(size);
        }
        // Dots and tabs are cleared first, so calling this twice does not double them.
        this.guidePointGroup.removeAllViews();
        this.pagerAdapter.clearTab();
        for (int i = 0; i < size; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            this.pagerAdapter.addTab(buildTabTag(viewPager.getId(), i), QiFuTaiFragment.class, bundle);

            ImageView imageView = createDotView();
            // Dot 0 gets the selected drawable and the rest the normal one, matching the scheme in
            // updateGuideDots.
            imageView.setBackgroundResource(i == 0 ? QifutaiConstants.guidepoints[0] : QifutaiConstants.guidepoints[1]);

            this.guidePointGroup.addView(imageView);
            setMargins(imageView, 6, 0, 0, 0);
        }

        // The header card is filled from the first god only when no card type is stored for this
        // user, so a card saved earlier is not replaced.
        String type = (String) PreferenceUtils.get(this, "qifutai_last_daxian_type" + currentUserId, "");
        if ((this.myGods.size() > 0) && (type.equals(""))) {
            UserGod userGod = this.myGods.get(0);
            updateQifuCard(userGod.getGodid(), userGod.getContinue_days(), userGod.getTotal_days(), userGod.getUpdate_time());
        }
    }

    /**
     * Creates the player for the looping background tune; it is released by releaseMediaPlayer
     * when sound is turned off, on back and in onDestroy.
     */
    public void playBackgroundMusic() {
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.qifu_taijiyun);

        // A player from MediaPlayer.create is already prepared; stop moves it to the stopped
        // state, so prepare must run again before start will play.
        mediaPlayer.setLooping(true);
        // A prepare failure is only printed, and start is still called afterwards.
        mediaPlayer.stop();
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    /**
     * Loads god base data and posts the result as message 0; the message hides the loading dialog
     * only when both base versions are above 1.
     */
    public final void loadDaXianData() {
        QifutaiDataLoader daXianLoader = new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int result) {
                Message message = new Message();
                message.what = 0;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        });

        daXianLoader.setDaXianData();
    }

    /**
     * Opens the wish screen for this god with request code 501; onActivityResult handles result
     * 100 by moving to the god and 901 by refreshing score and merit.
     */
    public void gotoMakeWish(int gid, int id) {
        QifuActivityLauncher.launchMarkActivity(this, gid, id, 501);
    }

    /**
     * Loads offering base data and posts the result as message 1, handled like message 0.
     */
    public final void loadGongPingData() {
        QifutaiDataLoader daXianLoader = new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int result) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        });

        daXianLoader.setGongPingData();
    }

    /**
     * Loads the god list and posts message 4, which marks the god side ready and, after a login,
     * reruns init.
     */
    public final void loadGods2() {
        QifutaiDataLoader daXianLoader = new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int result) {
                Message message = new Message();
                message.what = 4;
                message.arg1 = result;
                messageHandler.sendMessage(message);
            }
        });

        daXianLoader.loadGods();
    }

    /**
     * Entry point used by onCreate and by message 4 after login; it calls initData.
     */
    public final void init() {
        initData();
    }

    /**
     * Rebuilds the tabs at once and runs checkLocalData after 100 ms on the main handler, so the
     * current list is shown before the reload starts.
     */
    public void initData() {

        refreshTabs();

        // The delay puts checkLocalData after this pass of the main thread, once the rebuilt tabs
        // are in place.
        messageHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                checkLocalData();
            }
        }, 100L);
    }


    /**
     * Sets the layout, hides the base top bar, binds header views, attaches the adapter and page
     * listener, reads the logged-in user, registers both receivers and schedules the first data
     * check with the guide or reward dialog.
     */
    public final void initView() {
        setContentView(R.layout.lingji_qifutai_main_layout);
        getTopBarView().setVisibility(View.GONE);

        guidePointGroup = findViewById(R.id.guide_piont_group);
        backImage = findViewById(R.id.lingji_qifu_back);
        moreImage = findViewById(R.id.lingji_qifu_more);
        scoreTextView = findViewById(R.id.lingji_user_score_tv);
        scoreImage = findViewById(R.id.lingji_user_score_iv);
        addScoreText = findViewById(R.id.lingji_add_score_tv);
        heartImage = findViewById(R.id.lingji_user_heart_iv);
        addHeartText = findViewById(R.id.lingji_add_heart_tv);
        fudeText = findViewById(R.id.qifu_fude_tv);
        heartLayout = findViewById(R.id.qifu_heart_layout);
        fudeLayout = findViewById(R.id.vwg_menu);
        mingDengView = findViewById(R.id.vRvMingDeng);

        viewPager = findViewById(R.id.lingji_qifutai_viewpager);
        // The activity is the page listener, so onPageSelected updates mPosition, the header and
        // the dots.
        viewPager.addOnPageChangeListener(this);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);

        backImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        fudeText.setOnClickListener(this);
        scoreTextView.setOnClickListener(this);

        // User id and score are copied only when someone is logged in; otherwise the id stays
        // empty.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            currentUserId = LoginManager2.getMsgHandler().getUserId();
            userScore = LoginManager2.getMsgHandler().getUserInFo().getScore();
        }

        // Both receivers are registered here and unregistered in onDestroy, so initView must run
        // once per instance for the two to pair.
        registerReceiver(this.loginReceiver, new IntentFilter("mmc.talvavan.login.action"));

        registerReceiver(daxianUpdateReceiver, new IntentFilter("qifutai_daxian_update"));

        // Shows the score label with the starting value of userScore.
        setScoreTv(0);


        // After 100 ms the data check runs, then the newbie guide on a first visit or else the
        // daily reward dialog.
        messageHandler.postDelayed(new Runnable() { // 检查本地数据并弹出相应弹窗

            @Override
            public void run() {
                checkLocalData();
                showFirstGuideOrReward();

            }
        }, 100);

    }

    /**
     * Loads the offering list and posts message 3, which marks the offering side ready.
     */
    public final void loadGongPing2() {
        QifutaiDataLoader dataLoader = new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int result) {
                Message msg = new Message();
                msg.what = 3;
                msg.arg1 = result;
                messageHandler.sendMessage(msg);
            }
        });

        dataLoader.loadGongPing();
    }

    /**
     * Loads the user's offerings and posts message 2; the first success rebuilds the pager.
     */
    public final void loadUserGongPing2() {
        QifutaiDataLoader dataLoader = new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int result) {
                Message msg = new Message();
                msg.what = 2;
                msg.arg1 = result;
                messageHandler.sendMessage(msg);
            }
        });

        dataLoader.loadUserGongPing(currentUserId + "");
    }

    /**
     * Builds the tag in the "android:switcher:<viewId>:<id>" form that FragmentPagerAdapter uses
     * for its fragments. Example: view id 12 and id 3 give "android:switcher:12:3".
     */
    public final String buildTabTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Loads user gods from the server, then always starts loadUserGongPing2. On success it rereads
     * myGods and updates the header for the page at mPosition, or hides it when that is the
     * trailing page.
     */
    public void loadUserGods() {
        QifutaiDataLoader dataLoader = new QifutaiDataLoader(new QifutaiDataLoader.LoadResultListener() {
            @Override
            public void onResult(int result) {
                // Runs for any result, so message 2 still arrives and hides the loading dialog
                // when this load fails.
                loadUserGongPing2();
                if (result == 1) {
                    myGods = QifuDaoUtil.queryAllUserGods();

                    if (myGods != null) {
                        // The listener may run off the UI thread, so the header update is posted
                        // with runOnUiThread while myGods is read here.
                        if (mPosition >= myGods.size()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setCurrentHeart(0, 0, false);
                                }
                            });
                        } else {
                            if (myGods.get(mPosition) == null) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setCurrentHeart(myGods.get(mPosition).getId(), myGods.get(mPosition).getGod_fude(), true);
                                }
                            });
                        }
                    }
                }
            }
        });

        dataLoader.loadUserGods(currentUserId + "");
    }

    /**
     * Checks the compensation status; a reply with status false shows the gift animation that lets
     * the user claim compensation points.
     */
    public final void requestTransformStatus() {

        qifuService.RequestTransFormStatus(currentUserId, new StringCallbackAdapter() {

            @Override
            public void onSuccess(String s) {
                final ApiResult apiResult = JsonConverter.convert(s);
                try {
                    if (apiResult.isSuccess()) {
                        String content = apiResult.getContent();
                        JSONObject jsonObject = new JSONObject(content);
                        // optBoolean gives false when the key is missing, so a reply without
                        // "status" also shows the gift.
                        boolean status = jsonObject.optBoolean("status");
                        if (!status) { // 补偿功能的处理
                            showBuChangAnim();
                        }
                        new StringBuilder().append("####  补偿供品检查的数据： ").append(s);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows or hides the full-screen loading dialog. It is created once and reused; back dismisses
     * it, and the spin animation starts only when it is first created.
     */
    public final void setLoadingVisibleInternal(boolean visible) {
        if (visible) {
            if (loadingDialog == null) {
                loadingDialog = new FullScreenDialog(this);
                loadingDialog.setContentView(R.layout.lingji_loading_layout);
                loadingDialog.setCanceledOnTouchOutside(false);
                // Back dismisses the dialog without stopping any load; a later message may call
                // hide on a dialog already gone, which the isShowing check allows.
                loadingDialog.setHandler(new FullScreenDialog.BackHandler() {
                    @Override
                    public void onBack() {
                        loadingDialog.dismiss();
                    }
                });

                // The animation is started only on first creation; a later show reuses the same
                // dialog and view.
                ImageView animationImageView = loadingDialog.findViewById(R.id.loading_circle_iv);
                Animation animation = AnimationUtils.loadAnimation(getMMCApplication(), R.anim.default_loading);
                animationImageView.startAnimation(animation);
            }
            loadingDialog.show();
        } else if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Marks dot nowIndex as selected and the rest as normal; an index past the last dot leaves all
     * dots normal.
     */
    public final void updateGuideDots(int nowIndex) {
        LinearLayout group = findViewById(R.id.guide_piont_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            if ((group.getChildAt(i) instanceof ImageView)) {
                ImageView imageView = (ImageView) group.getChildAt(i);
                imageView.setBackgroundResource(i == nowIndex ? QifutaiConstants.guidepoints[0] : QifutaiConstants.guidepoints[1]);
            }
        }
    }

    /**
     * Results from child screens by request code. The switch handles wish, god-list and offering
     * results; the checks after it handle the offering screen (300, RESULT_OK) and the wish screen
     * (501, 901), which also pass the result on to every attached fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            switch (requestCode) {
                // Request 99, result 100: a wish was written. The wish id and hearts are saved
                // only when the returned id matches the god at mPosition, while the success dialog
                // shows whenever mPosition points at a god.
                case 99: {
                    if (resultCode == 100) {
                        long userGodId = data.getLongExtra("usergodId", 0L);
                        int id = data.getIntExtra("wishId", 0);
                        // The size check keeps mPosition on the trailing page from reading past
                        // the list.
                        if ((myGods.size() > mPosition)) {
                            UserGod userGod = myGods.get(mPosition);
                            // Hearts get the amount for kind 1 on top of the stored value, and the
                            // god is saved back to the database.
                            if (userGodId == userGod.getId().longValue()) {
                                userGod.setWishid(Integer.valueOf(id));
                                userGod.setHearts(Integer.valueOf(userGod.getHearts().intValue() + QiFuUtils.getHearts(1)));
                                QifuDaoUtil.saveUserGod(userGod);
                                viewPager.setCurrentItem(mPosition);
                            }

                            WishSuccessDialog wishSuccessDialog = new WishSuccessDialog(MainActivity.this);
                            wishSuccessDialog.show();
                        }
                    }
                    if ((resultCode == 200) &&
                            (Logger.Debug)) {
                        Toast.makeText(this, "back form wirting wish fail " + resultCode, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                // Request 150, result 100: the wish id is saved and the completion flag reset to 0
                // when the returned id matches the god at mPosition.
                case 150: {
                    if (resultCode == 100) {
                        Toast.makeText(getActivity(), R.string.qifu_wish_made, Toast.LENGTH_LONG).show();
                        long userGodId = data.getLongExtra("usergodId", 0L);
                        int wishId = data.getIntExtra("wishId", 0);

                        if ((myGods.size() > mPosition)) {
                            UserGod userGod = myGods.get(mPosition);
                            if (userGodId == userGod.getId().longValue()) {
                                userGod.setWishid(Integer.valueOf(wishId));
                                userGod.setIs_complete(Integer.valueOf(0));
                                QifuDaoUtil.saveUserGod(userGod);
                            }
                        }
                    }
                }
                break;
                // Request 200, result 100: moves to the page of the returned god id.
                case 200: {
                    if (resultCode == 100) {
                        int gid = data.getIntExtra("userGodId", 0);
                        updateAdpter(gid, 0);
                    }
                }
                break;
                // Request 1001 with RESULT_OK reloads user offerings so the pager reflects the new
                // offering.
                case 1001: {
                    if (resultCode == RESULT_OK) {
                        Toast.makeText(this, "供奉成功，福德值+1000", Toast.LENGTH_SHORT).show();
                        loadUserGongPing2();
                    }
                }
                break;
                // The red-bag screen returned OK, so the red-bag dialog opens with mode 1.
                case RedBagDialog.REQUEST_CODE: {
                    if (resultCode == RESULT_OK) {
                        RedBagDialog redBagDialog = new RedBagDialog(this, 1);
                        redBagDialog.show();
                    }
                }
                break;
                // Request 500 is the god list; result 900 moves to the returned god and notifies
                // the adapter (updateAdpter type 3).
                case 500: {
                    if (resultCode == 900 && data != null) {
                        int gid = data.getIntExtra("usergodid", 0);
                        updateAdpter(gid, 3);
                    }
                }
                break;
                // Request 501, result 100: moves to the returned god like request 200.
                case 501: {
                    if (resultCode == 100) {
                        int gid = data.getIntExtra("userGodId", 0);
                        updateAdpter(gid, 0);
                    }
                }
            }

            // -1 is RESULT_OK. After an offering, user gods reload, fragments get the same result,
            // the score is refetched and the finish dialog shows the god and the two scores
            // returned.
            if ((resultCode == -1) && (requestCode == 300)) {
                loadUserGods();

                FragmentManager fragmentManager = getSupportFragmentManager();
                List<Fragment> fragments = fragmentManager.getFragments();
                // Every attached fragment receives the result, since the offering screen was
                // started by the activity and not by a fragment.
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }

                // Missing extras default to 0, so showNewGodDialog may look up god id 0.
                int godid = data.getIntExtra("qifutai_garletec_godid", 0);
                int score = data.getIntExtra("qifutai_garletec_score", 0);
                int prizeScore = data.getIntExtra("qifutai_garletec_prizescore", 0);
                reFreshUserInfo();

                showNewGodDialog(godid, score, prizeScore);
            }

            // The wish screen closed with 901: fragments get the result, the score is reread from
            // the login handler, and the merit for currentUserGodId is reloaded from the database.
            if ((requestCode == 501) && (resultCode == 901)) {
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (Fragment fragment : fragmentList) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }

                TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
                if (userInFo != null) {
                    userScore = userInFo.getScore();
                    setScoreTv(0);
                }

                // The god is read by id again so the header shows its stored merit and not the
                // value cached in myGods.
                UserGod userGod = QifuDaoUtil.queryUserGodById(currentUserGodId);
                if (userGod != null) {
                    setCurrentHeart(currentUserGodId, userGod.getGod_fude(), true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores false under the first-belt key on leaving, calls the default back handling, then
     * stops and releases the music player.
     */
    @Override
    public void onBackPressed() {
        // Written before super.onBackPressed, which normally finishes the activity.
        PreferenceUtils.put(this, "QIFUTAI_FIRST_BELT_LIGHT", Boolean.valueOf(false));

        super.onBackPressed();
        releaseMediaPlayer();
    }

    /**
     * One handler for the header views and the more-menu buttons, told apart by view id; every
     * click sets hasClicked for the analytics sent in onDestroy.
     */
    @Override
    public void onClick(View v) {
        hasClicked = true;
        if (v.getId() == R.id.lingji_qifu_back) {

            finish();

        } else if (v.getId() == R.id.lingji_qifu_more) {

            EventUtils.onEvent("祈福台_顶部按钮_更多：" + "V1024_qifutai_more_click");
            showMoreMenu();
        } else if (v.getId() == R.id.qifutai_menu_state) {
            showScoreExplain();
        } else if (v.getId() == R.id.qifutai_menu_operate) {
            showRuleDialog();
        } else if (v.getId() == R.id.qifu_fude_tv) {
            EventUtils.onEvent("祈福台_顶部_福德值：V950_qifu_qifutai_fudezhi_click");

            // Merit details need a logged-in user; otherwise the login dialog opens with no
            // offering dialog to close.
            if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                showLoginDialog(null);
                return;
            }

            // The trailing page has no god, so tapping merit there does nothing.
            if (myGods.size() > mPosition) {
                UserGod userGod = myGods.get(mPosition);
                if (userGod != null) {
                    ShenFoHeartsActivity.launchActivity(getActivity(), userGod.getGodid());
                }
            }
        } else if (v.getId() == R.id.lingji_user_score_tv) {
            EventUtils.onEvent("V950_qifu_qifutai_fubi_click");
            if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                showLoginDialog(null);
                return;
            }
            BaseLingJiApplication.getApp().gotoUserScore();
        } else if (v.getId() == R.id.qifutai_menu_voice_control) {
            // Flips the sound state; updateVoiceControl then relabels the menu button and starts
            // or releases the player.
            if (voiceOn) {
                voiceOn = false;
            } else {
                voiceOn = true;
            }
            updateVoiceControl();
            EventUtils.onEvent("V950_qifu_qifutai_shezhi_click", "声音控制");
        }
    }

    /**
     * Creates the helpers, builds the views, sends entry analytics, loads data, handles a new-year
     * jump, checks compensation for a logged-in user, starts the page timer, reads the intent
     * flags and refreshes user info.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCaiGodActiveHelp = new NewYearEventHelper();
        dataManager = QiFuDataManager.getInstance();
        qifuService = RequestApi.getInstance();

        EventUtils.onEvent("进入祈福台主界面：v1024_qifutai_enter");


        // initView must come before init, since refreshTabs in initData needs the adapter and the
        // dot group that initView sets up.
        initView();

        PreferenceUtils.put(this, ENTER_QIEUTAI_ACTIVITY, true);

        MobclickAgent.onEvent(this, EventKeys.GROUP_QIFUTAI_SHANGGONG, EventKeys.GROUP_QIFUTAI_SHANGGONG_ENTER);
        MobclickAgent.onEvent(this, EventKeys.GROUP_QIFUTAI_JUMP, EventKeys.GROUP_QIFUTAI_JUMP_ENTER);

        // init rebuilds the tabs at once; together with the check posted in initView,
        // checkLocalData is scheduled twice at 100 ms.
        init();

        // Runs after init, so the jump opens over a screen whose tabs are already built.
        handleNewYearJump();

        // The compensation check needs a user id, so it runs only for a logged-in user.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            requestTransformStatus();
        }

        moduleTimer = new PageTimeTracker(this);
        moduleTimer.moduleTimeLengthStart(EventKeys.TIMELENGTH_QIFUTAI);

        // These flags are read after init, so the guide or reward dialog that initView posts with
        // a 100 ms delay sees them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFirstQianXian = getIntent().getExtras().getBoolean("isfirstqianxian");
        }

        if (getIntent() != null) {
            isJiaChiSuccess = getIntent().getBooleanExtra("isJiaChiSuccess", false);
            new StringBuilder().append("mIsJiaChiChengGong ").append(isJiaChiSuccess);
        }

        loadUserInfo();
    }

    /**
     * Sends leave and completion analytics, releases media, unregisters the receivers, uploads
     * today's cached offerings when online, ends the timer, stops the gift animation and
     * unregisters the login dialog's listener.
     */
    @Override
    public void onDestroy() {
        // No message 2 success during the visit means the user left before the pager was first
        // rebuilt.
        if (!guideJumped) {
            EventUtils.onEvent(EventKeys.GROUP_QIFUTAI_JUMP, EventKeys.GROUP_QIFUTAI_JUMP_OUT);
        }
        if (!hasClicked) {
            EventUtils.onEvent(EventKeys.GROUP_QIFUTAI_JUMP, EventKeys.GROUP_QIFUTAI_JUMP_COMPLETE);
        }
        releaseMediaPlayer();
        // Pairs with the two registerReceiver calls in initView; each receiver must be
        // unregistered once.
        unregisterReceiver(this.loginReceiver);
        unregisterReceiver(daxianUpdateReceiver);

        // Uploads are attempted only with a network; records left over stay in the database for a
        // later sync.
        if (CommonUtils.checkNetStatus(this)) {
            syncGongFengRecords();
        }

        moduleTimer.moduleTimeLengthEnd(EventKeys.TIMELENGTH_QIFUTAI);

        if (animDrawable != null) {
            animDrawable.stop();
            animDrawable = null;
        }
        if (loginDialog != null) {
            loginDialog.unregisterUserChanger();
        }

        super.onDestroy();
    }


    /**
     * Opens the god list with request code 500, whose result 900 moves the pager to the god
     * chosen.
     */
    public void onGreatImmortalClick(View v) {
        EventUtils.onEvent("V950_qifu_qifutai_gongfengshenming_click");

        Intent intent = new Intent(this, GodListActivity.class);

        startActivityForResult(intent, 500);
    }

    /**
     * Same as onGreatImmortalClick but passes a bundle under "DATA_KEY"; onResume uses it for
     * action type 8.
     */
    public void onGreatImmortalClickWithData(Bundle bundle) {
        Intent intent = new Intent(this, GodListActivity.class);
        intent.putExtra("DATA_KEY", bundle);
        startActivityForResult(intent, 500);
    }

    /**
     * A relaunch with a nonzero "userGodId" moves the pager to that god before the intent is
     * replaced.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int gid = intent.getIntExtra("userGodId", 0);
        if (gid != 0) {
            updateAdpter(gid, 0);
        }

        // setIntent makes getIntent return the new intent, so onResume reads its action type and
        // flags.
        setIntent(intent);
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFirstQianXian = getIntent().getExtras().getBoolean("isfirstqianxian");
        }

        if (getIntent() != null) {
            isJiaChiSuccess = getIntent().getBooleanExtra("isJiaChiSuccess", false);
            new StringBuilder().append("mIsJiaChiChengGong ").append(isJiaChiSuccess);
        }


        // A relaunch always rechecks the daily reward dialog, which may then run the lamp check.
        showRewardDialog();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Pages within myGods show that god's hearts and merit and may show a daily offering tip; the
     * trailing page hides the header values. mPosition and the dots follow the selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Example: with 2 gods, pages 0 and 1 show gods and page 2 hides the header.
        if (position >= myGods.size()) {
            setCurrentHeart(0, 0, false);
        } else {
            setCurrentHeart(myGods.get(position).getId(), myGods.get(position).getGod_fude(), true);

            showGongFengReward(myGods.get(position));
        }

        // mPosition is set after the header update, so showGongFengReward and setCurrentHeart use
        // the position passed in and not the old field.
        mPosition = position;
        new StringBuilder().append("选中：").append(position).append("长度：").append(pagerAdapter.getCount());

        updateGuideDots(position);
    }

    /**
     * Opens the user's god list with request code 501 only when at least one god is enshrined;
     * otherwise a toast asks the user to enshrine one first.
     */
    public void onPrayProgressClick(View v) {
        if (myGods != null && myGods.size() > 0) {
            QifuActivityLauncher.launchUserGodListActivity(this, 501);
        } else {
            Toast.makeText(this, R.string.qifu_qingxian_must, Toast.LENGTH_LONG).show();
        }

        EventUtils.onEvent("祈福台_顶部按钮_我的祈福：V950_qifu_qifutai_wodeqifu_click");
    }

    /**
     * Clears the share guard, checks for gods changed elsewhere, reloads after login or refreshes
     * the header, syncs when online, runs any pending intent action once and shows the current
     * score.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Returning from the share screen lets a new share start.
        shareInProgress = false;

        // Only after the first full rebuild, so the count comparison in checkUserGodChange is made
        // against a pager built from the database.
        if (godDataLoaded) {
            checkUserGodChange();
        }

        // After login the god list is reloaded; message 4 then clears isGoLogin and reruns init.
        if (this.isGoLogin && LoginManager2.getMsgHandler().isLogin()) {
            MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_QIFUTAI_LOGIN, EventKeys.GROUP_QIFUTAI_LOGIN_SUCCESS);
            loadGods2();

        } else {
            // Without a login change myGods is reread from the database and the header follows the
            // page at mPosition.
            this.myGods = QifuDaoUtil.queryAllUserGods();

            if (myGods != null) {
                if (this.mPosition >= this.myGods.size()) {
                    setCurrentHeart(0, 0, false);
                } else if (this.myGods.get(this.mPosition) != null) {
                    setCurrentHeart(myGods.get(this.mPosition).getId(), myGods.get(this.mPosition).getGod_fude(), true);
                }
            }
        }

        // With a network, user gods load until the first rebuild unless skipReload is set; the
        // cached offerings of today are also uploaded.
        if (CommonUtils.checkNetStatus(this)) {
            if ((!this.godDataLoaded) && (!this.skipReload)) {
                loadUserGods();
            } else if (this.skipReload) {
                this.skipReload = false;
            }

            syncGongFengRecords();
        }

        // Action codes come from the intent. 8 opens the god list with the bundle; 9 and 11 move
        // to the god in the bundle; 10 does that and also opens the god screen for it.
        int actionType = getIntent().getIntExtra("ACTIONTYPE_KEY", 0);
        if (actionType != 0) {
            // The action and bundle are cleared in the intent before use, so the next onResume
            // does not repeat them.
            getIntent().putExtra("ACTIONTYPE_KEY", 0);
            Bundle bundle = getIntent().getBundleExtra("DATA_KEY");
            getIntent().putExtra("DATA_KEY", (Bundle) null);
            // Types 9, 10 and 11 read "godid" from the bundle, so those intents must carry
            // "DATA_KEY".
            if (actionType == 8) {
                onGreatImmortalClickWithData(bundle);
            } else if ((actionType == 9) || (actionType == 11)) {
                // pendingGodId stays set after this jump, so a later type 2 rebuild jumps to it
                // again and resets it to -1.
                pendingGodId = bundle.getInt("godid");
                updateAdpter(this.pendingGodId, 0);
            } else if (actionType == 10) {
                pendingGodId = bundle.getInt("godid");
                updateAdpter(this.pendingGodId, 0);
                launchGarleTec(this.pendingGodId);
            }
        }

        // The header shows the bare score number here, while setScoreTv prefixes it with a label.
        if ((LoginManager2.getMsgHandler().isLogin()) && (LoginManager2.getMsgHandler().getUserInFo() != null)) {
            String score = LoginManager2.getMsgHandler().getUserInFo().getScore() + "";
            scoreTextView.setText(score);
        }
    }

    /**
     * Ignores the menu item with the diashow id, then allows one share at a time; with gods
     * enshrined it shares a picture of the pager, otherwise it shows a toast.
     */
    public void onShareClick(View v) {
        if(v.getId() == R.id.qifutai_menu_diashow){
            return;
        }

        // shareInProgress is set before the list check, so after the toast a second share waits
        // for onResume as well.
        if(shareInProgress){
            return;
        }

        shareInProgress = true;

        if (myGods != null && myGods.size() > 0) {
            ShareHelper.showSharePhotoView(viewPager);
        } else {
            Toast.makeText(this, R.string.qifu_qingxian_must, Toast.LENGTH_LONG).show();
        }

        EventUtils.onEvent("V950_qifu_qifutai_shezhi_click", "分享");
    }

    /**
     * Inflates the compensation gift, starts its frame animation and, on tap with a network, asks
     * the server for compensation and shows the points granted.
     */
    public final void showBuChangAnim() {
        final ViewStub stub = findViewById(R.id.qifu_taihome_buchang_vs);
        // Inflating replaces the stub in the layout, so this expects to run once per content view.
        stub.inflate();
        final ImageView giftImg = findViewById(R.id.qifu_taihome_buchang_iv);
        // The gift's background must be an AnimationDrawable; it is kept in animDrawable so
        // onDestroy can stop it.
        animDrawable = (AnimationDrawable) giftImg.getBackground();
        animDrawable.start();
        giftImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!CommonUtils.checkNetStatus(MainActivity.this)) {
                    toast(R.string.qifu_netwrok_unavailable);
                    return;
                }

                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(MainActivity.this);
                }
                progressDialog.show();

                qifuService.RequestBuChangOffer(currentUserId, new StringCallbackAdapter() {
                    @Override
                    public void onError(RequestError error) {
                        progressDialog.dismiss();
                        toast(R.string.qifu_bufubi_fail);
                    }

                    @Override
                    public void onSuccess(String s) {
                        progressDialog.dismiss();
                        final ApiResult apiResult = JsonConverter.convert(s);
                        // The score dialog appears only for a successful reply with a positive
                        // "score"; zero or a missing field changes nothing.
                        if (apiResult.isSuccess()) {
                            try {
                                String content = apiResult.getContent();
                                JSONObject jsonObject = new JSONObject(content);
                                int scoreNow = jsonObject.optInt("score");
                                // Example: score 50 shows the dialog with "50" and adds 50 to the
                                // header total through setScoreTv.
                                if (scoreNow > 0) {
                                    BuChangSuccessDialog successDialog = new BuChangSuccessDialog(MainActivity.this, scoreNow + "");
                                    successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // After inflation, hiding the stub hides the inflated
                                            // gift, so closing the dialog removes it.
                                            stub.setVisibility(View.GONE);
                                        }
                                    });
                                    successDialog.show();

                                    setScoreTv(scoreNow);
                                }
                                new StringBuilder().append("####  补偿供品的积分： ").append(s);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                new StringBuilder().append("####  补偿供品的积分解析失败： ").append(s);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Relabels the menu button when the menu has been built, then plays the music or releases it
     * to match voiceOn.
     */
    public final void updateVoiceControl() {
        if (voiceControlButton != null) {
            voiceControlButton.setText(getString(voiceOn ? R.string.qifu_home_voice_open : R.string.qifu_home_voice_close));
        }
        if (voiceOn) {
            playBackgroundMusic();
        } else {
            releaseMediaPlayer();
        }
    }

    /**
     * Logged-out users see the daily luck dialog, whose button starts login and marks
     * pendingReward. Logged-in users see the daily wealth dialog, whose button claims the pack
     * through QifuGarleTecManager. Closing either dialog shows the first god's dialog on a first
     * enshrinement or checks the lamp.
     */
    public final void showRewardDialog() {
        if (LoginManager2.getMsgHandler().getUserInFo() == null) {// 每日领取提示
            // The logged-out prompt appears only when ScorePrefs reports the daily luck pack as
            // available; if not, nothing follows, not even the lamp check.
            if (ScorePrefs.getEveryDayHongYun(this.getBaseContext())) {
                rewardDialog = new DailyRewardDialog(this, false);
                rewardDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginManager2.getMsgHandler().getMsgClick().goLogin(MainActivity.this);
                        rewardDialog.dismiss();
                        // The flag is set after login starts, so the login receiver finds it and
                        // claims the reward.
                        pendingReward = true;
                    }
                });
                rewardDialog.show();
                // The dismiss listener is attached after show, and it still runs when the dialog
                // is closed later.
                rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isFirstQianXian && myGods != null && myGods.size() > 0) {
                            DadeDialog dade = new DadeDialog(getActivity());
                            God god = QifuDaoUtil.queryGodById(myGods.get(0).getGodid());
                            dade.setGodName(god.getName());
                            dade.show();
                        } else {
                            refreshMingDengStatus();
                        }
                    }
                });
            }
        } else { // 每日领取提示
            // A logged-in user with no pack available goes straight to the lamp check.
            if (ScorePrefs.getEveryDayCaiYun(this.getBaseContext())) {
                com.umeng.analytics.MobclickAgent.onEvent(getBaseContext(), "V950_qifu_denglulibaotanchuang_click", "开启");
                rewardDialog = new DailyRewardDialog(this, true);
                rewardDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventUtils.onEvent("祈福台领取贡品弹窗领取：v1024_qifutai_gongpin_get");
                        {
                            // 领取财运礼包
                            if (progressDialog == null) {
                                progressDialog = new LoadingDialog(getActivity());
                            }
                            progressDialog.show();
                            // All three outcomes close both dialogs, so the dismiss listener below
                            // runs on each of them.
                            QifuGarleTecManager.getInstance(qifuService).getCaiYunLiBao(LoginManager2.getMsgHandler().getUserId(), new QiFuCallback() {
                                @Override
                                public void onHaved() {
                                    rewardDialog.dismiss();
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onGetSuccess() {
                                    rewardDialog.dismiss();
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onFailure() {
                                    rewardDialog.dismiss();
                                    progressDialog.dismiss();
                                }
                            });
                        }

                    }
                });
                // Same follow-up as the logged-out dialog: the first god's dialog on a first
                // enshrinement, otherwise the lamp check.
                rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isFirstQianXian && myGods != null && myGods.size() > 0) {
                            DadeDialog dade = new DadeDialog(getActivity());
                            God god = QifuDaoUtil.queryGodById(myGods.get(0).getGodid());

                            dade.setGodName(god.getName());
                            dade.show();
                        } else {
                            refreshMingDengStatus();
                        }
                    }
                });
                rewardDialog.show();
            } else {
                // No pack to offer, so the lamp check runs at once.
                refreshMingDengStatus();
            }
        }
    }

    /**
     * Refetches user info only while logged in and writes the bare score into the header.
     */
    public void reFreshUserInfo() {
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            new AccountManager().getUserInFo(this, new AccountManager.UserInfoCallback() {
                @Override
                public void onReceivedUserInFo(TalvavanUserInFo userInfo) {
                    String score = String.valueOf(userInfo.getScore());
                    scoreTextView.setText(score);
                }
            });
        }
    }

    /**
     * Reads the user god by god id and shows the finish dialog with the score and prize score from
     * the offering screen.
     */
    public final void showNewGodDialog(int godid, int score, int prizeScore) {
        UserGod userGod = QifuDaoUtil.queryUserGodByGodId(godid);
        newGodDialog = new GongFengFinishDialog(this, R.style.qifu_xian_dialog, userGod, score, prizeScore);
        newGodDialog.show();
    }

    public void setCurrentBelt(ImageView currentBelt2) {
        this.currentBelt = currentBelt2;
    }

    /**
     * Shows the hearts row and the merit text for the given user god, or hides both while keeping
     * their space (INVISIBLE) so the header layout stays the same.
     */
    public void setCurrentHeart(long usergodId, long godFude, boolean isVisibilit) {
        if (isVisibilit) {
            this.currentUserGodId = usergodId;
            heartLayout.setVisibility(View.VISIBLE);
            fudeText.setVisibility(View.VISIBLE);

            // A negative merit is shown as 0; for example -20 shows the tip text followed by " 0".
            if (godFude < 0) {
                godFude = 0;
            }

            String fudeValue = getString(R.string.qifu_fude_tip) + " " + godFude;
            fudeText.setText(fudeValue);
        } else {
            heartLayout.setVisibility(View.INVISIBLE);
            fudeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds arg to the running score and shows it after the label. Example: userScore 120 and arg
     * 30 shows the label followed by " 150"; arg 0 just redraws.
     */
    public void setScoreTv(int arg) {
        userScore += arg;
        String score = getString(R.string.lingji_user_score) + " " + userScore;
        scoreTextView.setText(score);

        Log.e("fude", "  add:   " + arg + "  userScore" + userScore);
    }

    /**
     * Shows the login reward dialog, creating it and its user listener once; onDestroy unregisters
     * that listener.
     */
    public void showLoginDialog(final GongPingDialog gongPingDialog) {
        // The dialog is reused, so registerUserChanger runs only when it is first created.
        if (loginDialog == null) {
            loginDialog = new QifuRewardDialog(this);
            loginDialog.registerUserChanger();
        }

        // The listener is replaced on each call so it closes the offering dialog passed this time;
        // null closes nothing.
        loginDialog.setOnLoginListener(new QifuRewardDialog.LoginDialogListener() {

            @Override
            public void onClose() {
                EventUtils.onEvent("祈福台领取贡品弹窗关闭：v1024_qifutai_gongpin_close");
            }

            @Override
            public void onClick() {
                EventUtils.onEvent("祈福台领取贡品弹窗领取：v1024_qifutai_gongpin_get");
                if (gongPingDialog != null) {
                    gongPingDialog.dismiss();
                }
            }
        });
        loginDialog.show();
    }

    /**
     * Shows the low-score tips dialog. Cancel only closes it; confirm opens the score page and
     * also closes the dialog passed in.
     */
    public void showScoreTipsDialog(final Dialog dialog) {
        if (scoreTipsDialog == null) {
            scoreTipsDialog = new Dialog(this, R.style.qifu_xian_dialog);
        }

        // The content view is set again on each call, so the buttons below are new views and get
        // fresh listeners.
        scoreTipsDialog.setContentView(R.layout.qifu_get_score_tips_dialog);

        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.qifutai_score_cancelBtn) {
                    scoreTipsDialog.cancel();
                } else {
                    BaseLingJiApplication.getApp().gotoUserScore();

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    scoreTipsDialog.dismiss();
                }
            }
        };

        Button quitBtn = scoreTipsDialog.findViewById(R.id.qifutai_score_cancelBtn);
        Button buyBtn = scoreTipsDialog.findViewById(R.id.qifutai_score_confirmBtn);

        quitBtn.setOnClickListener(onClickListener);
        buyBtn.setOnClickListener(onClickListener);

        scoreTipsDialog.show();
    }

    /**
     * Shows once a day per user god a tip for each lamp or treasure whose creation day is not
     * today, so an offering made today is reported from the next day on. The global switch, a null
     * god, empty or unparsable treasure JSON, and a day already shown all return early.
     */
    public final void showGongFengReward(UserGod userGod) {
        // A global preference switch; false disables these tips for every god.
        boolean isShowGongFeng = (boolean) PreferenceHelper.get(getActivity(), "qifutai_gongfeng_show", true);
        if (!isShowGongFeng) {
            return;
        }

        if (userGod == null) {
            return;
        }

        if (TextUtils.isEmpty(userGod.getTreasure())) {
            return;
        }
        Treasure treasure = new Gson().fromJson(userGod.getTreasure(), Treasure.class);

        if (treasure == null) {
            return;
        }

        //是否显示供奉信息
        String qifutai_gongfeng_show = (String) PreferenceHelper.get(getActivity(), "qifutai_gongfeng_show" + userGod.getId(), "");
        // Today in "yyyy-MM-dd" form, compared with the stored day under a key that ends in the
        // user god id.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        //判断供奉奖励打卡时间，是否为同一天
        if (qifutai_gongfeng_show.equals(dateStr)) {
            // Already shown today for this god, so nothing more happens.
            return;
        }

        //不是同一天的才需要弹窗
        PreferenceHelper.put(getActivity(), "qifutai_gongfeng_show" + userGod.getId(), dateStr);

        //创建时间
        if (treasure.getLamp() != null) {
            if (treasure.getLamp().getCreated_at() != null) {
                // Only the first ten characters of created_at are compared with today, which
                // assumes it starts with a "yyyy-MM-dd" day.
                if (!dateStr.equals(treasure.getLamp().getCreated_at().substring(0, 10))) {
                    AnalyticsUtil.onEvent(getActivity(), "V1014_mingdeng_gongfeng_jiangli");
                    new GongFengTipDialog(getActivity(), treasure.getLamp().getR_name() + "供奉成功", treasure.getLamp().getR_image()).show();
                }
            }

        }

        // The treasure tip is checked on its own, so a day can show two dialogs, one for the lamp
        // and one for the treasure.
        if (treasure.getTreasure() != null) {
            if (treasure.getTreasure().getCreated_at() != null) {
                if (!dateStr.equals(treasure.getTreasure().getCreated_at().substring(0, 10))) {
                    AnalyticsUtil.onEvent(getActivity(), "V1014_shengp_gongfeng_jiangli");
                    new GongFengTipDialog(getActivity(), treasure.getTreasure().getR_name() + "供奉成功", treasure.getTreasure().getR_image()).show();
                }
            }
        }
        //供奉当日不发放，下一天发放
    }


    /**
     * Opens the ranking screen through RouteNavigator and logs the click.
     */
    public void toMall(View view) {
        RouteNavigator.sfd_launchRanking(this);
        AnalyticsUtil.onEvent(getActivity(), "V1014_qifutai_fudebang_click");
    }

    /**
     * After 500 ms, and only when the activity is not finishing and the lamp view exists, shows a
     * one-page guide that circles the lamp view with the anchor layout on top.
     */
    public final void showMingDengGuide() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The guide is delayed and the activity may finish meanwhile, so that case returns
                // without showing it.
                if (AccountManager.isFinishing(getActivity())) {
                    return;
                }
                if (mingDengView == null) {
                    return;
                }

                HighlightOptions highlightOptions = new HighlightOptions.Builder().setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.TRANSPARENT);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(10);
                        float cx = rectF.centerX();
                        float cy = rectF.centerY();

                        // The circle reaches 10 pixels past the view's edge; for an 80 pixel wide
                        // view the radius is 50.
                        float radius = rectF.width() / 2 + 10;

                        canvas.drawCircle(cx, cy, radius, paint);
                    }
                }).build();

                // alwaysShow(true) shows the guide on every call under the "anchor" label, not
                // just the first time.
                NewbieGuide.with(getActivity())
                        .setLabel("anchor")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLightWithOptions(mingDengView, HighLight.Shape.CIRCLE, highlightOptions)
                                .setLayoutRes(R.layout.qifu_yindao4)
                        )
                        .show();

            }
        }, 500);
    }


    /**
     * 新手指导
     */
    public final void showNewbieGuide() {
        // Four guide pages are shown in the same full-screen dialog; each Next replaces the
        // content and sets a listener on the new Next button, since the previous button left with
        // the old content.
        final FullScreenDialog guideDialog = new FullScreenDialog(this, R.style.qifu_yindao);
        guideDialog.setContentView(R.layout.qifu_yindao0);
        guideDialog.show();

        // vTvNext must exist in each of the four guide layouts, since each step looks it up again.
        guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_qifutai_NewbieGuide", "第1步点击");


                // show is called again after setContentView; the dialog is already showing, so it
                // stays open with the new page.
                guideDialog.setContentView(R.layout.qifu_yindao1);
                guideDialog.show();

                guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_qifutai_NewbieGuide", "第2步点击");

                        guideDialog.setContentView(R.layout.qifu_yindao2);
                        guideDialog.show();

                        guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_qifutai_NewbieGuide", "第3步点击");
                                guideDialog.setContentView(R.layout.qifu_yindao3);
                                guideDialog.show();
                                guideDialog.findViewById(R.id.vTvNext).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {


                                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_qifutai_NewbieGuide", "第4步点击");

                                        // Saving false here means the guide is not shown again;
                                        // closing the dialog any other way leaves the flag true so
                                        // the guide returns on the next visit.
                                        MmkvStore.INSTANCE.saveData("kv_qifutai_first_guide", false);
                                        guideDialog.dismiss();
                                        // 只供奉了一位神明时显示神明提示弹窗
                                        if (myGods != null && myGods.size() > 0 && myGods.size() < 2) {
                                            DadeDialog dade = new DadeDialog(getActivity());
                                            God god = QifuDaoUtil.queryGodById(myGods.get(0).getGodid());
                                            dade.setGodName(god.getName());
                                            dade.show();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Moves or rebuilds the pager. Type 0 selects the page of the given god id, type 2 rebuilds
     * all tabs from the database and then jumps to pendingGodId, type 3 selects like type 0 and
     * notifies the adapter; type 1 does nothing.
     */
    public void updateAdpter(int currentGodId, int type) {
        switch (type) {
            case 0:
                // The index stops at the first god with this id, or at the first god of the group
                // 7, 23 and 25 when the target is in that group. Example: gods [3, 23, 9] and
                // target 25 give index 1.
                int setpos = -1;
                for (UserGod god : this.myGods) {
                    setpos++;
                    if (god.getGodid().intValue() == currentGodId) {
                        break;
                    }
                    // Gods 7, 23 and 25 count as one: asking for any of them selects the first of
                    // the three in the list.
                    if (((currentGodId == 7) || (currentGodId == 23) || (currentGodId == 25)) && ((god.getGodid().intValue() == 7) || (god.getGodid().intValue() == 23) || (god.getGodid().intValue() == 25))) {
                        break;
                    }
                }
                // With no match the index ends at the last god; with an empty list it stays -1.
                viewPager.setCurrentItem(setpos);
                break;
            case 1:

                break;
            // A full rebuild: the old tabs are cleared, a new adapter is made and the pager views
            // removed before refreshTabs fills the new adapter.
            case 2:

                // clearTab runs on the old adapter first, so its tabs are dropped before the
                // replacement is made.
                pagerAdapter.clearTab();

                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
                viewPager.removeAllViews();

                refreshTabs();

                if ((myGods == null) || (myGods.size() == 0)) {
                    updateQifuCard(0, 0, 0, 0L);
                }
                viewPager.setAdapter(pagerAdapter);

                // A jump waiting from onResume runs after the new adapter is set, so the page it
                // selects exists.
                if (pendingGodId != -1) {
                    updateAdpter(pendingGodId, 0);
                    pendingGodId = -1;
                }
                break;
            // Same lookup as type 0, with notifyDataSetChanged so the adapter refreshes its pages
            // for a god list result.
            case 3:
                int position = -1;
                for (UserGod godItem : this.myGods) {
                    position++;
                    if (godItem.getGodid().intValue() == currentGodId) {
                        break;
                    }
                    if (((currentGodId == 7) || (currentGodId == 23) || (currentGodId == 25)) && ((godItem.getGodid().intValue() == 7) || (godItem.getGodid().intValue() == 23) || (godItem.getGodid().intValue() == 25))) {
                        break;
                    }
                }
                viewPager.setCurrentItem(position);
                // The notify comes after the page change, so the adapter refreshes with the new
                // page already selected.
                pagerAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Shows the operation guide, creating it once and reusing it.
     */
    public final void showRuleDialog() {
        EventUtils.onEvent("V950_qifu_qifutai_shezhi_click", "操作说明");
        if (ruleDialog == null) {
            ruleDialog = new FirstGuideDialog(getActivity(), R.style.qifu_xian_dialog);
        }
        ruleDialog.show();
    }

    /**
     * Builds the more-menu once, with its three buttons handled by the activity's onClick, and
     * shows it below the more icon shifted 100 pixels left.
     */
    public final void showMoreMenu() {

        if (morePopup == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.lingji_qifutai_menu, null);
            Button stateButton = contentView.findViewById(R.id.qifutai_menu_state);
            stateButton.setOnClickListener(this);
            Button operateButton = contentView.findViewById(R.id.qifutai_menu_operate);
            operateButton.setOnClickListener(this);
            voiceControlButton = contentView.findViewById(R.id.qifutai_menu_voice_control);
            voiceControlButton.setOnClickListener(this);

            // The popup is focusable and closes on outside touches; the empty ColorDrawable
            // background is what lets outside touches close it.
            morePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            morePopup.setOutsideTouchable(true);
            morePopup.setBackgroundDrawable(new ColorDrawable());
        }

        if (morePopup != null) {
            // Shows below the more icon at -100 x, 0 y, which moves the menu left of the icon's
            // left edge.
            morePopup.showAsDropDown(moreImage, -100, 0);
        }
    }

    /**
     * Runs the lamp check, which shows the guide only after a successful blessing.
     */
    public final void refreshMingDengStatus() {
        checkMingDengStatus();
    }

    /**
     * Shows the score explanation dialog, built once with a confirm button that closes it and logs
     * the confirmation.
     */
    public final void showScoreExplain() {
        EventUtils.onEvent("V950_qifu_qifutai_shezhi_click", "福币说明");
        if (scoreExplainDialog == null) {
            scoreExplainDialog = new BaseAnimDialog(getActivity(), R.style.qifu_xian_dialog);
            scoreExplainDialog.setContentView(R.layout.lingji_qifutai_score_dialog);
            Button confirmButton = scoreExplainDialog.findViewById(R.id.qifu_dialog_confirm_button);
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    scoreExplainDialog.dismiss();
                    EventUtils.onEvent("祈福台_顶部_福币_解说确认：v1024_qifutai_fubi_jeishuo");
                }
            });

        }

        scoreExplainDialog.show();
    }
}
