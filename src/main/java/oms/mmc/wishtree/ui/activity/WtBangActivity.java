/*
 * Shows a ranking screen with the current user's own wishes in a pager header and a paged list of
 * other users' entries in a pull-to-refresh list. On create it reads the logged-in user id, binds
 * views, shows cached data for both sections and then requests fresh data; the refresh layout's
 * automatic refresh loads page one of the ranking. pageIndex and hasMore are shared between the
 * refresh and load-more listener and the network callbacks. A login broadcast, or a
 * GoPlateSuccEvent with its success flag set, reloads the user's own wishes.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.melsatia.DefaultCallback;
import net.melsatia.JsonCallback;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import aldalor.data.WishCacheRepository;

import net.sydalor.HttpResult;

import aldalor.BangRulesDialog;

import app.login.facade.LoginManager2;
import app.aldalor.adapter.PrayBangAdapter;
import app.elvevex.EventBusHelper;
import app.elvevex.WishJsonUtil;
import app.elvevex.WishNavigator;
import comparator.RankComparator;
import event.GoPlateSuccEvent;
import app.wish.request.WishApi;
import base.BaseWishActivity2;
import common.EventIds;

import oms.mmc.fortunetelling.baselibrary.util.DeviceUtils;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.aldalor.bean.TreeMyWishBean;
import oms.mmc.wishtree.ui.view.UserBangPagerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 排行榜
 */
public class WtBangActivity extends BaseWishActivity2 implements View.OnClickListener {

    /**
     * Tip area under the header; showState hides it in state 0 and attaches this activity as its
     * click listener in state 1.
     */
    public RelativeLayout goWishLayout;
    public TextView tipTextView;
    public Button tipButton;
    public UserBangPagerView pagerView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Raw JSON last stored under the "wtMyWish" cache key, read by loadMyWishCache.
     */
    public String myWishCache;
    /**
     * Sent with userId on every request made here; assigned in initData.
     */
    public String deviceUuid;

    public PrayBangAdapter adapter;

    public BangRulesDialog rulesDialog;

    //页码
    public int pageIndex = 1;
    //是否加载更多
    public boolean hasMore = true;
    //当前用户id
    public String userId = "";

    /**
     * Only reacts to login broadcasts whose "talvavan_login_pkg" extra equals this app's package
     * name, so logins reported for other packages are ignored.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // On a matching login this restarts the ranking refresh, gives the adapter the new
            // user id, reloads the user's own wishes and updates the header avatar and name; any
            // exception is printed and the screen is left as it was.
            String loginpkg = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(loginpkg) && loginpkg.equals(context.getPackageName())) {
                try {
                    TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
                    if (userInFo != null) {
                        userId = userInFo.getUserId();
                        //登录成功后，重新加载自己的排行榜，展示头像图片
                        refreshLayout.autoRefresh();
                        adapter.setmUserId(userId);
                        loadMyWish();
                        pagerView.setUserAvatar(userInFo.getAvatar());
                        pagerView.setUserName(userInFo.getNickName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Created lazily by handleMyWish and reused for later sorts.
     */
    public RankComparator sortComparator;

    /**
     * 我祈愿的
     */
    public final void loadMyWish() {
        // Always asks for page 1 of the user's own wishes; only success is handled, passing the
        // body to handleMyWish.
        WishApi.requestMyWish(userId, deviceUuid, 1, new JsonCallback<TreeMyWishBean>() {
            @Override
            public void onSuccess(HttpResult<TreeMyWishBean> response) {
                TreeMyWishBean wishBean = response.body();
                handleMyWish(wishBean);
            }
        });
    }

    /**
     * Placeholder with wish_id -2; its order_status 2 matches showState(2), used when the user has
     * wishes but none are ranked.
     */
    public ListBean createNotListBean() {
        ListBean bean = new ListBean();
        bean.setWish_id(-2);
        bean.setOrder_status(2);
        return bean;
    }

    /**
     * Same placeholder id with order_status 1, matching showState(1), used when the user has no
     * wishes at all.
     */
    public ListBean createPrayWishBean() {
        ListBean bean = new ListBean();
        bean.setWish_id(-2);
        bean.setOrder_status(1);
        return bean;
    }


