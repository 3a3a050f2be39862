/*
 * Runs the prayer home tab: a RecyclerView list from CalraVioController whose header view holds
 * the entrance buttons with badges, the almanac text, the marquee and the user's merit (fude)
 * panel. onCreate registers the login receiver. onViewCreated then runs initRuntime, initView,
 * loadMainCardColumn and getBroadcastData in that order, and each step relies on fields set by the
 * one before. The merit score and the pending reward count live in preferences under two private
 * keys; the BagCounterView overrides write them, and the merit panel and badges read them back.
 * Network replies arrive in the HttpCallback fields, which check that the activity is still alive
 * before touching views. The shield state chooses the list tab and hides or shows the header, and
 * onDestroy and onDestroyView release the receivers, listeners and tagged requests.
 */
package oms.mmc.qifumainview;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.CalraVioController;
import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import almanac.ActivityUtils;
import almanac.AlmanacManager;
import almanac.ClickListener;

import app.fortune.pay.BroadcastHelper;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.router2.ProviderBridge;
import app.router2.RouteNavigator;

import analytics.AnalyticsUtil;

import bag.callback.BagCounterView;

import com.lzy.okgo.db.CacheManager;

import callback.CalraVioCallback;

import huangli.AlmanacDay;

import fragment.LazyLoadFragment;

import image.ImageLoader2;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.trojx.dancingnumber.DancingNumberView;

import http.HttpCallback;
import http.HttpClient;
import http.HttpResponse;

import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.SuperShieldConfigData;
import oms.mmc.fortunetelling.baselibrary.core.inter.NewPlugInterface;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldQiFuStatusListener;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.HaoPingManager;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.pray.qifutai.dialog.QifuRewardDialog;
import oms.mmc.gongdebang.rankintro.RankIntroActivity;
import oms.mmc.gongdebang.util.AppUtils;
import oms.mmc.gongdebang.util.PrayApi;
import oms.mmc.lingji.plug.R;
import oms.mmc.qifumainview.bean.BroadcastData;
import oms.mmc.qifumainview.bean.PrayData;
import oms.mmc.qifumainview.bean.PrayWishData;
import oms.mmc.qifumainview.view.KeFuDialog;

import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

/**
 * 祈福首页
 */
public class PrayWishFragment extends LazyLoadFragment implements View.OnClickListener, BagCounterView, VisibleCallback {

    /**
     * Outer header container; the shield logic hides it together with queContainer whenever prayer
     * content is shielded.
     */
    public ViewGroup headParent;
    public TextView fudeScoreTitle; // 福德背景标题

    public ViewGroup queContainer; // 问卜
    public ImageView customerServiceIcon; // 客服icon
    public MarQueeView marQueeView;
    public RecyclerView recyclerView;
    public CalraVioAdapter calraVioAdapter;
    public SmartRefreshLayout refreshLayout;

    /**
     * Computed once at field initialisation from the application context, so it is 45dp in pixels
     * at the device density. It sets the compound drawable bounds of xiuxingButton and the icon
     * size passed to displayForBtn.
     */
    public int iconWidth = ActivityUtils.dipTopx(BaseLingJiApplication.getContext(), 45);
    public int iconHeight = ActivityUtils.dipTopx(BaseLingJiApplication.getContext(), 45);

    public boolean loginClicked = false;
    /**
     * Set once per fragment instance, the first time a logged-in user scrolls the list to its
     * bottom, and never reset. This keeps HaoPingManager.checkIsShow to one call for the life of
     * the fragment.
     */
    public boolean scrollShowChecked = false; //分数弹窗显示检测标志
    public TextView xiuxingBadge; // 祈福海缘人次数

    public TextView addHeartText; //  加心动画的人数显示文本
    public TextView almanacDateText;//  日历的年月日
    public TextView almanacLunarText; // 日历的农历
    public TextView almanacContentText;//  日历的内容
    public TextView almanacQiFuText;

    public TextView guideText;
    /**
     * Written by onUserVisible and onUserInvisible; onVisible returns early on a visible event
     * unless this flag is true.
     */
    public boolean isVisibleToUser = false;
    /**
     * Set by showRefreshHint after a failed merit fetch. fudeClickListener clears it and retries,
     * so a tap only refetches after a failure.
     */
    public boolean needRefresh = false;

    public View gongdeBackground;
    public DancingNumberView fudeNumberView; // fude number view

    public TextView fudeFreshText; // 获取中文本
    public ImageView fudeIcon; //福德图标
    public Button prayButton;
    public Button fubangButton;
    public Button xiuxingButton;

    public ImageView qifutaiIcon; // 祈福台

    public QBadgeView prayBadge;
    public QBadgeView fubangBadge;
    public QBadgeView fudeBangBadge;//祈福福德榜上
    public QifuRewardDialog loginDialog;
    public MarQueeReceiver marQueeReceiver;

    /**
     * Starts as true but initView overwrites it from the MEIRIXIUXING_CLICK preference. When it is
     * false, prayBadge shows a dot and the xiuxing click hides it.
     */
    public boolean meiriXiuxingClicked = true;

    /**
     * The same list instance is handed to the adapter in initView; later loads replace the adapter
     * data through setNewData rather than through this field.
     */
    public List<CalraVioEntity> calraVioEntities = new ArrayList<>();

    /**
     * Tab key sent to CalraVioController. The refresh listener also appends it to
     * CALRAVIO_CACHE_KEY, so it must match the key of the last load.
     */
    public String qifuTab = "qifu-tab";

