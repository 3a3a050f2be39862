/*
 * Shows the wishes for one user-god pairing: it first fills the list from the local database
 * cache, then replaces it with paged results from the server. Pulling down resets to page 1, and
 * the load-more footer requests the next page while pageIndex is below totalPages.
 * WishPageCallback replaces or appends to the shared wishes list, hands it to the adapter and
 * rewrites the database cache from it. Tapping a row opens BackWishDialog to return the wish, and
 * a long press asks for confirmation and deletes it on the server, then reloads page 1. A login
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, sends the user to
 * MainActivity when a login was started from a row tap.
 */
package app.mywish;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.fortune.pay.BroadcastHelper;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.evlenix.adapter.WishAdapter;
import app.router2.ProviderBridge;
import almanac.Logger;
import http.ResponseCallback;
import error.RequestError;
import fragment.BasePageFragment;
import login.core.AccountManager;
import loadmore.LoadMoreHandler;
import loadmore.LoadMoreHost;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.loadmore.LoadMoreListViewContainer;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.Wish;
import oms.mmc.fortunetelling.pray.qifutai.dialog.BackWishDialog;
import oms.mmc.fortunetelling.pray.qifutai.dialog.WishFinishDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWishFragment extends BasePageFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * onActivityResult reacts only to this request code, and then only to result 901, by reloading
     * from the database.
     */
    private static final int REQUEST_CODE = 503;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public WishAdapter adapter;
    /**
     * One list instance is shared with the adapter and the database save; every load path clears
     * or appends to it in place rather than replacing the reference.
     */
    public List<Wish> wishes;
    public int selectedPosition;
    public ImageView godImage;
    public BackWishDialog wishDialog;
    public RequestApi wishApi;
    public MyWishActivity wishActivity;
    public LoadMoreListViewContainer loadMoreContainer;
    /**
     * Stays -1 when the argument is absent; it keys the database queries, the page request and the
     * dialog.
     */
    public long userGodId = -1;
    public God god;
    public String userId;
    /**
     * Set by onItemClick when it has to start a login; the login receiver checks it.
     */
    public boolean pendingLogin;
    /**
     * pageIndex counts from 1, and totalPages is 0 until a response sets it; pageSize is sent to
     * the request exactly as stored.
     */
    public int pageIndex = 1;
    public int totalPages = 0;
    public int pageSize = 0;
    // 登录成功后的广播
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Only broadcasts whose extra names this app's own package are handled; a missing or
            // empty extra is ignored.
            String pkg = intent.getStringExtra("talvavan_login_pkg");
            if (TextUtils.isEmpty(pkg)) {
                return;
            }

            if (pkg.equals(context.getPackageName())) {
                // Only acts when the login came from a row tap; it closes MyWishActivity and opens
                // MainActivity with CLEAR_TOP, which drops activities stacked above an existing
                // MainActivity.
                if (pendingLogin) {
                    if (wishActivity != null)
                        wishActivity.finish();
                    Intent mIntent = new Intent(getActivity(), MainActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mIntent);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing key yields -1.
        userGodId = getArguments().getLong("userGodId", -1);
        wishApi = RequestApi.getInstance();

        // The user id is captured once, at creation, and requestWishPage sends this stored value.
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            userId = userInFo.getUserId();
        }
        if (wishes == null)
            wishes = new ArrayList<Wish>();
        // Registered on the host activity and paired with the unregister in onDestroy, so both
        // calls need the fragment to be attached.
        getActivity().registerReceiver(loginReceiver, new IntentFilter("mmc.talvavan.login.action"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_mywish_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the host is MyWishActivity; gotoMakeWish and setRefreshUi are called through
        // this reference.
        wishActivity = (MyWishActivity) getActivity();
        // initView must run first, because initData uses the adapter and refreshLayout that it
        // creates.
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(loginReceiver);
    }

    public final void initView(View view) {
        refreshLayout = view.findViewById(R.id.lingji_rotate_header);
        godImage = view.findViewById(R.id.qifu_gowish_headiv);
        loadMoreContainer = view.findViewById(R.id.load_more_list_view_container);

        listView = findViewById(R.id.qifu_mywish_list);
        // An existing adapter is kept, so it still holds the wishes list when the view is rebuilt.
        if (adapter == null)
            adapter = new WishAdapter(getActivity(), R.layout.qifu_item_mywish);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        //刷新控件
        refreshLayout.setEnableLoadMore(false);
        //下拉刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Resets pagination: the footer is re-enabled, and pageIndex 1 makes the callback
                // clear the list instead of appending.
                loadMoreContainer.setHasMore(true);
                pageIndex = 1;
                totalPages = 0;
                requestWishPage();
            }
        });

        //上拉加载更多
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setHasMore(true);
        loadMoreContainer.setShowLoadingForFirstPage(true);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreHost host) {
                // The check runs 1000 ms later against the current counters; with pageIndex 2 and
                // totalPages 3 it requests page 3, and with 3 and 3 it requests nothing.
                loadMoreContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pageIndex < totalPages) {
                            pageIndex++;
                            requestWishPage();
                        }

                    }
                }, 1000);

            }
        });
    }

    public final void initData() {

        // The cached wishes show at once, while the refresh below fetches page 1 from the server.
        loadWishesFromDb();
        //开始自动刷新
        refreshLayout.autoRefresh(300);
        // With no user god or god found, no image is loaded; a missing god also returns before the
        // go-wish button gets its listener.
        final UserGod userGod = QifuDaoUtil.queryUserGodById(userGodId);
        if (userGod != null) {
            god = QifuDaoUtil.queryGodById(userGod.getGodid());
            if (god == null) return;

            ImageDisplayHelper.getInstance().displayImage(getActivity(), god.getUrl(), godImage, R.drawable.qifu_qingxian);
        }
        findViewById(R.id.qifu_gowish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("我的祈福_去许愿：v1024_myqifu_yuanwang_qiu_xuyuan");
                // Without a user god the click only records the event.
                if (userGod != null) {
                    wishActivity.gotoMakeWish(userGod.getGodid(), userGod.getId());
                    MobclickAgent.onEvent(getContext(), "V950_qifu_wodeyuanwang", "去许愿");
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 901) {
                loadWishesFromDb();
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventUtils.onEvent("我的祈福_我要还愿：v1024_myqifu_haiyuan");
        // The login check comes before any list access; pendingLogin lets the receiver react once
        // the login finishes.
        if (LoginManager2.getMsgHandler().getUserInFo() == null) {
            LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
            Toast.makeText(wishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
            pendingLogin = true;
            return;
        }

        if (wishes == null || wishes.size() <= 0) {
            return;
        }

        selectedPosition = position;
        // The dialog is built once and reused, so its listener is attached only on the first tap.
        if (wishDialog == null) {
            wishDialog = new BackWishDialog(getActivity(), wishApi, (BaseLingJiApplication) getActivity().getApplication());
            setupWishDialog();
        }

        // The dialog needs the god's name, so without a god nothing is shown.
        if (god == null) {
            return;
        }
        wishDialog.setmGodName(god.getName());
        wishDialog.setmWishId(wishes.get(position).getId());
        wishDialog.setUserGodId(userGodId);
        wishDialog.show();

    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // Every branch returns true, consuming the long press so that onItemClick does not also
        // fire.
        if (LoginManager2.getMsgHandler().getUserInFo() == null) {
            LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
            Toast.makeText(wishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
            return true;
        }

        if (wishes == null || wishes.size() <= 0) {
            return true;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.qifu_backwish_tip_title)
                .setMessage(R.string.qifu_backwish_tip_del)
                .setNegativeButton("否", null)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user id is read at confirm time from LoginManager2 rather than from
                        // the userId field, and usergodid is turned into a string by
                        // concatenation.
                        requestDeleteWish(LoginManager2.getMsgHandler().getUserId(), wishes.get(position).getId(), wishes.get(position).getUsergodid() + "");
                    }
                }).show();

        return true;
    }

    public final void requestDeleteWish(String userId, long wishId, String userGodId) {
        // On success, page 1 is requested again, and its callback replaces both the shown list and
        // the cache.
        RequestApi.getInstance().RequestDelWish(String.valueOf(wishId), userId, userGodId, new ResponseCallback<String>() {

            @Override
            public void onError(RequestError error) {
                super.onError(error);
               Toast.makeText(getActivity(),error.getMsg(),Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                pageIndex = 1;
                totalPages = 0;
                requestWishPage();
                Toast.makeText(getActivity(), R.string.qifu_backwish_tip_del_sueecess, Toast.LENGTH_LONG).show();
            }
        });
    }

    public final void requestWishPage() {
        // The callback reads pageIndex to choose between replacing and appending, so it must not
        // change while a request is in flight.
        wishApi.RequestWishPage(userId, userGodId, pageIndex, pageSize, new WishPageCallback());
    }


    /**
     * An inner class, so it reads and writes the fragment's list, counters and views directly.
     */
    public class WishPageCallback extends StringCallbackAdapter {

        @Override
        public void onError(RequestError error) {
            super.onError(error);

            if (wishActivity != null)
                Toast.makeText(wishActivity, wishActivity.getString(R.string.lingji_netword_unusual), Toast.LENGTH_SHORT).show();
            // Both the refresh header and the load-more footer are finished, so neither keeps
            // spinning after a failure.
            refreshLayout.finishRefresh();
            loadMoreContainer.loadMoreFinish(true, true);
        }

        @Override
        public void onSuccess(String response) {
            ApiResult result = JsonConverter.convert2(response);
            // The header is finished before the success check, but a failed result leaves the
            // footer untouched.
            refreshLayout.finishRefresh();
            if (result.isSuccess()) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.getContent());
                    // The "data" field holds a JSON array of wishes, which is parsed into Wish
                    // objects.
                    String content = jsonObject.optString("data");
                    List<Wish> list = JsonUtil.getInstance().jsonToList(Wish.class, content);
                    if (list != null && list.size() > 0) {
                        if (pageIndex == 1) {
                            wishes.clear();
                            wishes.addAll(list);
                            adapter.setData(wishes);
                        } else {
                            wishes.addAll(list);
                            adapter.setData(wishes);
                        }
                    } else {
                        // An empty or unparsable page deletes the cached wishes keyed by userGodId
                        // and reloads the list from the database.
                        QifuDaoUtil.deleteWish(userGodId);
                        loadWishesFromDb();
                    }

                    // Server values overwrite the local counters, and missing keys become 0
                    // through optInt; pages 2 of total_pages 3 keeps the footer active, while 3 of
                    // 3 hides it.
                    int totalPage = jsonObject.optInt("total_pages");
                    totalPages = totalPage;
                    int currentPage = jsonObject.optInt("pages");
                    pageIndex = currentPage;

                    if (pageIndex < totalPages) {
                        // The first argument is true only when the "data" string was empty.
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(content), true);
                    } else {
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(content), false);
                        loadMoreContainer.getFootView().setVisibility(View.GONE);
                    }
                    if (list != null&&list.size()>0) {
                        // The cache is overwritten with every wish loaded so far, so after loading
                        // page 2 the database holds the wishes of pages 1 and 2.
                        QifuDaoUtil.deleteWish(userGodId);
                        QifuDaoUtil.saveWishList(wishes);
                        if (Logger.Debug) {
                            List<Wish> wishTem = QifuDaoUtil.queryAllWishBykey(userGodId);
                            new StringBuilder().append("wish      ").append(wishTem.toString());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public final void loadWishesFromDb() {
        // The query runs before the clear, and the same list instance is refilled so the adapter's
        // reference stays valid.
        List<Wish> temp = QifuDaoUtil.queryAllWishBykey(userGodId);
        if (wishes != null && wishes.size() > 0) {
            wishes.clear();
        }
        wishes.addAll(temp);
        adapter.setData(wishes);
    }

    public final void setupWishDialog() {
        wishDialog.setOnBackWishListener(new BackWishDialog.OnBackWishListener() {
            // Called by BackWishDialog after a wish has been returned, with the amount of points
            // added.
            @Override
            public void onBackWish(long addFude) {

                if (LoginManager2.getMsgHandler().getUserInFo() != null)
                    new AccountManager().getUserInFo(getActivity(), null);
                // Points are recorded for this user god only when some were added.
                if (addFude != 0)
                    QiFuUtils.setFuDeValues(addFude, userGodId);
                loadWishesFromDb();

                // The marquee text is built from the user's nickname and the god's name, so it is
                // sent only when both exist.
                if (LoginManager2.getMsgHandler().getUserInFo() != null && god != null) {
                    String marqueenText = BaseLingJiApplication.getApp().getString(R.string.qifu_main_marquee_text, LoginManager2.getMsgHandler().getUserInFo().getNickName(), god.getName());
                    BroadcastHelper.sendMarQueeBroadCast(marqueenText, BaseLingJiApplication.getApp());
                }
                wishActivity.setRefreshUi();
                // 许愿完成弹窗提示
                final WishFinishDialog finishDialog = new WishFinishDialog(getActivity(), god.getId().intValue(), true, addFude);
                finishDialog.show();
                finishDialog.setByeBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts a new wish for the same god and user god, then closes the dialog.
                        wishActivity.gotoMakeWish(god.getId(), userGodId);
                        finishDialog.dismiss();
                        EventUtils.onEvent("我的祈福_还愿_重新许愿：v1024_myqifu_xuyuan_restart");
                    }
                });
                finishDialog.setContinueBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishDialog.dismiss();
                        EventUtils.onEvent("我的祈福_还愿_继续供奉：v1024_myqifu_xuyuan_continue");
                    }
                });
                // 增加还愿次数
                ProviderBridge.addHaiYuanNumber(1);
            }
        });
    }
}