    /**
     * 其他排行榜的信息
     */
    public void loadOtherRank() {
        // An empty array turns hasMore off; a non-empty page 1 caches the raw string under
        // "wtMyRank", replaces the adapter list and turns hasMore back on, while later pages are
        // appended. For example, if page 3 returns [], load-more is disabled and the "no more"
        // toast shows until a pull-down refresh succeeds with data. A parse failure leaves hasMore
        // unchanged.
        WishApi.requestOtherRank(userId, deviceUuid, pageIndex, new DefaultCallback<String>() {

            @Override
            public void onSuccess(HttpResult<String> response) {
                super.onSuccess(response);
                try {
                    String str = response.body().toString();
                    JSONArray jsonArray = new JSONArray(str);
                    if (jsonArray.length() < 1) {
                        hasMore = false;
                    }
                    if (jsonArray.length() > 0) {
                        if (pageIndex == 1) {
                            WishCacheRepository.getInstance().insertCache("wtMyRank", str);
                            adapter.setList(WishJsonUtil.parsePrayBangList(str));
                            hasMore = true;
                        } else {
                            adapter.addAll(WishJsonUtil.parsePrayBangList(str));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The toast and the load-more switch follow hasMore as set above; both finish
                // calls are made so that whichever indicator is running stops.
                if (hasMore) {
                    toast(R.string.Wishingtree_loading_tip4);
                } else {
                    toast(R.string.Wishingtree_loading_tip7);
                }
                refreshLayout.setEnableLoadMore(hasMore);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolls back the page so the next load-more asks for the same page again: a failed
                // move from page 2 to 3 returns to 2, and the next attempt requests 3 again. Page
                // 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                toast(R.string.Wishingtree_loading_tip5);
            }
        });
    }

    /**
     * Leaves userId as "" when no user is logged in.
     */
    public final void loadUserInfo() {
        TalvavanUserInFo loginUser = LoginManager2.getMsgHandler().getUserInFo();
        if (loginUser != null) {
            userId = loginUser.getUserId();
        }
    }

    /**
     * Needs initViews to have run, since it uses recyclerView and pagerView and showState uses the
     * tip views. Cached content is shown first, and loadMyWishCache then starts a fresh request.
     */
    public void initData() {
        deviceUuid = DeviceUtils.getDeviceUUID(this);
        adapter = new PrayBangAdapter(this);
        adapter.setmUserId(userId);
        recyclerView.setAdapter(adapter);
        TalvavanUserInFo loginUser = LoginManager2.getMsgHandler().getUserInFo();
        if (loginUser != null) {
            pagerView.setUserAvatar(loginUser.getAvatar());
            pagerView.setUserName(loginUser.getNickName());
        }
        //默认隐藏提示区域
        showState(0);
        //加载我祈愿的数据
        loadMyWishCache();
        //加载排行榜的数据
        loadRankCache();
    }

    /**
     * The refresh listener drives paging; autoRefresh triggers onRefresh, which loads page 1 of
     * the ranking.
     */
    public void initViews() {
        pagerView = (UserBangPagerView) j(R.id.aldalor_bang_userpager);
        refreshLayout = (SmartRefreshLayout) j(R.id.aldalor_bang_trefresh);
        goWishLayout = (RelativeLayout) j(R.id.aldalor_bang_gowish);
        k(R.id.aldalor_bang_back, this);
        k(R.id.aldalor_bang_shuoming, this);

        tipButton = (Button) j(R.id.aldalor_bang_tip_btn);
        tipTextView = (TextView) j(R.id.aldalor_bang_tip_tv);

        refreshLayout.setEnableLoadMore(hasMore);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback replace the list and rewrite the
                // cache instead of appending.
                pageIndex = 1;
                loadOtherRank();
                MobclickAgent.onEvent(getActivity(), EventIds.WT_HOME_MYBANG_XIALA);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex ++;
                loadOtherRank();
            }

        });
        refreshLayout.autoRefresh();

        recyclerView = (RecyclerView) j(R.id.aldalor_bang_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * 前往祈愿成功的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoPlateSuccEvent(GoPlateSuccEvent event) {
        //请求更新我的祈愿
        if (event != null && event.getIsGoPlateSucc()) {
            // Reloads the header after a wish is made elsewhere in the app.
            loadMyWish();
        }
    }


    /**
     * 展示状态
     */
    public final void showState(int state) {
        // State 0 hides the tip area, 1 prompts the user to make a wish with a visible, clickable
        // button, and 2 reports that the user is not ranked and hides the button.
        switch (state) {
            case 1:
                tipTextView.setText(R.string.aldalor_bang_tip_praywish);
                goWishLayout.setOnClickListener(this);
                tipButton.setVisibility(View.VISIBLE);
                goWishLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                tipTextView.setText(R.string.aldalor_bang_not_list);
                tipButton.setVisibility(View.GONE);
                goWishLayout.setVisibility(View.VISIBLE);
                break;
            default:
                goWishLayout.setVisibility(View.GONE);
                break;
        }
    }

    public final void loadRankCache() {
        // Shows whatever ranking JSON the last successful page-1 load stored.
        String cacheStr = WishCacheRepository.getInstance().getCacheFromDb("wtMyRank");
        adapter.setList(WishJsonUtil.parsePrayBangList(cacheStr));
    }

    public final void loadMyWishCache() {
        myWishCache = WishCacheRepository.getInstance().getCacheFromDb("wtMyWish");
        TreeMyWishBean wishBean;
        // Both an empty string and the literal text "null" count as no cache, as does JSON that
        // parses to null; all of these show the "make a wish" placeholder in state 1.
        if (!TextUtils.isEmpty(myWishCache) && !"null".equals(myWishCache)
                && (wishBean = WishJsonUtil.fromJson(myWishCache)) != null) {
            handleMyWish(wishBean);
        }else {
            pagerView.setListBean(createPrayWishBean());
            showState(1);
        }
        // A network reload runs whether or not the cache was usable.
        loadMyWish();
    }


    /**
     * 解析我祈愿的
     */
    public final void handleMyWish(TreeMyWishBean wishBean) {
        // wishBean must be non-null. Entries whose sort is "0" are removed in place and the rest
        // are ordered by RankComparator. For sorts ["0","3","1"] the first is dropped and the
        // other two are sorted into the pager (state 0); if every entry is "0", state 2 shows; a
        // null or empty list gives state 1.
        List<ListBean> list = wishBean.getList();
        if (list != null && !list.isEmpty()) {
            Iterator<ListBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                ListBean listBean = iterator.next();
                String sort = listBean.getSort();
                if ("0".equals(sort)) {
                    iterator.remove();
                }
            }
            if (!list.isEmpty()) {
                if (sortComparator == null) {
                    sortComparator = new RankComparator();
                }
                Collections.sort(list, sortComparator);
                showState(0);
                pagerView.setList(list);
            } else {
                showState(2);
                pagerView.setListBean(createNotListBean());
            }
        } else {
            showState(1);
            pagerView.setListBean(createPrayWishBean());
        }
    }

    @Override
    public void onClick(View v) {
        // Any id other than back and the tip area falls into the last branch, which covers the
        // rules button registered in initViews.
        int id = v.getId();
        if (id == R.id.aldalor_bang_back) {
            EventUtils.onEvent("许愿树_许愿排行榜_返回：v1024_xys_xyphb_back");
            finish();
        } else if (id == R.id.aldalor_bang_gowish) {
            EventUtils.onEvent("许愿树_许愿排行榜_前往许愿：v1024_xys_xyphb_xuyuan");
            WishNavigator.showElveVexPayList(this);
        } else {
            EventUtils.onEvent("许愿树_许愿排行榜_说明：v1024_xys_xyphb_shuoming");
            // The dialog is built once and reused, and is shown again only if it is not already on
            // screen.
            if (rulesDialog == null) {
                rulesDialog = new BangRulesDialog(getActivity());
            }
            if (!(rulesDialog.isShowing())) {
                rulesDialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aldalor_activity_bang);
        EventBusHelper.register(this);
        // userId must be set before initViews and initData, because the adapter and the first
        // requests read it.
        loadUserInfo();
        initViews();
        initData();
        // Listens for the login action; the receiver itself filters by package name.
        registerReceiver(receiver, new IntentFilter("mmc.talvavan.login.action"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver and EventBus registration made in onCreate are both released here.
        unregisterReceiver(receiver);
        EventBusHelper.unregister(this);
        // Cancels pending requests by these names, including the rank and own-wish requests made
        // here.
        WishApi.requestCancle("requestOtherRank", "requestPrayZan", "requestMyWish", "requestPraiseAvatar");
    }
}