  /**
   * Recomputes the tab key from the shield state each time, so a shield change followed by a
   * reload fetches the other tab. On success the adapter data is replaced and refreshing ends with
   * no more data. Each successful load also adds one more scroll listener, and scrollShowChecked
   * keeps the rating prompt to a single showing.
   */
  public final void loadCalraVioList() {
      qifuTab = ShieldManager.INSTANCE.isShieldQiFu() ? "shield-qifu-tab" : "qifu-tab";
      CalraVioController.getInstance().getList(getActivity(),qifuTab,  new CalraVioCallback() {
          @Override
          public void onSuccess(List<CalraVioEntity> entities) {
              // The callback can arrive after the user has left, so it returns before touching
              // refreshLayout or the adapter.
              if (ActivityUtils.isFinishing(getActivity())) {
                  return;
              }

              refreshLayout.finishRefresh(true);
              // The list arrives in one response, so load-more is closed at once and the footer
              // never asks for a second page.
              refreshLayout.finishLoadMoreWithNoMoreData();
              calraVioAdapter.setNewData(entities);

              // Login state is captured when the list arrives, so the bottom-of-list check uses
              // that snapshot and not the state at scroll time.
              final TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();


              recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override
                  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                      super.onScrollStateChanged(recyclerView, newState);

                  }

                  @Override
                  public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                      super.onScrolled(recyclerView, dx, dy);
                      //通知系统用户评价
                      if (!recyclerView.canScrollVertically(1)) {
                          if (!scrollShowChecked&&userInFo != null) {
                              scrollShowChecked = true;
                              HaoPingManager.getInstance().checkIsShow(getActivity(), false);
                          }
                          Log.i("", "direction 1: " + false);
                      }
                  }
              });
          }

          @Override
          public void onFail(String error) {
              if (ActivityUtils.isFinishing(getActivity())) {
                  return;
              }

              // Passing false marks the pull-to-refresh as failed; the error text from the
              // controller is shown as given.
              refreshLayout.finishRefresh(false);
              Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
          }
      });

    }

    /**
     * Last merit value parsed in gongDeCallback.onSuccess. The panel itself displays the
     * preference value through showFudeNumber, not this field.
     */
    public int fude = 0;

    /**
     * Guide page ids used by updateDialogText and guideHandler. A GUIDE_CHOICE_PAGE message is
     * turned into a guideUser call for GUIDE_MONK_SOUP_PAGE.
     */
    private static final int GUIDE_CHOICE_PAGE = 1;
    private static final int GUIDE_LOGIN_MAIN_PAGE = 2;
    private static final int GUIDE_QIFUTAI_PAGE = 3;
    private static final int GUIDE_PRAY_PAGE = 4;
    private static final int GUIDE_MONK_SOUP_PAGE = 5;
    /**
     * Set to 1 in onCreate.
     */
    public int createFlag = 0;

    public final void initState() {
    }

    /**
     * 加载祈福工具宫德值
     */
    public final int loadGongdeNumber() {
       // Reads the stored merit from the application preferences and returns 0 when nothing has
       // been written yet. The Integer cast requires that the value was stored as an int, as
       // setFuDeZhi and addFuDeZhi do.
       return (Integer) PreferenceUtils.get(BaseLingJiApplication.getApp(),CALRAVIO_GONGDE_NUMBER, 0);
    }


    /**
     * Same default of 0 as loadGongdeNumber, but reads through the caller's context. checkRedDot
     * passes either the activity or the application context.
     */
    public final int loadObtainNumber(Context context) {
       return (Integer) PreferenceUtils.get(context, CALRAVIO_OBTAIN_NUMBER, 0);
    }

    /**
     * Must run before initView. It creates the Handler on the calling thread (the main thread when
     * called from onViewCreated), snapshots the user id, and registers the marquee receiver that
     * onDestroy unregisters.
     */
    public final void initRuntime() {
        handler = new Handler();
        userId = LoginManager2.getMsgHandler().getUserId();

        initState();

        marQueeReceiver = new MarQueeReceiver();

     BroadcastHelper.registerMarQueeBroadCast(getContext(), marQueeReceiver);
    }

    @Override
    public void guideUser(int index) {
    }


    /**
     * Only logged-out users get the listener here, so a tap opens the login dialog. For logged-in
     * users the same listener is attached in gongDeCallback.onFinish once a fetch completes.
     */
    public final void bindGongdeClick() {
        if (LoginManager2.getMsgHandler().getUserInFo() == null) {
            if (gongdeBackground != null) {
                gongdeBackground.setOnClickListener(fudeClickListener);
            }
        }
    }

    /**
     * Shows the login tip and hides the merit panel when logged out, and does the reverse when
     * logged in. Both views come from initView, so before then the method changes nothing.
     */
    public final void updateLoginViews() {
        if (!LoginManager2.getMsgHandler().isLogin()) {
            if (loginTipsLayout != null && gongdeBackground != null) {
                loginTipsLayout.setVisibility(View.VISIBLE);
                gongdeBackground.setVisibility(View.GONE);

                loginTipsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoginDialog();
                    }
                });
            }
        } else {
            if (loginTipsLayout != null && gongdeBackground != null) {
                loginTipsLayout.setVisibility(View.GONE);
                gongdeBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    public View loginTipsLayout;


    /**
     * Adds to the stored merit, so a stored 120 with num 5 becomes 125. A negative num lowers the
     * total but leaves fuDeChanged alone. Logged-out calls are ignored so that no score piles up
     * before login.
     */
    @Override
    public void  addFuDeZhi(int num) {
        if (!LoginManager2.getMsgHandler().isLogin()) {
            return;
        }

        int gongde = loadGongdeNumber();
        PreferenceUtils.put(BaseLingJiApplication.getApp(), CALRAVIO_GONGDE_NUMBER, gongde + num);

        bindRankClick();


        // onVisible later clears this flag when the tab becomes visible.
        if (num > 0) {
            fuDeChanged = true;
        }
    }

    @Override
    public void  addHaiYuanNumber(int haiYuanNum) {
        // The counters are static in MainViewCounters, so every instance shares them; the call
        // redraws the entrance text with both totals.
        MainViewCounters.HAIYUAN_NUIMBER += haiYuanNum;
        setQiFuHaiYuanNumber();
    }

    /*设置祈福和海缘人数*/
    @Override
    public void addQiFuNumber(int qifuNum) {
       MainViewCounters.QIFU_NUMBER += qifuNum;
        setQiFuHaiYuanNumber();
    }

    /**
     * Replaces the stored merit outright. loadFudeData and onResume pass 0 through ProviderBridge
     * before a fetch or after logout.
     */
    @Override
    public void setFuDeZhi(int num) {
        if (!LoginManager2.getMsgHandler().isLogin()) {
            return;
        }

        PreferenceUtils.put(BaseLingJiApplication.getApp(), CALRAVIO_GONGDE_NUMBER, num);
        bindRankClick();
    }

    @Override
    public void setObtainNumber(int num) {
        // Negative counts are clamped, so -3 is stored as 0 and checkRedDot then hides the badge.
        int obtainNumber = num < 0 ? 0 : num;
        PreferenceUtils.put(BaseLingJiApplication.getContext(), CALRAVIO_OBTAIN_NUMBER, obtainNumber);
        checkRedDot(BaseLingJiApplication.getContext());
    }

    /**
     * Skips the animation while the number view is hidden, which is the case during a fetch or
     * after an error hint. Otherwise the icon pulses and a "+num" label (num 10 shows "+10") plays
     * its own animation and is hidden again in onAnimationEnd.
     */
    public void addHeartAnim(int num) {
        if (fudeNumberView.getVisibility()!=View.VISIBLE) {
            return;
        }
        final Animation heartAinm = AnimationUtils.loadAnimation(BaseLingJiApplication.getContext(),R.anim.qifu_score_anim);
        fudeIcon.startAnimation(heartAinm);

        final Animation numAnim = AnimationUtils.loadAnimation(BaseLingJiApplication.getContext(), R.anim.qifu_score_anim2);
        numAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addHeartText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        StringBuilder stringBuilder = new StringBuilder("+");
        stringBuilder.append(num);
        addHeartText.setText(stringBuilder);
        addHeartText.setVisibility(View.VISIBLE);
        addHeartText.startAnimation(numAnim);

    }


    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onLazyInitView(View view) {

    }

    /**
     * Preference key for the pending reward count shown on prayBadge.
     */
    private static final String CALRAVIO_OBTAIN_NUMBER = "daytask_obtain_number";
    @Override
    public void addObtainNumer() {
        // Runs on the badge's UI queue. The stored count is clamped to at least 0 and then raised
        // by one: a stored 4 becomes 5, a stored -2 becomes 1.
        prayBadge.post(new Runnable() {
            @Override
            public void run() {
                int obtainNumber = (int) PreferenceUtils.get(BaseLingJiApplication.getContext(), CALRAVIO_OBTAIN_NUMBER, 0);
                obtainNumber = (obtainNumber >= 0 ? obtainNumber : 0) + 1;
                PreferenceUtils.put(BaseLingJiApplication.getContext(), CALRAVIO_OBTAIN_NUMBER, obtainNumber);
                if (prayBadge != null) {
                    // Moves the badge from the offset set in initView (18, 3) to (18, -2) once it
                    // carries a number.
                    prayBadge.setGravityOffset(18, -2, true);
                    prayBadge.setBadgeNumber(obtainNumber);
                }
                guideUser(GUIDE_PRAY_PAGE);
            }
        });

    }

    /**
     * Filled by broadcastCallback from the parsed broadcast reply.
     */
    public List<BroadcastData> broadcastList;

    /**
     * The full card column list parsed in loadMainCardColumn; headerData and bannerData point into
     * it.
     */
    public List<PrayWishData> prayWishList;

    public PrayWishData headerData;

    public PrayWishData bannerData;


    /**
     * getString needs the fragment attached, and this runs from async callbacks and counter
     * updates, so a detached fragment skips the redraw. The string resource is formatted with the
     * prayer count first and the votive count second, then parsed as HTML.
     */
    public void setQiFuHaiYuanNumber() {
        if (!isAdded()) {
            return;
        }

        xiuxingBadge.setVisibility(View.VISIBLE);
        xiuxingBadge.setText(Html.fromHtml(String.format(getString(R.string.qifu_main_entrance_text),
                String.valueOf(MainViewCounters.QIFU_NUMBER), String.valueOf(MainViewCounters.HAIYUAN_NUIMBER))));
    }


    /**
     * Leaves the texts unchanged when there is no almanac entry for today. Any exception while
     * formatting is printed and swallowed, so a bad entry cannot stop a refresh. The date line
     * joins solar date, weekday and gan-zhi with single spaces.
     */
    @SuppressLint("SetTextI18n")
    public final void updateAlmanac() {

        AlmanacManager.Companion companion = AlmanacManager.Companion;
        AlmanacDay day = companion.getInstance().getTodayHuangLi();
        if (day != null) {
            try {
                almanacContentText.setText(companion.getInstance().getHuangLiFestival(day, 6));
                almanacDateText.setText(companion.getInstance().getSolarDate(day) + " " +
                        DateUtil.getWeekStr(day.getCalendar().getTime()) + " " + (companion.getInstance().getGanZhiStr(day)));
                almanacLunarText.setText(companion.getInstance().getLunarDate(day));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * TimerTask runs on the timer's background thread, so instead of touching views it posts
     * GUIDE_CHOICE_PAGE to guideHandler, which handles it on the handler's looper.
     */
    public class ShowFoYuTask extends TimerTask {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = GUIDE_CHOICE_PAGE;
            guideHandler.sendMessage(msg);
        }
    }

    /**
     * Registered through BroadcastHelper in initRuntime and removed in onDestroy. It only acts on
     * the wish broadcast action and pushes the extra text into the marquee.
     */
    public class MarQueeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if ("lingji_xuwish_broadcast".equals(intent.getAction())) {
                String contractStr = intent.getStringExtra("makestrcast");
                marQueeView.insertData(contractStr);
            }
        }

        public MarQueeReceiver() {
        }

    }

    /**
     * handler is created in initRuntime, and onDestroy removes updateRedRunnable from it; timer is
     * cancelled in onDestroy when it is not null.
     */
    public Handler handler;
    public Timer timer;
    public String userId;
    public boolean fuDeChanged;

    /**
     * Wraps updataRedAndDialog so it can be posted to handler and cancelled by reference in
     * onDestroy.
     */
    public Runnable updateRedRunnable = new Runnable() {
        @Override
        public void run() {
            updataRedAndDialog();
        }
    };

    /**
     * Inflates the header with a null parent because the adapter adds it as a header row. It finds
     * all views, builds the badges from their "clicked" preferences, wires the click handlers,
     * attaches the adapter and refresh layout, and ends with the first list and almanac load.
     * loadMainCardColumn and getBroadcastData depend on views found here.
     */
    public final void initView(View view) {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.qifu_tab_headview, null, false);

        headParent = headView.findViewById(R.id.vLlQFHeadParent);

        fudeScoreTitle = headView.findViewById(R.id.fude_score_title);
        queContainer = view.findViewById(R.id.vFlQfQue); // 问卜
        customerServiceIcon = view.findViewById(R.id.vIvKF);// 客服icon


        marQueeView = view.findViewById(R.id.qifu_headnoti_mqv);
        marQueeView.setHostFragment(this);

        fudeNumberView = headView.findViewById(R.id.qifu_fude_yuanhome_tv);
        prayButton = headView.findViewById(R.id.qifu_pray_yuanhome_btn);
        fubangButton = headView.findViewById(R.id.qifu_fubang_yuanhome_btn);
        xiuxingButton = headView.findViewById(R.id.qifu_xiuxing_yuanhome_btn);
        qifutaiIcon = headView.findViewById(R.id.qifu_qifutai_yuanhome_iv);
        guideText = headView.findViewById(R.id.qifu_bar_text);
        gongdeBackground = headView.findViewById(R.id.gongdezhi_bg);
        loginTipsLayout = headView.findViewById(R.id.login_layout_tips);

        addHeartText = headView.findViewById(R.id.lingji_add_heart_tv);
        fudeIcon = headView.findViewById(R.id.fude_icon);
        fudeFreshText = headView.findViewById(R.id.qifu_zhuye_btn_fude_fresh);
        xiuxingBadge = headView.findViewById(R.id.qifu_tv);


        // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set first or
        // the icon would not get the intended iconWidth by iconHeight size.
        Drawable drawable = getResources().getDrawable(R.drawable.qifu_xiuxing_icon);
        drawable.setBounds(0, 0, iconWidth, iconHeight);
        xiuxingButton.setCompoundDrawables(null, drawable, null, null);

        // Despite its name this badge is bound to xiuxingButton. It starts hidden and later shows
        // either a dot (daily practice not yet opened) or the reward count from checkRedDot and
        // addObtainNumer.
        prayBadge = new QBadgeView(BaseLingJiApplication.getContext());
        prayBadge.bindTarget(xiuxingButton);
        prayBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        prayBadge.setGravityOffset(18, 3, true);
        prayBadge.hide(false);


        almanacDateText = headView.findViewById(R.id.vTvAlmanacDate);
        almanacLunarText = headView.findViewById(R.id.vTvAlmanacDateLunar);
        almanacContentText = headView.findViewById(R.id.vTvAlmanacContent);
        almanacQiFuText = headView.findViewById(R.id.vTvAlmanacQiFu);

        almanacQiFuText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_foli", "all");
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "oms.mmc.fortunetelling.corelibrary.activity.FestivalHelperActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // Until the user has tapped prayButton once, a badge is created for it with number -1,
        // which QBadgeView draws as a plain dot. After the flag is stored true the badge is never
        // created, so fubangBadge stays null.
        final Boolean qifuClick = (boolean) PreferenceUtils.get(BaseLingJiApplication.getContext(), ApiConstants.QIFU_CLICK, false);
        if (!qifuClick) {
            fubangBadge = new QBadgeView(BaseLingJiApplication.getContext());
            fubangBadge.bindTarget(prayButton);
            fubangBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
            fubangBadge.setBadgePadding(5, true);
            fubangBadge.setGravityOffset(18, 3, true);
            fubangBadge.setBadgeNumber(-1);
        }


        // Same first-tap dot pattern as above, for fubangButton, tracked by FUDEBANG_CLICK in
        // fudeBangBadge.
        Boolean fudebangClick = (boolean) PreferenceUtils.get(BaseLingJiApplication.getContext(), ApiConstants.FUDEBANG_CLICK, false);
        if (!fudebangClick) {
            fudeBangBadge = new QBadgeView(BaseLingJiApplication.getContext());
            fudeBangBadge.bindTarget(fubangButton);
            fudeBangBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
            fudeBangBadge.setBadgePadding(5, true);
            fudeBangBadge.setGravityOffset(18, 3, true);
            fudeBangBadge.setBadgeNumber(-1);
        }


        // When the daily practice entry has never been opened, prayBadge shows a dot on
        // xiuxingButton until the first click.
        meiriXiuxingClicked = (boolean) PreferenceUtils.get(BaseLingJiApplication.getContext(), ApiConstants.MEIRIXIUXING_CLICK, false);
        if (!meiriXiuxingClicked) {
            prayBadge.setBadgeNumber(-1);
        }


        // The null check ties the preference write to the badge's existence, so the flag is
        // written at most on the first visit. The target activity is started by its class name
        // string.
        prayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtils.onEvent("V950_qifu_wodeqifu_click");
                if (fubangBadge != null) {
                    PreferenceUtils.put(BaseLingJiApplication.getContext(), ApiConstants.QIFU_CLICK, true);
                    fubangBadge.hide(false);
                }
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "oms.mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity");
                startActivity(intent);
            }
        });

        // Same pattern as prayButton: the first tap stores FUDEBANG_CLICK and hides the dot, and
        // every tap opens the ranking through RouteNavigator.
        fubangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventUtils.onEvent("V950_qifu_fudebang_click");
                if (fudeBangBadge != null) {
                    PreferenceUtils.put(BaseLingJiApplication.getContext(), ApiConstants.FUDEBANG_CLICK, true);
                    fudeBangBadge.hide(false);
                }
                RouteNavigator.sfd_launchRanking(BaseLingJiApplication.getContext());
            }
        });

        // Hides the dot and stores MEIRIXIUXING_CLICK while the field read in initView is still
        // false, then opens the daily practice screen.
        xiuxingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtils.onEvent("V950_qifu_meirixiuxing_click");
                if (!meiriXiuxingClicked) {
                    prayBadge.hide(false);
                    PreferenceUtils.put(BaseLingJiApplication.getContext(), ApiConstants.MEIRIXIUXING_CLICK, true);
                }
                RouteNavigator.gotoMeiRiXiuXing(getActivity());
            }
        });
        // The title and QR image URL come from the shield config. Both stay as empty strings when
        // the config or its customer service entry is missing, and the dialog is shown anyway.
        customerServiceIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    SuperShieldConfigData superShieldConfigData = ShieldManager.INSTANCE.getSuperShieldConfigData();
                    String pic ="";
                    String title = "";
                    if (superShieldConfigData!=null) {
                        if (superShieldConfigData.getPray_customer_service() != null) {
                            title = superShieldConfigData.getPray_customer_service().getTitle();
                            pic = superShieldConfigData.getPray_customer_service().getQr_code_url();
                        }
                    }
                    KeFuDialog keFuDialog = new KeFuDialog(getActivity(), title, pic);
                    keFuDialog.show();
                }
            }
        });

        // The header must be set before setAdapter so that the first layout already includes it as
        // the top row.
        recyclerView = view.findViewById(R.id.qifuRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        calraVioAdapter = new CalraVioAdapter(getActivity(), calraVioEntities,new NewPlugInterface());
        calraVioAdapter.openLoadAnimation();
        calraVioAdapter.setHeaderView(headView);
        recyclerView.setAdapter(calraVioAdapter);
        // The refresh layout id comes from the list library's resources, not from this module's R.
        refreshLayout = view.findViewById(calravio.talvavan.com.lib.R.id.swipeRefreshLayout);
        // A pull reloads the list, the almanac and the merit value side by side; each finishes on
        // its own, and only the list ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The cached list for the current tab is dropped first so that loadCalraVioList
                // fetches fresh data rather than cached data.
                CacheManager.getInstance().remove(CALRAVIO_CACHE_KEY + qifuTab);
                loadCalraVioList();
                updateAlmanac();
                // Requested with the current user id without a login check; the reply goes through
                // gongDeCallback like any other fetch.
                PrayApi.requestGongDeData(LoginManager2.getMsgHandler().getUserId(),gongDeCallback);
            }
        });
        // First load when the view is built; later loads come from pull-to-refresh or a change in
        // shield status.
        loadCalraVioList();
        updateAlmanac();
    }


    /**
     * Updates the login views first, so logged-out users see the tip and nothing is fetched. When
     * logged in, it zeroes the merit and reward count through ProviderBridge, swaps the number for
     * the "getting data" text, and requests fresh merit. onResume calls it on every resume.
     */
    public final void loadFudeData() {
        updateLoginViews();
        if (!LoginManager2.getMsgHandler().isLogin()) {
            return;
        }

        ProviderBridge.setFuDeZhi(0);
        ProviderBridge.setObtainNumber(0);

        fudeFreshText.setText(getString(R.string.qifuzhuye_getting_data));
        fudeFreshText.setVisibility(View.VISIBLE);
        fudeNumberView.setVisibility(View.GONE);

        PrayApi.requestGongDeData(LoginManager2.getMsgHandler().getUserId(), gongDeCallback);
    }

    /**
     * Shows the value read back from preferences rather than the fude field, so the panel shows
     * whatever setFuDeZhi or addFuDeZhi stored last. Null checks allow calls before initView has
     * run.
     */
    public final void showFudeNumber(){
        final int fude = loadGongdeNumber();

        if (fudeFreshText != null) {
            fudeFreshText.setVisibility(View.GONE);
        }

        if (fudeNumberView != null) {
            fudeNumberView.setVisibility(View.VISIBLE);
            fudeNumberView.setText(String.valueOf(fude));

        }
    }

    /**
     * Posted to the number view's queue so the listener is attached on the UI thread. With the
     * stored merit at 0 or more, a tap on the number opens the ranking intro.
     */
    public final void bindRankClick() {
        fudeNumberView.post(new Runnable() {
            @Override
            public void run() {
                int gongdeNumber = loadGongdeNumber();
                if (gongdeNumber >= 0) {
                    fudeNumberView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventUtils.onEvent("V950_qifu_wodezongfudezhi_click");
                            /**跳转到功德榜*/
                            RankIntroActivity.launchActivity(getActivity());
                        }
                    });
                }
            }
        });


    }

    /**
     * Hides the number and shows the refresh text. needRefresh makes the next panel tap retry the
     * fetch.
     */
    public final void showRefreshHint() {
        fudeFreshText.setVisibility(View.VISIBLE);
        fudeFreshText.setText(getString(R.string.qifuzhuye_refresh_text));
        needRefresh = true;
        fudeNumberView.setVisibility(View.GONE);
    }

    /**
     * Returns true only when the dialog is actually shown now. It returns false if the activity is
     * gone, a user is already signed in, or the dialog is already open. The dialog is built once
     * per fragment, its registerUserChanger is undone in onDestroy, and the listener is replaced
     * on every call.
     */
    public final boolean showLoginDialog(){
        if (getActivity() == null || getActivity().isFinishing()) {
            return false;
        }

        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            return false;
        }

        if (loginDialog == null) {
            loginDialog = new QifuRewardDialog(getActivity());
            loginDialog.registerUserChanger();
        }

        loginDialog.setOnLoginListener(new QifuRewardDialog.LoginDialogListener() {
            @Override
            public void onClick() {
                loginClicked = true;
                EventUtils.onEvent("祈福台_弹窗登录：v1024_tab_qifu_tc_denglu");
            }

            @Override
            public void onClose() {
                EventUtils.onEvent("祈福台_弹窗登录：v1024_tab_qifu_tc_close");
            }
        });
        if (loginDialog != null && !loginDialog.isShowing()) {
            loginDialog.show();
            EventUtils.onEvent("V950_qifu_denglutanchuang_click");
            return true;
        }

        return false;
    }

    /**
     * Reply handler for every merit fetch. An error or a code other than 1 shows the refresh hint.
     * With a reply such as {"code":1,"data":{"fude":88}}, fude becomes 88, is handed to
     * ProviderBridge.setFuDeZhi, and showFudeNumber then displays what loadGongdeNumber reads
     * back.
     */
    public HttpCallback<String> gongDeCallback = new HttpCallback<String>() {
        @Override
        public void onResponse(HttpResponse response) {
        }

        @Override
        public void onError(RequestError error) {
            if (ActivityUtils.isFinishing(getActivity())) {
                return;
            }
             // Switches the panel to the retry state before the toast, so the user can tap to
             // refetch.
             showRefreshHint();

            Toast.makeText(getMMCApplication().getApplicationContext(),
                        getString(R.string.qifuzhuye_getdata_error), Toast.LENGTH_SHORT).show();

            
        }

        @Override
        public void onSuccess(String response) {
            if (ActivityUtils.isFinishing(getActivity())) {
                return;
            }
            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("code");

                if (code != 1) {
                    showRefreshHint();
                    return;
                }

                JSONObject data = object.optJSONObject("data");
                fude = data.optInt("fude");

                fudeNumberView.setText("-1");
                ProviderBridge.setFuDeZhi(fude);
                showFudeNumber();

            } catch (JSONException e) {
                e.printStackTrace();
                showRefreshHint();
            }


        }

        // Runs after both success and error. It makes the panel clickable again, since
        // fudeClickListener turns that off during a retry, and attaches the listener for logged-in
        // users.
        @Override
        public void onFinish() {
            gongdeBackground.setClickable(true);
            gongdeBackground.setOnClickListener(fudeClickListener);

        }
    };

    /**
     * Three cases: with no user info it opens the login dialog; with a pending refresh it
     * refetches; otherwise a tap does nothing. Setting clickable to false blocks repeat taps until
     * gongDeCallback.onFinish enables the panel again.
     */
    public View.OnClickListener fudeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                showLoginDialog();
            } else if (needRefresh) {
                needRefresh = false;
                fudeFreshText.setText(getString(R.string.qifuzhuye_getting_data));
                fudeNumberView.setVisibility(View.GONE);

                gongdeBackground.setClickable(false);

                PrayApi.requestGongDeData(LoginManager2.getMsgHandler().getUserId(), gongDeCallback);
            }
        }
    };


    /**
     * Preference key for the stored merit score. CALRAVIO_CACHE_KEY plus the tab key names the
     * cached list entry dropped on pull-to-refresh.
     */
    private static final String CALRAVIO_GONGDE_NUMBER = "gongdezhi_number";
    private static final String CALRAVIO_CACHE_KEY = "CALRAVIO_CACHE_KEY";

    /**
     * On status 1 it copies content.total.praying and content.total.votive into the shared
     * counters and redraws. It then schedules the same request again after 1000 * 60 * 5 = 300000
     * ms (five minutes), so polling keeps going only while replies succeed. An error, a non-1
     * status or a JSON failure ends the cycle.
     */
    public HttpCallback<String> peopleNumberCallback = new HttpCallback<String>() {
        @Override
        public void onResponse(HttpResponse response) {

        }

        @Override
        public void onError(RequestError error) {

        }

        @Override
        public void onSuccess(String response) {
            if (ActivityUtils.isFinishing(getActivity())) {
                return;
            }

            try {
                JSONObject object = new JSONObject(response);
                int code = object.optInt("status");
                if (code == 1) {
                    JSONObject content = object.optJSONObject("content");

                    JSONObject total = content.optJSONObject("total");
                    MainViewCounters.QIFU_NUMBER = total.optInt("praying");
                    MainViewCounters.HAIYUAN_NUIMBER = total.optInt("votive");
                    setQiFuHaiYuanNumber();

                    // The delay is posted on xiuxingBadge, so the repeat request runs on the UI
                    // queue tied to that view.
                    xiuxingBadge.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PrayApi.requestPeopleNumberData("pray", peopleNumberCallback);
                        }
                    }, 1000 * 60 * 5);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * On status 1 the content.data string is passed through AppUtils.convertString and parsed by
     * Gson into BroadcastData items. Their content strings are then added to the marquee in reply
     * order.
     */
    public HttpCallback<String> broadcastCallback = new HttpCallback<String>() {
        @Override
        public void onResponse(HttpResponse response) {

        }

        @Override
        public void onError(RequestError error) {

        }

        @Override
        public void onSuccess(String response) {
            if (ActivityUtils.isFinishing(getActivity())) {
                return;
            }

            try {
                JSONObject object = new JSONObject(response);
                int status = object.optInt("status");
                if (status == 1) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BroadcastData>>() {
                    }.getType();

                    JSONObject content = object.optJSONObject("content");

                    String dataString = content.optString("data");

                    dataString = AppUtils.convertString(dataString);

                    broadcastList = gson.fromJson(dataString, type);
                    // Sized to the parsed list so the marquee receives exactly one string per
                    // broadcast item.
                    List<String> data = new ArrayList<>(broadcastList.size());
                    for (BroadcastData item : broadcastList) {
                        data.add(item.getContent());
                    }
                    marQueeView.addDatas(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Throttles marquee requests with the static MarQueeView.TIME list, which outlives this
     * fragment. The first two calls record a timestamp and request. A third call clears the list
     * and waits until one hour after the first stamp. For example, stamps at 0 and 10 minutes and
     * a third call at 12 minutes give a delay of 48 minutes, after which the list is empty and a
     * request goes out.
     */
    public void  getBroadcastData() {

        if (MarQueeView.TIME.size() < 2) {
            MarQueeView.TIME.add(System.currentTimeMillis());
            PrayApi.requestBroadcastData("votive", broadcastCallback);
        } else {
            long start = MarQueeView.TIME.get(0);
            MarQueeView.TIME.clear();
            long time = start + 1000 * 60 * 60 - System.currentTimeMillis();
            // If more than an hour has passed since the first stamp, the retry runs on the next
            // loop pass instead of getting a negative delay.
            if (time < 0) {
                time = 0;
            }

            marQueeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBroadcastData();
                }
            }, time);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Registered in onCreate for the login action and removed in onDestroy. Broadcasts whose
     * package extra is missing or belongs to another app are dropped; a match refreshes the login
     * tip and merit panel.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String pkg = intent.getStringExtra("talvavan_login_pkg");

            if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                updateLoginViews();
            } else {
                return;
            }

            String action = intent.getAction();
            if ("lingji_xuwish_broadcast".equals(action)) {
                String contractStr = intent.getStringExtra("makestrcast");
                marQueeView.insertData(contractStr);
            }
        }
    };

    /**
     * Created with the no-argument constructor at field initialisation, so it uses the looper of
     * the thread that builds the fragment. Only GUIDE_CHOICE_PAGE is handled, and it becomes a
     * monk soup guide request.
     */
    public Handler guideHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case GUIDE_CHOICE_PAGE:
                    guideUser(GUIDE_MONK_SOUP_PAGE);
                    break;
            }
        }

    };

    /**
     * Hides prayBadge before setting any text. For monk soup, Math.random() * 6 truncated gives an
     * index from 0 to 5, for example 0.73 * 6 = 4.38 picks entry 4, so the string array needs at
     * least six entries. An unknown index leaves the guide text as it was.
     */
    public void updateDialogText(Context context, int index) {
        prayBadge.hide(false);
        switch (index) {
            case GUIDE_CHOICE_PAGE:
                guideText.setText(context.getString(R.string.guide_choice_page));
                break;
            case GUIDE_LOGIN_MAIN_PAGE:
                guideText.setText(context.getString(R.string.guide_login_main_page));
                break;
            case GUIDE_QIFUTAI_PAGE:
                guideText.setText(context.getString(R.string.guide_qifutai_page));
                break;
            case GUIDE_PRAY_PAGE:
                guideText.setText(context.getString(R.string.guide_prize));
                break;
            case GUIDE_MONK_SOUP_PAGE:
                String[] monkSoupStrings = context.getResources().getStringArray(R.array.monk_soup_for_soul);
                int indexNext = (int) (Math.random() * 6);
                guideText.setText(monkSoupStrings[indexNext]);
                break;
        }
    }

    /**
     * Clears and hides the guide text, then redraws the reward badge from preferences.
     */
    public void updataRedAndDialog() {
        guideText.setText("");
        guideText.setVisibility(View.INVISIBLE);
        checkRedDot(getActivity());
    }

    /**
     * Posted so the badge is updated on the UI thread after any pending layout. A stored count
     * above 0 is shown as a number; 0 or less hides the badge.
     */
    public void checkRedDot(final Context context) {
        prayBadge.post(new Runnable() {
            @Override
            public void run() {
                int obtainNumber = loadObtainNumber(context);
                if (obtainNumber > 0) {
                    prayBadge.setBadgeNumber(obtainNumber);
                } else {
                    // 隐藏红点
                    prayBadge.hide(false);
                }
            }
        });
    }

    /**
     * Uses the card column JSON stored by DbManager and falls back to a built-in layout when it is
     * empty. After convertString and Gson parsing, the last "header" and "banner_pray" modules are
     * kept. The first two header items drive the two top buttons and the first banner item drives
     * the prayer platform image. The method ends by starting people-count polling and binding the
     * merit panel click for logged-out users.
     */
    public final void loadMainCardColumn() {

        String json = DbManager.loadBaseData("qifu_main_card_column");

        // Built-in default with one header module of two items, one banner_pray module of one
        // item, and two icon modules. Icon modules are parsed into prayWishList but not bound to
        // any view here.
        json = StringUtils.isEmpty(json) ?
                "[\n" +
                        "    {\n" +
                        "        \"id\": 1,\n" +
                        "        \"title\": \"头部模块\",\n" +
                        "        \"type\": \"header\",\n" +
                        "        \"data\": [\n" +
                        "            {\n" +
                        "                \"id\": 9,\n" +
                        "                \"model_id\": 1,\n" +
                        "                \"title\": \"我的祈福\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"测试\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171114/%E7%A5%88%E7%A6%8F.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 10,\n" +
                        "                \"model_id\": 1,\n" +
                        "                \"title\": \"我的功德榜\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"测试\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171114/%E5%8A%9F%E5%BE%B7%E6%A6%9C.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            }\n" +
                        "        ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "        \"id\": 2,\n" +
                        "        \"title\": \" 祈福台广告位\",\n" +
                        "        \"type\": \"banner_pray\",\n" +
                        "        \"data\": [\n" +
                        "            {\n" +
                        "                \"id\": 12,\n" +
                        "                \"model_id\": 2,\n" +
                        "                \"title\": \"广告图\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.pray.qifutai\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171114/banner.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            }\n" +
                        "        ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "        \"id\": 3,\n" +
                        "        \"title\": \"祈福转运\",\n" +
                        "        \"type\": \"icon\",\n" +
                        "        \"data\": [\n" +
                        "            {\n" +
                        "                \"id\": 1,\n" +
                        "                \"model_id\": 3,\n" +
                        "                \"title\": \"开运灵符\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.fate.fu\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E5%BC%80%E8%BF%90%E7%81%B5%E7%AC%A6.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 2,\n" +
                        "                \"model_id\": 3,\n" +
                        "                \"title\": \"祈福点灯\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.qifumingdeng\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E7%A5%88%E7%A6%8F%E7%82%B9%E7%81%AF.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 3,\n" +
                        "                \"model_id\": 3,\n" +
                        "                \"title\": \"许愿树\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.WishingTree.UI.Activity\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E8%AE%B8%E6%84%BF%E6%A0%91.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 4,\n" +
                        "                \"model_id\": 3,\n" +
                        "                \"title\": \"放生池\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.releasepool.activity\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E6%94%BE%E7%94%9F%E6%B1%A0.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            }\n" +
                        "        ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "        \"id\": 4,\n" +
                        "        \"title\": \"求签问事\",\n" +
                        "        \"type\": \"icon\",\n" +
                        "        \"data\": [\n" +
                        "            {\n" +
                        "                \"id\": 5,\n" +
                        "                \"model_id\": 4,\n" +
                        "                \"title\": \"观音灵签\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.guanyinlingqian\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E8%A7%82%E9%9F%B3%E7%81%B5%E7%AD%BE.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 6,\n" +
                        "                \"model_id\": 4,\n" +
                        "                \"title\": \"黄大仙灵签\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.huangdaxianlingqian\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E9%BB%84%E5%A4%A7%E4%BB%99%E7%81%B5%E7%AD%BE.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 7,\n" +
                        "                \"model_id\": 4,\n" +
                        "                \"title\": \"周公解梦\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssing.zhougong\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E5%91%A8%E5%85%AC%E8%A7%A3%E6%A2%A6.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            },\n" +
                        "            {\n" +
                        "                \"id\": 8,\n" +
                        "                \"model_id\": 4,\n" +
                        "                \"title\": \"周易卜解\",\n" +
                        "                \"apptype\": 2,\n" +
                        "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.zhouyiyucedashi\",\n" +
                        "                \"url\": \"\",\n" +
                        "                \"image_url\": \"https://static.example/app/image/20171116/%E5%91%A8%E6%98%93%E5%8D%9C%E5%8D%A6.png\",\n" +
                        "                \"channel\": \"lingjimiaosuan\",\n" +
                        "                \"sort\": 1\n" +
                        "            }\n" +
                        "        ]\n" +
                        "    }\n" +
                        "]" : json;

        json = AppUtils.convertString(json);
        Gson gson = new Gson();
        Type type = new TypeToken<List<PrayWishData>>() {
        }.getType();
        prayWishList = gson.fromJson(json, type);
        // Later modules of the same type overwrite earlier ones; types other than header and
        // banner_pray are skipped.
        for (PrayWishData item : prayWishList) {
            switch (item.getType()) {
                case "header":
                    headerData = item;
                    break;
                case "banner_pray":
                    bannerData = item;
                    break;
            }
        }

        // The header module must hold at least two items, and the banner at least one. Only the
        // first header item also sets button text; the second changes only the fubangButton icon.
        List<PrayData> headData = headerData.getPrayDatas();
        PrayData pray = headData.get(0);
        prayButton.setText(pray.getTitle());
        ImageDisplayHelper.getInstance().displayForBtn(getActivity(), pray.getImage_url(), prayButton, iconWidth, iconHeight);

        pray = headData.get(1);
        ImageDisplayHelper.getInstance().displayForBtn(getActivity(), pray.getImage_url(), fubangButton, iconWidth, iconHeight);

        pray = bannerData.getPrayDatas().get(0);
        // The bundled prayer platform drawable is passed as the placeholder for the remote banner
        // image.
        ImageLoader2.getInstance().loadUrlImage(getActivity(), pray.getImage_url(), qifutaiIcon, R.drawable.qifu_wish_qifutai_icon);
        qifutaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseLingJiApplication.getApp().getPluginService().openModule(getActivity(), ActionConstants.ACTION_QIFUTAI, "");
                EventUtils.onEvent("V950_qifu_qifutai_click");
            }
        });

        // Starts the five-minute people-count polling loop described at peopleNumberCallback.
        PrayApi.requestPeopleNumberData("pray", peopleNumberCallback);

        // Runs last so that logged-out users can tap the merit panel to reach the login dialog.
        bindGongdeClick();
    }

    /**
     * Called by LazyLoadFragment when the tab is hidden; the flag is set before onVisible reads
     * it.
     */
    @Override
    public  void onUserInvisible() {
        isVisibleToUser = false;
        onVisible(false);

    }

    @Override
    public  void onUserVisible() {
        isVisibleToUser = true;
        onVisible(true);

    }

    /**
     * On a visible event with the view built, this only clears fuDeChanged; hidden events do
     * nothing.
     */
    @Override
    public void onVisible(boolean visible) {
        if (visible) {
            if (!isVisibleToUser) {
                return;
            }

            if (fudeNumberView == null) {
                return;
            }

            if (fuDeChanged) {
                fuDeChanged = false;
            }
        }
    }

    /**
     * setUserVisibleHint(true) marks the fragment as visible from the start. The login receiver is
     * registered on the host activity here and unregistered in onDestroy, so getActivity must not
     * be null at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
        createFlag = 1;

        getActivity().registerReceiver(loginReceiver, new IntentFilter("mmc.talvavan.login.action"));

    }

    /**
     * The order matters: initRuntime creates the handler and receiver, initView finds the views,
     * loadMainCardColumn binds the header buttons, and getBroadcastData uses marQueeView.
     * Everything sits in one try block, so an exception at any step skips every later step,
     * including the shield setup.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            initRuntime();

            AlmanacManager.Companion.getInstance().checkIsRefreshDate();

            initView(view);

            loadMainCardColumn();

            getBroadcastData();

            ProviderBridge.registerCallMeiRiXiuXingMainView(this);

            //屏蔽逻辑
            ShieldManager shieldManager = ShieldManager.INSTANCE;
            // When shielded, the header and question entry are hidden and the customer service
            // icon is shown; otherwise the reverse. The same branch is repeated in the listener
            // below.
            if (shieldManager.isShieldQiFu()) {
                headParent.setVisibility(View.GONE);
                queContainer.setVisibility(View.GONE);
                customerServiceIcon.setVisibility(View.VISIBLE);

            } else {
                headParent.setVisibility(View.VISIBLE);
                queContainer.setVisibility(View.VISIBLE);
                customerServiceIcon.setVisibility(View.GONE);
            }

            // Registered under the class name, so a second registration from this class replaces
            // the first; onDestroyView removes it. The handler re-reads the shield state instead
            // of using its argument, and reloads the list so the tab key follows the new state.
            shieldManager.addShieldQiFuStatusListener(getClass().getName(), new ShieldQiFuStatusListener() {
                @Override
                public void shieldQiFuStatusChange(boolean isShield) {
                    if (ShieldManager.INSTANCE.isShieldQiFu()) {
                        headParent.setVisibility(View.GONE);
                        queContainer.setVisibility(View.GONE);
                        customerServiceIcon.setVisibility(View.VISIBLE);
                    } else {
                        headParent.setVisibility(View.VISIBLE);
                        queContainer.setVisibility(View.VISIBLE);
                        customerServiceIcon.setVisibility(View.GONE);
                    }

                    loadCalraVioList();

                }
            });

        } catch (Exception e) {
            // 初始化失败时忽略
        }

    }

    /**
     * Logged-out users get merit and reward count reset to 0 and the login views shown. Logged-in
     * users have the user id refreshed and merit refetched on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!LoginManager2.getMsgHandler().isLogin()) {
            //重置福德值
            ProviderBridge.setFuDeZhi(0);
            ProviderBridge.setObtainNumber(0);

            bindGongdeClick();
            updateLoginViews();
        }

        /** 登录后的更新*/
        if (LoginManager2.getMsgHandler().isLogin()) {
            loginClicked = false;
            userId = LoginManager2.getMsgHandler().getUserId();
            loadFudeData();
        }

    }


    /**
     * Removes the posted runnable, cancels the timer, unregisters both receivers, cancels the four
     * tagged HTTP requests, stops the marquee and releases the login dialog's user listener.
     * getActivity must still be non-null here for unregisterReceiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(updateRedRunnable);
        }

        if (timer != null) {
            timer.cancel();
        }

        getActivity().unregisterReceiver(loginReceiver);

        if (marQueeReceiver != null) {
            BroadcastHelper.unregisterMarQueeBroadCast(getContext(), marQueeReceiver);
        }

        HttpClient.getInstance(getActivity()).cancelRequest("BroadcastData");
        HttpClient.getInstance(getActivity()).cancelRequest("GongDeData");
        HttpClient.getInstance(getActivity()).cancelRequest("PrayWishData");
        HttpClient.getInstance(getActivity()).cancelRequest("PeopleNumberData");
        if (marQueeView != null) {
            marQueeView.stopMove();
        }

        if (loginDialog != null) {
            loginDialog.unregisterUserChanger();
        }


    }

    /**
     * Supplies the root layout to LazyLoadFragment without attaching it, so the container adds it
     * itself.
     */
    @Override
    public View onInflaterRootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.qifu_parywish_fragment, viewGroup, false);
    }

    /**
     * Removes the shield listener, whose callback touches the header views, when this view is torn
     * down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ShieldManager.INSTANCE.removeShieldQiFuStatusListener(getClass().getName());

    }
}
