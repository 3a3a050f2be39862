/*
 * Hosts a wish-tree screen that fetches site-wide wishes and then the user's own wishes, sorts
 * them into year, high, middle and low tiers, and shows them as pages in a ViewPager with a row of
 * dot indicators. onCreate registers for bus events and a login broadcast, binds the views,
 * allocates the lists and starts the first fetch. Each finished fetch runs buildWishLists and then
 * setupPages. The needRefresh flag, set by a login broadcast or by bus events, makes the next
 * onResume fetch again. A stored new-year flag, written from the response and by a toggle button,
 * picks the theme and whether a year page is shown.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.zhy.android.percent.support.PercentRelativeLayout;

import app.aldalor.adapter.WishTabPagerAdapter;

import almanac.ActivityUtils;
import almanac.DeviceUtils2;

import app.wish.request.WishApi;

import base.BaseWishActivity2;

import aldalor.data.WishCacheRepository;

import net.melsatia.JsonCallback;

import common.EventIds;
import common.SyncCallback;
import common.WishLockUtil;

import event.GoPlateSuccEvent;
import event.HideWishEvent;
import event.TreeEventBus;
import event.WishLikeEvent;

import java.util.ArrayList;
import java.util.List;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.aldalor.bean.TreeAllWishBean;
import oms.mmc.aldalor.bean.TreeMyWishBean;
import oms.mmc.wishtree.ui.fragment.AldaLorHomeFragment;
import oms.mmc.wishtree.ui.fragment.AldaLorYearFragment;
import oms.mmc.wishtree.ui.holder.TopBannerHolder;
import calravio.talvavan.com.lib.weight.CanDragLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import net.sydalor.HttpResult;

import ui.BaseFragment;

import app.elvevex.EventBusHelper;
import app.elvevex.GuidePrefs;
import app.elvevex.WishNavigator;
import app.elvevex.WishSuspension;
import app.elvevex.WishUtils;

import aldalor.HomeGuideOneDialog;
import aldalor.LoadingDialog;
import aldalor.AldaLorIntroDialog;

public class WtTreeActivity extends BaseWishActivity2 implements View.OnClickListener {
    /**
     * Int extra key. When the starting intent carries a value other than -1 under it, initData
     * opens ElveVexChooseDetail with that value.
     */
    public static final String ID_KEY = "ID_KEY";
    /**
     * Body of the user's own-wish response. buildWishLists removes expired and hidden entries from
     * its list in place, so the bean itself changes after the first build.
     */
    public TreeMyWishBean myWish;
    /**
     * Body of the site-wide response. buildWishLists may take the first high_still entry out of
     * its list.
     */
    public TreeAllWishBean allWish;

    /**
     * Read and cleared by onResume. buildWishLists also clears it, because a rebuild means the
     * shown data is already fresh.
     */
    public boolean needRefresh;
    public ViewPager viewPager;

    //新年祈愿
    public List<ListBean> yearWishes;
    /**
     * These tier lists are allocated once in initData and then cleared and refilled by every
     * buildWishLists call, never replaced.
     */
    public List<ListBean> highWishes;
    public List<ListBean> middleWishes;
    public List<ListBean> lowWishes;

    //泡泡点
    public LinearLayout pointLayout;

    /**
     * Rebuilt on every setupPages call, and a new adapter is made from it each time.
     */
    public List<BaseFragment> pages = new ArrayList<>();
    public LoadingDialog loadingDialog;

    public PercentRelativeLayout bgLayout;
    public ImageView titleImage;
    //banner
    public FrameLayout bannerLayout;

    public AldaLorIntroDialog introDialog;
    public boolean hasUnreadPraise;//是否有未读赞
    public ImageView redPointImage;

    public Button backButton;//返回
    public Button introButton;//介绍
    public Button newYearButton;//新年按钮

    /**
     * Stays empty until a logged-in user is found. syncUser does nothing while it is empty.
     */
    public String userId = "";//用户id
    public Gson gson;
    public boolean isLogin;//是否登录


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindViews must run before initData, because initData uses viewPager and bannerLayout and
        // applyTheme needs the buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishingtree_activity_tree);

        EventUtils.onEvent("进入许愿树：v1024_xys_enter");
        // All setup shares one try block. If a step throws, the steps after it are skipped; for
        // example, a failure in bindViews means no data is fetched.
        try {
            EventBusHelper.register(this);
            registerLoginReceiver();
            bindViews();
            initData();
            // initData has already started a fetch. On a successful sync this starts a second one
            // without the loading dialog.
            syncUser(userId);//设置用户

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Pairs with the registerReceiver call in registerLoginReceiver.
        unregisterReceiver(loginReceiver);
        //取消对应的网络请求,根据tag取消
        WishApi.requestCancle("requestMyWish", "requestAllWish");
    }

    //1 接收登录广播, 了解是否登录成功
    //2 如果登录成功, 那么刷新
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // The extra names the package whose login finished. Only broadcasts naming this app's
            // own package are handled.
            String pkg = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                try {
                    TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
                    if (userInFo != null) {
                        // A new id is synced, and the sync callback fetches again. needRefresh
                        // also makes the next onResume fetch.
                        userId = userInFo.getUserId();
                        syncUser(userId);
                        needRefresh = true;
                    }
                    if (isLogin) {
                        obtainNetData();
                        isLogin = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared as soon as the request starts, so each time it is set it causes one
        // fetch.
        if (needRefresh) {
            obtainNetData();
            needRefresh = false;
        }
    }

    /**
     * True only while the sync callback's call to obtainNetData runs, so that call skips the
     * loading dialog.
     */
    public boolean syncing;

    /***
     * ACTION:  重置不同的背景图片,按钮,title的状态
     */
    public final void applyTheme() {
        // Reads the stored flag. Both branches set every themed view, so switching themes fully
        // overwrites the previous look.
        boolean yearBg = WishUtils.getIsNewYearBg();
        int brownColor = Color.parseColor("#5A3D07");
        int whiteColor = Color.parseColor("#FFFFFF");

        if (yearBg) {
            bgLayout.setBackgroundResource(R.drawable.wishingtree_tree_yearbg);
            //按钮状态
            backButton.setBackgroundResource(R.drawable.aldalor_yearbg_home_title);
            backButton.setTextColor(brownColor);
            introButton.setBackgroundResource(R.drawable.aldalor_yearbg_home_title);
            introButton.setTextColor(brownColor);
            newYearButton.setBackgroundResource(R.drawable.aldalor_yearbg_home_title);
            newYearButton.setTextColor(brownColor);
            //title状态
            titleImage.setBackgroundResource(R.drawable.wishingtree_tree_title_year);

        } else {
            bgLayout.setBackgroundResource(R.drawable.wishingtree_tree_bg);
            //按钮状态
            backButton.setBackgroundResource(R.drawable.aldalor_bg_home_title);
            backButton.setTextColor(whiteColor);
            introButton.setBackgroundResource(R.drawable.aldalor_bg_home_title);
            introButton.setTextColor(whiteColor);
            newYearButton.setBackgroundResource(R.drawable.aldalor_bg_home_title);
            newYearButton.setTextColor(whiteColor);
            //title状态
            titleImage.setBackgroundResource(R.drawable.wishingtree_tree_title);
        }
    }

    /***
     * ACTION: 重新生成心愿的list
     *
     */
    public final void buildWishLists() {
        // needRefresh is cleared here because a rebuild means the pending refresh is no longer
        // needed.
        needRefresh = false;

        //每次改构造前先清空下
        if (yearWishes != null && yearWishes.size() > 0) {
            yearWishes.clear();
        }
        if (highWishes != null && highWishes.size() > 0) {
            highWishes.clear();
        }
        if (middleWishes != null && middleWishes.size() > 0) {
            middleWishes.clear();
        }
        if (lowWishes != null && lowWishes.size() > 0) {
            lowWishes.clear();
        }

        //查询心愿的禁展示字段
        if (myWish != null) {
            // First pass over the user's wishes. It tags each one as personal, raises
            // hasUnreadPraise if any has unread praise, and collects the expired or hidden ones.
            // The flag is only ever set here, never reset.
            List<ListBean> searchList = new ArrayList<>();
            List<ListBean> lists = myWish.getList();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    ListBean bean = lists.get(i);

                    if (bean.getUnread_praise_num() != 0) {
                        hasUnreadPraise = true;
                    }

                    bean.setSelfType(1);//记为 个人  区分
                    //选出需移除的
                    if (WishUtils.isFreePlateExpired(WishUtils.getCurNetTime(getBaseContext()), bean.getExpired_at(), bean.getLevel(), bean.getDisplay())) {
                        searchList.add(bean);
                    }

                    //不展示的
                    if (WishLockUtil.isHide(bean.getDisplay())) {
                        // A wish that is both expired and hidden is added twice. That is harmless,
                        // because removeAll drops every equal element.
                        searchList.add(bean);
                    }
                }
                //移除
                if (searchList.size() > 0) {
                    // This removes entries from myWish's own list, so every later pass and any
                    // later rebuild sees the filtered list.
                    lists.removeAll(searchList);
                }
            }
        }

        //过滤,获取自己的心愿
        if (myWish != null) {
            List<ListBean> toplist = new ArrayList<>();
            List<ListBean> lists = myWish.getList();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    ListBean bean = lists.get(i);

                    // Year tier: own wishes with level 2 and type 2, kept in list order. With
                    // seven matches, only indices 0 to 4 are used, and the site's new-year list
                    // follows them.
                    if (bean.getLevel() == 2 && bean.getType() == 2) {
                        toplist.add(bean);
                    }
                }
            }
            //先放自己的位置  最多5个
            if (toplist.size() <= 5) {
                yearWishes.addAll(toplist);
            } else {
                for (int i = 0; i < 5; i++) {
                    yearWishes.add(toplist.get(i));
                }
            }
        }
        //全站新年旺气值
        if (allWish != null && allWish.getNew_year() != null) {
            // getNew_year() is null-checked here, as in onSuccess.
            List<ListBean> newyear = allWish.getNew_year().getList();
            if (newyear != null && newyear.size() > 0) {
                yearWishes.addAll(newyear);
            }
        }

        //生成高运心愿

        //先放自己
        if (myWish != null) {
            List<ListBean> toplist = new ArrayList<>();
            List<ListBean> lists = myWish.getList();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    ListBean bean = lists.get(i);
                    // High tier: own level-2 wishes of any type, capped at five in the same way.
                    if (bean.getLevel() == 2) {
                        toplist.add(bean);
                    }
                }
            }

            if (toplist.size() > 0) {
                //先放5个
                if (toplist.size() <= 5) {
                    highWishes.addAll(toplist);
                } else {
                    for (int i = 0; i < 5; i++) {
                        highWishes.add(toplist.get(i));
                    }
                }
            } else {
                if (allWish != null) {
                    //放热门心愿
                    TreeAllWishBean.HighStillBean high_still = allWish.getHigh_still();
                    if (high_still != null && high_still.getList() != null && high_still.getList().size() > 0) {
                        // When the user has no level-2 wish, the first hot wish fills the first
                        // slot. It is removed from allWish so the append at the end of this tier
                        // does not show it twice.
                        highWishes.add(high_still.getList().get(0));
                        high_still.getList().remove(0);//移除
                    } else {//无心愿空数据
                        ListBean emptyBean = new ListBean();
                        // The "-2" list id marks a placeholder slot for the pages to render when
                        // there is no real wish.
                        emptyBean.setList_id("-2");
                        highWishes.add(emptyBean);
                    }

                } else {//无心愿添加空数据占坑
                    ListBean emptyBean = new ListBean();
                    emptyBean.setList_id("-2");
                    highWishes.add(emptyBean);
                }
            }
        }
        //放点赞第一的心愿
        if (allWish != null) {
            TreeAllWishBean.MaxPraiseBean maxPraise = allWish.getMax_praise();
            if (maxPraise != null) {
                List<ListBean> maxpraise = maxPraise.getList();
                if (maxpraise != null && maxpraise.size() > 0) {
                    //没有心愿时先添加空数据占位
                    if (highWishes.size() <= 0) {
                        ListBean emptyBean = new ListBean();
                        emptyBean.setList_id("-2");
                        highWishes.add(emptyBean);
                    }

                    // Max-praise wishes go right after the first slot, ahead of the user's other
                    // wishes. For example, own [A, B] with max-praise [M] gives [A, M, B], and the
                    // high_still entries are then appended.
                    highWishes.addAll(1, maxpraise);
                }
            }
            //放高运心愿
            TreeAllWishBean.HighStillBean high_still = allWish.getHigh_still();
            if (high_still != null) {
                List<ListBean> highstill = high_still.getList();
                if (highstill != null && highstill.size() > 0) {
                    highWishes.addAll(highstill);
                }
            }
        }

        //过滤,获取自己的心愿
        if (myWish != null) {
            List<ListBean> toplist = new ArrayList<>();
            List<ListBean> lists = myWish.getList();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    ListBean bean = lists.get(i);
                    // Middle tier: own level-1 wishes, at most five, followed by the site's
                    // middle_still list.
                    if (bean.getLevel() == 1) {
                        toplist.add(bean);
                    }
                }
            }
            //先放自己的位置 最多5个
            if (toplist.size() <= 5) {
                middleWishes.addAll(toplist);
            } else {
                for (int i = 0; i < 5; i++) {
                    middleWishes.add(toplist.get(i));
                }
            }
        }
        //放中运心愿
        if (allWish != null) {
            TreeAllWishBean.MiddleStillBean middleStill = allWish.getMiddle_still();
            if (middleStill != null) {
                List<ListBean> middlestill = middleStill.getList();
                if (middlestill != null && middlestill.size() > 0) {
                    middleWishes.addAll(middlestill);
                }
            }
        }


        //过滤,获取自己的心愿
        if (myWish != null) {
            List<ListBean> toplist = new ArrayList<>();
            List<ListBean> lists = myWish.getList();
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    ListBean bean = lists.get(i);
                    // Low tier: own level-0 wishes, at most five, followed by the site's low_still
                    // list.
                    if (bean.getLevel() == 0) {
                        toplist.add(bean);
                    }
                }
            }
            //先放自己的位置 最多5个
            if (toplist.size() <= 5) {
                lowWishes.addAll(toplist);
            } else {
                for (int i = 0; i < 5; i++) {
                    lowWishes.add(toplist.get(i));
                }
            }
        }

        //放低运心愿
        if (allWish != null) {
            TreeAllWishBean.LowStillBean lowStill = allWish.getLow_still();
            if (lowStill != null) {
                List<ListBean> lowstill = lowStill.getList();
                if (lowstill != null && lowstill.size() > 0) {
                    lowWishes.addAll(lowstill);
                }
            }
        }
    }

    public final void updateRedPoint() {
        // redPointImage is null until bindViews runs.
        if (redPointImage == null) {
            return;
        }
        if (hasUnreadPraise) {
            // The dot is only switched from GONE to VISIBLE. If it is INVISIBLE, it stays that
            // way.
            if (redPointImage.getVisibility() == View.GONE) {
                redPointImage.setVisibility(View.VISIBLE);
            }
        } else {
            redPointImage.setVisibility(View.GONE);
        }
    }


    /***
     * ACTION: 处理 fragment
     *
     */
    public final void setupPages() {
        //更新红点
        updateRedPoint();
        if (pages.size() > 0) {
            pages.clear();
        }
        // The year page appears only when the year list has entries and the new-year theme is on.
        // The home pages then take indices 0 to 4. Every path makes six pages.
        if (yearWishes != null && yearWishes.size() > 0) {
            if (WishUtils.getIsNewYearBg()) {
                // Each fragment gets its lists as JSON, made with the gson from bindViews. Later
                // changes to the lists do not reach pages already built.
                pages.add(AldaLorYearFragment.newInstance(gson.toJson(yearWishes)));
                for (int i = 0; i < 5; i++) {
                    pages.add(AldaLorHomeFragment.newInstance(i, gson.toJson(highWishes), gson.toJson(middleWishes), gson.toJson(lowWishes)));
                }

            } else {
                for (int i = 0; i < 6; i++) {
                    pages.add(AldaLorHomeFragment.newInstance(i, gson.toJson(highWishes), gson.toJson(middleWishes), gson.toJson(lowWishes)));
                }
            }
        } else {
            for (int i = 0; i < 6; i++) {
                pages.add(AldaLorHomeFragment.newInstance(i, gson.toJson(highWishes), gson.toJson(middleWishes), gson.toJson(lowWishes)));
            }
        }
        WishTabPagerAdapter adapter = new WishTabPagerAdapter(getSupportFragmentManager(), pages);

        viewPager.setAdapter(adapter);
        // The pager goes back to the first page, and the dots are rebuilt to match the new
        // adapter's count.
        viewPager.setCurrentItem(0);
        setupIndicator(adapter);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoPlateSuccEvent(GoPlateSuccEvent event) {
        if (event != null) {
            // The event's value is copied as it is, so an event carrying false can cancel a
            // pending refresh.
            needRefresh = event.getIsGoPlateSucc();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeRefreshEvent(HideWishEvent event) {
        if (event != null) {
            needRefresh = event.getIsRefrsh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LikeWishEvent(WishLikeEvent event) {
        // A like event lights the red dot without fetching.
        hasUnreadPraise = true;
        updateRedPoint();
    }

    public void obtainNetData() {
        try {
            //手动数据同步 显示loading
            if (!syncing) {
                loadingDialog.show();
            }

            //1 接口请求并获取bean
            WishApi.requestAllWish(new JsonCallback<TreeAllWishBean>() {
                @Override
                public void onCacheSuccess(HttpResult<TreeAllWishBean> response) {
                    super.onCacheSuccess(response);
                    onSuccess(response);
                }

                @Override
                public void onError(HttpResult<TreeAllWishBean> response) {
                    super.onError(response);
                    // If the first request fails, the lists and pages stay as they were.
                    toast(R.string.aldalor_data_fail);
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(HttpResult<TreeAllWishBean> response) {
                    //2 保持全局bean
                    allWish = response.body();

                    //测试
                    String debugText = "shu:  Other :  " + allWish;
                    TreeEventBus.send(allWish);

                    //验证接口成功再更新或二次验证
                    if (allWish != null && allWish.getNew_year() != null && allWish.getNew_year().getList() != null && allWish.getNew_year().getList().size() > 0) {
                        WishUtils.setIsNewYearBg(true);
                    } else {
                        WishUtils.setIsNewYearBg(false);
                    }
                    applyTheme();


                    //我的心愿
                    WishApi.requestMyWish(userId, DeviceUtils2.getUniqueId(getBaseContext()), 1, new JsonCallback<TreeMyWishBean>() {
                        @Override
                        public void onError(HttpResult<TreeMyWishBean> response) {
                            super.onError(response);
                            loadingDialog.dismiss();

                            // On failure, myWish keeps its earlier value, so the pages combine the
                            // new site-wide data with the last own-wish data, or with none at all.
                            buildWishLists();
                            setupPages();
                        }

                        @Override
                        public void onSuccess(HttpResult<TreeMyWishBean> response) {
                            // Dismissing the dialog also runs the guide check set up in initData.
                            loadingDialog.dismiss();

                            myWish = response.body();

                            //测试
                            String debugText = "shu:  myself :  " + myWish;

                            //缓存
                            if (myWish != null && myWish.getList() != null && !myWish.getList().isEmpty()) {
                                String string = new Gson().toJson(myWish);
                                WishCacheRepository.getInstance().insertCache("wtMyWish", string);
                            }

                            buildWishLists();
                            setupPages();
                        }
                    });


                }

            });

        } catch (Exception e) {
            // Whatever throws during setup, the user is told the load failed and the dialog is
            // closed.
            e.printStackTrace();
            toast(R.string.aldalor_data_fail);
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String eventId;
        if (id == R.id.aldalor_home_back) {
            finish();
            eventId = EventIds.WT_HOME_BACK_CLICK;
        } else if (id == R.id.aldalor_newyear_btn) {//旺气值切换
            // The toggle rebuilds the theme and pages from the lists already loaded, without
            // fetching. It returns early, so no analytics event is logged.
            if (WishUtils.getIsNewYearBg()) {
                WishUtils.setIsNewYearBg(false);
            } else {
                WishUtils.setIsNewYearBg(true);
            }
            applyTheme();
            setupPages();
            return;
        } else if (id == R.id.aldalor_intro_btn) {
            //查看介绍 出现dialog
            if (introDialog == null) {
                // The dialog is created once and reused. Its width is the screen width minus 36dp,
                // and its height is three fifths of the screen height, divided first. For example,
                // 1080x1920 at density 3 gives 972 by 1152.
                introDialog = new AldaLorIntroDialog(getActivity());
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = introDialog.getWindow().getAttributes();
                params.width = display.getWidth() - ActivityUtils.dipTopx(this, 36.0F);// 设置宽度
                params.height = display.getHeight() / 5 * 3;// 设置高度
                introDialog.getWindow().setAttributes(params);
                introDialog.getWindow().setWindowAnimations(R.style.WtDialogAnimation); //设置窗口弹出动画
            }

            // A second tap while the dialog is open does nothing.
            if (introDialog.isShowing()) {
                return;
            }
            introDialog.show();
            eventId = EventIds.WT_HOME_INTRO_CLICK;
        } else if (id == R.id.aldalor_home_mywish_btn) {//我的心愿
            WishNavigator.showMyWishActivity(this);
            // Opening the user's wishes counts as reading the praise, so the local dot is cleared.
            if (hasUnreadPraise) {//本地未读信息
                hasUnreadPraise = false;
                updateRedPoint();
            }
            EventUtils.onEvent(EventIds.WT_HOME_MYWISH_CLICK);
            isLogin = false;
            return;
        } else if (id == R.id.aldalor_home_pray_btn) {//许愿
            isLogin = false;
            WishNavigator.showElveVexPayList(this);
            eventId = EventIds.WT_HOME_XUYUAN_CLICK;
        } else {
            // Any id not matched above lands here. It logs its own event, opens the ranking
            // screen, and then logs the shared event below.
            EventUtils.onEvent("许愿树_许愿排行榜：v1024_xys_paihangbang");
            isLogin = false;
            WishNavigator.showBangActivity(this);
            eventId = EventIds.WT_HOME_MYBANG_CLICK;
        }
        EventUtils.onEvent(eventId);
    }

    /***
     * 切换页面时更新指示点
     *
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each child is expected to be an ImageView, as setupIndicator creates them. Only the
            // dot at the selected index is highlighted.
            for (int i = 0; i < pointLayout.getChildCount(); i++) {
                ImageView imgview = (ImageView) pointLayout.getChildAt(i);
                if (position == i) {
                    imgview.setImageResource(R.drawable.aldalor_home_point);
                } else {
                    imgview.setImageResource(R.drawable.aldalor_home_nopoint);
                }
            }
        }

    }


    /***
     * 处理点
     *
     * @param adapter
     */
    public final void setupIndicator(WishTabPagerAdapter adapter) {
        // Old dots are removed so the count always matches the new adapter.
        if (pointLayout.getChildCount() > 0) {
            pointLayout.removeAllViews();
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            ImageView imageViewItem = new ImageView(getBaseContext());

            if (i == 0) {
                imageViewItem.setPadding(0, 0, 0, 0);
                imageViewItem.setImageResource(R.drawable.aldalor_home_point);
            } else {
                // Every dot after the first gets 20 pixels of left padding to space it out. The
                // value is raw pixels, not dp.
                imageViewItem.setPadding(20, 0, 0, 0);
                imageViewItem.setImageResource(R.drawable.aldalor_home_nopoint);
            }
            pointLayout.addView(imageViewItem);
        }
    }

    //悬浮球
    public CanDragLayout dragLayout;
    public ImageView dragContent;

    public final void initDragLayout() {
        //初始化悬浮球状态
        WishSuspension.init(getActivity(), dragLayout, dragContent);
    }


    /***
     * 读取当前用户并注册登录广播
     */
    public final void registerLoginReceiver() {
        // The id is read before onCreate calls syncUser, so an already logged-in user is synced
        // straight away.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }
        registerReceiver(loginReceiver, new IntentFilter("mmc.talvavan.login.action"));
    }


    /***
     * ACTION: 用户信息同步
     *
     * @param userId
     */
    public final void syncUser(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            // Only after a successful sync is data fetched again. syncing is reset once
            // obtainNetData returns, which is before the requests finish, because its only job is
            // to stop the synchronous dialog show.
            WishUtils.setUserSync(userId, WishUtils.getUniqueId(getBaseContext()), new SyncCallback() {
                @Override
                public void onSynSuccess() {
                    syncing = true;
                    obtainNetData();
                    syncing = false;
                }
            });
        }
    }

    public void initData() {
        //初始化
        if (highWishes == null) {
            yearWishes = new ArrayList<>();
            highWishes = new ArrayList<>();
            middleWishes = new ArrayList<>();
            lowWishes = new ArrayList<>();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // Back cancels the dialog and closes the screen. Touching outside the dialog does
            // nothing.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });

            //新手指引弹窗
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The first-time guide appears after a loading dialog is dismissed, depending
                    // on the stored guide flag.
                    if (GuidePrefs.isFirstShowGuide()) {
                        HomeGuideOneDialog homeGuideOneDialog = new HomeGuideOneDialog(getActivity());
                        homeGuideOneDialog.show();
                    }
                }
            });
        }

        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);//离屏,不会重复展现, 前后一并离屏
        //支持直达页面
        if (getIntent().getIntExtra(ID_KEY, -1) != -1) {
            Intent it = new Intent(this, ElveVexChooseDetail.class);
            it.putExtra("ext_data_1", getIntent().getIntExtra(ID_KEY, -1));
            it.putExtra("ext_data_2", 0);
            startActivity(it);
        }

        //获取json数据
        obtainNetData();
        //banner
        new TopBannerHolder(getActivity(), bannerLayout);
    }

    /***
     * ACTION: UI
     */
    public void bindViews() {
        bgLayout = (PercentRelativeLayout) j(R.id.aldalor_home_bgrt);
        pointLayout = (LinearLayout) j(R.id.aldalor_home_point_lt);
        titleImage = (ImageView) j(R.id.aldalor_home_titleiv);
        viewPager = (ViewPager) j(R.id.aldalor_home_vp);
        redPointImage = (ImageView) j(R.id.aldalor_home_redponit);
        backButton = (Button) k(R.id.aldalor_home_back, this);
        introButton = (Button) k(R.id.aldalor_intro_btn, this);
        newYearButton = (Button) k(R.id.aldalor_newyear_btn, this);

        k(R.id.aldalor_home_rank_vw, this);
        k(R.id.aldalor_home_mywish_btn, this);
        k(R.id.aldalor_home_pray_btn, this);

        //banner
        bannerLayout = (FrameLayout) j(R.id.top_banner_layout);
        // The drag views must be bound before initDragLayout hands them to WishSuspension.
        dragLayout = (CanDragLayout) findViewById(R.id.dragLayout);
        dragContent = (ImageView) findViewById(R.id.can_drag_content);

        // setupPages needs gson to serialize the tier lists.
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        // Applies the stored theme before any response arrives. A later response may change it.
        applyTheme();
        initDragLayout();
    }

}
