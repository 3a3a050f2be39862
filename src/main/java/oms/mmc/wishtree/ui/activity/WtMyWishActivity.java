/*
 * Shows the user's wish plates in a three-column grid, fills it first from a cached first page,
 * then refreshes it from the network with pull-to-refresh and paged load-more. A page-1 response
 * replaces the list and rewrites the cache; later pages are appended, and the server's current and
 * total page numbers decide whether load-more stays enabled. Bus events and the login or
 * wish-return broadcasts either refresh the list at once or set needRefresh, which onResume acts
 * on. Item callbacks open the detail screen, return a plate after confirmation or re-hang it for
 * three days. A manage mode swaps the button labels, turns off refresh and load-more, and hands
 * deletion to the adapter.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aldalor.adapter.MyWishAdapter;

import net.sydalor.HttpResult;

import com.google.gson.Gson;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.BackWishSuccEvent;
import event.GoPlateSuccEvent;
import event.HideWishEvent;
import event.UserInfoUpdateEvent;
import event.WishLikeEvent;
import event.WishUpdateEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.wish.request.WishApi;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import net.melsatia.JsonCallback;

import java.util.List;

import contract.ReturnWishCallback;

import almanac.DateUtils;
import almanac.DeviceUtils2;
import almanac.Logger;

import aldalor.data.WishCacheRepository;
import aldalor.data.ElveVexRepository;
import aldalor.data.WishReturnRequester;

import base.BaseWishActivity2;

import aldalor.ConfirmDialog;
import aldalor.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import oms.mmc.fortunetelling.baselibrary.ext.SuperViewExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage;
import oms.mmc.fortunetelling.baselibrary.util.DeviceUtils;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.aldalor.bean.PageBean;
import oms.mmc.aldalor.bean.TreeMyWishBean;
import oms.mmc.aldalor.bean.UserReturnWishBean;
import oms.mmc.wishtree.dataset.WishDetailDataSet;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import oms.mmc.wishtree.wrapper.pay.WishReturnPayWrapper;

import app.elvevex.EventBusHelper;
import app.elvevex.WishNavigator;

import app.login.facade.LoginManager2;

import org.greenrobot.eventbus.Subscribe;

import common.EventIds;
import common.ItemClickListener;
import common.OtherClickListener;

/**
 * 我的愿望牌
 */
public class WtMyWishActivity extends BaseWishActivity2 implements View.OnClickListener {

    private MyWishAdapter adapter;
    private RecyclerView recyclerView;
    private TextView backView;
    private TextView manageView;
    private SmartRefreshLayout refreshLayout;
    /**
     * True while manage mode is on; in that mode the back button leaves the mode and the manage
     * button deletes.
     */
    private boolean isManaging = false;
    /**
     * Set by broadcasts and plate events; onResume scrolls to the top, starts a refresh and then
     * clears it.
     */
    private boolean needRefresh;

    /**
     * Starts true so load-more is enabled before the first response reports the page count.
     */
    private boolean hasMore = true;
    /**
     * One-based page of the last request; load-more increments it before requesting and a failed
     * request steps it back.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Stays empty until a logged-in user is found, in which case the list request identifies the
     * caller by the device UUID.
     */
    private String userId = "";
    /**
     * Listens for the login action and the wish-return action registered in initReceiver.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {
                return;
            }

            if (intent.getAction() == null) {
                return;
            }

            switch (intent.getAction()) {
                // Only a login broadcast carrying this app's package is taken; otherwise the
                // method returns without marking a refresh.
                case "mmc.talvavan.login.action":
                    String pkg = intent.getStringExtra("talvavan_login_pkg");
                    if (TextUtils.isEmpty(pkg) || !pkg.equals(context.getPackageName())) {
                        return;
                    }
                    TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
                    if (userInFo == null) return;
                    // With no break, control falls into the wish-return case, so a login stores
                    // the new user id and also sets needRefresh.
                    userId = userInFo.getUserId();
                case "lj_action_wish_return_hope":
                    needRefresh = true;
                    break;
                default:
                    break;
            }
        }
    };
    public LoadingDialog wtLoadDialog;
    private Gson gson;
    private boolean hasData;
    private ConfirmDialog confirmDialog;
    /**
     * Holds the item the confirm dialog acts on, because the dialog and its listener are built
     * once and read this field at click time.
     */
    private Object returnItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are set up before the list, because initList calls updateManageState, which uses
        // backView, manageView and refreshLayout.
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        setContentView(R.layout.aldalor_activity_mywish);
        SuperViewExtKt.setStatusBarColorExt(this, 0);
        initReceiver();
        initViews();
        initList();
    }

    /**
     * 获取更新本地用户信息的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserWishInfo(UserInfoUpdateEvent messageSendEvent) {
        // Scrolls to the top and refreshes at once, rather than waiting for onResume as the
        // broadcasts do.
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    /**
     * 种下愿望牌
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoPlateSuccEvent(GoPlateSuccEvent event) {
        if (event!=null){
            // Overwrites needRefresh with the event's flag, so a false flag can cancel a refresh
            // set earlier by a broadcast.
            needRefresh = event.getIsGoPlateSucc();
        }
    }

    /**
     * 获取Wish Update成功的Event
     *
     * @param event 携带的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HoldOnAgainEvent(WishUpdateEvent event) {
        // The adapter looks items up by list id as a string, so the numeric id is converted here
        // and in the two handlers below.
        adapter.setHoldTreeSucc(String.valueOf(event.getListId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnWishSuccess(BackWishSuccEvent event) {
        adapter.setBackWishSucc(String.valueOf(event.getListId()));
    }

    /**
     * 点赞事件，通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LikeWishEvent(WishLikeEvent event) {
        adapter.setLikeWishSucc(String.valueOf(event.getListId()));
    }

    /**
     * 初始化用户ID并注册广播
     */
    private void initReceiver() {
        // Seeds userId from the current login; the receiver updates it if a login happens later.
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            userId = userInFo.getUserId();
        }
        IntentFilter filter = new IntentFilter("mmc.talvavan.login.action");
        filter.addAction("lj_action_wish_return_hope");
        // Unregistered in onDestroy.
        registerReceiver(receiver, filter);
    }

    public void initList() {
        adapter = new MyWishAdapter(this);
        recyclerView.setAdapter(adapter);
        //初始化缓存数据
        loadCache();
        updateManageState();
        adapter.setOnItemClickLitener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, View bagView, int pos) {
                final ListBean bean = (ListBean) adapter.getItem(pos);
                if (bean == null) {
                    return;
                }
                int wishId = bean.getWish_id();
                int level = bean.getLevel();

                // Uses the stored plate style for this wish id and level when there is one;
                // otherwise builds one from the item's own URLs and text.
                WishPlateTypeWrapper plateInfo = ElveVexRepository.getInstance().
                        queryPlateInfoByWishIdAndLevel(wishId, level);
                if (plateInfo == null) {
                    plateInfo = new WishPlateTypeWrapper();
                    // Level 0 uses the free cover, level 1 the normal cover and level 2 the VIP
                    // cover and content; any other level leaves the images and content unset but
                    // still sets level, title and id.
                    if (bean.getLevel() == 0) {
                        plateInfo.setBackFaceUrl(bean.getBack_show_normal_url());
                        plateInfo.setCoverUrl(bean.getFree_show_url());
                        plateInfo.setContent(bean.getNormal_content());
                    } else if (bean.getLevel() == 1) {
                        plateInfo.setBackFaceUrl(bean.getBack_show_normal_url());
                        plateInfo.setCoverUrl(bean.getNormal_show_url());
                        plateInfo.setContent(bean.getNormal_content());
                    } else if (bean.getLevel() == 2) {
                        plateInfo.setBackFaceUrl(bean.getBack_show_url());
                        plateInfo.setCoverUrl(bean.getVip_show_url());
                        plateInfo.setContent(bean.getVip_content());
                    }
                    plateInfo.setLevel(bean.getLevel());
                    plateInfo.setTitle(bean.getTilte());
                    plateInfo.setWishId(bean.getWish_id());
                }
                WishDetailDataSet dataSet = new WishDetailDataSet(plateInfo,
                        bean.getWish_name(),
                        bean.getWish_content(),
                        bean.getDisplay(),
                        bean.getStatus(),
                        bean.getList_id(),
                        bean.getExpired_at(),
                        String.valueOf(bean.getLevel()));
                WishNavigator.showElveVexDetail(getActivity(), 2, dataSet);
                //去查看详情把点赞数清零
                if (bean.getUnread_praise_num() > 0L) {
                    WishApi.requestUpdateUser(bean.getList_id(), "", "", 0, -1L, new JsonCallback<UserReturnWishBean>() {
                        @Override
                        public void onSuccess(HttpResult<UserReturnWishBean> response) {
                            //用户点赞数清零之后，发送广播刷新主界面
                            SuperIntentManage.INSTANCE.sendBroadcast(
                                    WtMyWishActivity.this,
                                    new Intent("lj_action_wish_install_hope")
                            );
                            bean.setUnread_praise_num(0L);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {
            }
        });
        adapter.setOtherClickListener(new OtherClickListener() {
            @Override
            public void onClickBuy() {
                WishNavigator.showElveVexPayList(getActivity());
                EventUtils.onEvent(EventIds.WT_MYWISH_GOBUY_CLICK);
            }

            @Override
            public void onClickReturn(final Object o) {
                EventUtils.onEvent(EventIds.WT_MYWISH_BACK_CLICK);
                returnItem = o;
                // The dialog is created on the first return click and reused; each later click
                // only updates returnItem.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.render(R.string.wishingtree_bag_pay_ask3, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onClickOk() {
                            returnWish3((ListBean) returnItem);
                        }

                        @Override
                        public void onClickCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                }
                // Shows the dialog only if it is not already on screen, so repeated taps do not
                // reopen it.
                if (confirmDialog!=null){
                    if (!confirmDialog.isShowing()){
                        confirmDialog.show();
                    }
                }
            }

            @Override
            public void onClickHang(Object o) {
                final ListBean listBean = (ListBean) o;
                if (o == null) return;
                final String listId = listBean.getList_id();
                // The loading dialog is dismissed in both the success and error callbacks of the
                // update request.
                wtLoadDialog.show();
                DateUtils.getInternetTime(getApplicationContext(), new DateUtils.TimeCallback() {
                    @Override
                    public void getTime(long currentTimeMillis) {
                        //三天后过期
                        final long expiredTime = (currentTimeMillis + (3 * 24 * 60 * 60 * 1000L)) / 1000;
                        WishApi.requestUpdateUser(listId, "", "", -1, expiredTime, new JsonCallback<UserReturnWishBean>() {
                            @Override
                            public void onError(HttpResult<UserReturnWishBean> httpResult) {
                                super.onError(httpResult);
                                wtLoadDialog.dismiss();
                                toast(R.string.aldalor_hangtree_fail);
                            }

                            @Override
                            public void onSuccess(HttpResult<UserReturnWishBean> response) {
                                wtLoadDialog.dismiss();
                                // The new expiry is written into the local item so the adapter
                                // redraws it without a refresh.
                                listBean.setExpired_at(expiredTime);
                                adapter.notifyDataSetChanged();
                                toast(R.string.aldalor_hangtree_succ);
                                //通知主界面我的挂牌刷新
                                SuperIntentManage.INSTANCE.sendBroadcast(WtMyWishActivity.this, new Intent("lj_action_wish_install_hope"));
                                HideWishEvent.send(true);
                                EventUtils.onEvent(EventIds.WT_MYWISH_HOLD_CLICK);
                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * 退还愿望牌
     *
     * @param listBean 要退还的愿望牌
     */
    private void returnWish3(ListBean listBean) {
        // The requester reports start, success and error through the listener; the loading dialog
        // is shown on start and dismissed in both outcomes.
        WishReturnRequester.getInstance().returnWish(listBean.getList_id(), new ReturnWishCallback.ReturnWishListener() {
            @Override
            public void onApiStart() {
                wtLoadDialog.show();
            }

            @Override
            public void onReturnWishSuccess(UserReturnWishBean response) {
                wtLoadDialog.dismiss();
                WishReturnPayWrapper wishReturnPayWrapper = new WishReturnPayWrapper();
                wishReturnPayWrapper.setListId(response.getList_id());
                wishReturnPayWrapper.setShopName(response.getWish_name());
                wishReturnPayWrapper.setShopContent(response.getWish_name());
                wishReturnPayWrapper.setPayWishLevel(Integer.valueOf(response.getLevel()));
                wishReturnPayWrapper.setUserId(String.valueOf(LoginManager2.getMsgHandler().getUserId()));
                wishReturnPayWrapper.setDeviceId(DeviceUtils2.getUniqueId(getActivity()));
                // Marks the item with status 2 locally and redraws, instead of reloading the page.
                listBean.setStatus(2);
                WishNavigator.showBackWishActivity(getActivity(), wishReturnPayWrapper);
                adapter.notifyDataSetChanged();
                HideWishEvent.send(true);
                EventUtils.onEvent(EventIds.WT_MYWISH_BACK_CLICK);
                toast(R.string.wishingtree_return_wish_success);
            }

            @Override
            public void onApiError() {
                wtLoadDialog.dismiss();
                toast(R.string.wishingtree_return_wish_fail);
            }
        });
    }

    public void initViews() {
        if (wtLoadDialog == null) {
            wtLoadDialog = new LoadingDialog(this);
            // Not cancelable, so the user cannot dismiss it while a request is pending.
            wtLoadDialog.setWtCancelable(false);
        }
        refreshLayout = (SmartRefreshLayout) findView(R.id.aldalor_mywish_trl);
        recyclerView = (RecyclerView) findView(R.id.aldalor_mywish_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        backView = (TextView) findClickView(R.id.aldalor_mywish_back, this);
        manageView = (TextView) findClickView(R.id.vTvManage, this);
        refreshLayout.setEnableRefresh(true);
        // Uses hasMore's initial value of true; loadMyWish updates it from each response.
        refreshLayout.setEnableLoadMore(hasMore);
        refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout LoadedData) {
                // The page is incremented before the request; onError steps it back, so the next
                // load-more asks for the same page again.
                page = page + 1;
                loadMyWish();
            }

            @Override
            public void onRefresh(RefreshLayout LoadedData) {
                // Refresh resets paging so the response replaces the list and rewrites the cache.
                page = 1;
                totalPage = 1;
                loadMyWish();
            }
        });
        //因为有缓存，进来默认走网络刷新
        refreshLayout.autoRefresh();
    }

    /**
     * 请求我的愿望牌
     */
    private void loadMyWish() {
        // Sends the user id, which may be empty, together with the device UUID and the current
        // page number.
        WishApi.requestMyWish(userId, DeviceUtils.getDeviceUUID(this), page, new JsonCallback<TreeMyWishBean>() {
            @Override
            public void onSuccess(HttpResult<TreeMyWishBean> response) {
                TreeMyWishBean treeMyWishBean = response.body();
                if (treeMyWishBean != null) {
                    List<ListBean> list = treeMyWishBean.getList();
                    if (list != null && list.size() > 0) {
                        // hasData reflects only the list in this response, and it decides whether
                        // the manage button is visible.
                        hasData = true;
                    } else {
                        hasData = false;
                    }
                    // Only page 1 is cached under the key that loadCache reads, and it replaces
                    // the adapter's items; other pages are appended.
                    if (page == 1) {
                        String wishStr = gson.toJson(treeMyWishBean);
                        //缓存第一页数据
                        WishCacheRepository.getInstance()
                                .insertCache("wtMyWish",
                                        wishStr);
                        adapter.setBags(list);
                    } else {
                        adapter.addBags(list);
                    }

                    PageBean pageBean = treeMyWishBean.getPage();
                    if (pageBean != null) {
                        // page is taken from the server's current page; for example current 3 of
                        // total 3 gives hasMore false and turns off load-more, while current 2 of
                        // total 3 keeps it on.
                        page = pageBean.getCurrent();
                        totalPage = pageBean.getTotal_page();
                        if (totalPage > page) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        refreshLayout.setEnableLoadMore(hasMore);
                    }
                    //加载数据成功后更新是否有数据显示管理
                    updateManageVisibility();
                } else {
                    Logger.w("xuyuanshu  body :  我的愿望牌子数据null");
                }
                // Both finish calls run after every response, so whichever spinner, refresh or
                // load-more, is running stops.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(HttpResult<TreeMyWishBean> httpResult) {
                super.onError(httpResult);
                // Rolls back the page advanced by onLoadMore, for example from 3 to 2; a failed
                // page-1 refresh stays at 1.
                if (page > 1) {
                    page = page - 1;
                }
                updateManageVisibility();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                toast(R.string.aldalor_data_fail);
            }
        });

    }

    /**
     * 根据数据更新管理按钮显示
     */
    private void updateManageVisibility() {
        // Driven by hasData, which loadCache and loadMyWish set.
        if (hasData) {
            manageView.setVisibility(View.VISIBLE);
        } else {
            manageView.setVisibility(View.GONE);
        }
    }

    private void loadCache() {
        gson = new Gson();
        String cacheFromDb = WishCacheRepository.getInstance().getCacheFromDb("wtMyWish");
        if (gson != null){
            TreeMyWishBean cacheMyWish = gson.fromJson(cacheFromDb, TreeMyWishBean.class);
            if (cacheMyWish != null) {
                List<ListBean> list = cacheMyWish.getList();
                if (list != null && !list.isEmpty()) {
                    hasData = true;
                    adapter.setBags(cacheMyWish.getList());
                }
            }
        }

    }

    /**
     * 更新管理状态
     */
    private void updateManageState() {
        if (!isManaging) {
            backView.setText(R.string.Wishingtree_back);
            manageView.setText(R.string.aldalor_manage);
        } else {
            backView.setText(R.string.aldalor_compelete);
            manageView.setText(R.string.aldalor_delete);
        }
        updateManageVisibility();
        // Outside manage mode load-more follows hasMore; in manage mode both load-more and refresh
        // are turned off so the list cannot change while items are being selected.
        if (!isManaging) {
            refreshLayout.setEnableLoadMore(hasMore);
        } else {
            refreshLayout.setEnableLoadMore(!isManaging);
        }
        refreshLayout.setEnableRefresh(!isManaging);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button closes the screen outside manage mode; in manage mode it only leaves the
        // mode and hides the adapter's cancel marks.
        if (id == R.id.aldalor_mywish_back) {
            if (!isManaging) {
                finish();
            } else {
                isManaging = false;
                updateManageState();
                adapter.setIsShowCancel(false);
            }
        } else if (id == R.id.vTvManage) {
            // The first tap enters manage mode; a tap while managing asks the adapter to delete.
            if (!isManaging) {
                isManaging = true;
                updateManageState();
                adapter.setIsShowCancel(true);
                EventUtils.onEvent(EventIds.WT_MYWISH_MANAGE_CLICK);
            } else {
                adapter.setDelete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes pending changes when the screen returns to the foreground, then clears the
        // flag so the refresh runs once.
        if (needRefresh) {
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
            needRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the list and update requests so their callbacks do not reach this screen's views
        // after it is destroyed.
        WishApi.requestCancle("requestMyWish", "requestUpdateUser");
        EventBusHelper.unregister(this);
        unregisterReceiver(receiver);
        WishApi.requestCancle("requestMyWish", "requestUpdateUser");

    }
}
