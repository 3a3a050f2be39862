/*
 * Shows the completed wishes of one user god: first from the local cache, then page by page from
 * the server, with pull to refresh, load more and long-press delete. onCreate reads the god id
 * from the arguments and notes the host activity. onActivityCreated then runs initView before
 * initData, which starts an automatic refresh of page 1. Every page reply goes through
 * WishPageCallback, which updates currentPage and totalPages from the server, merges the page into
 * wishes and rewrites this god's cache. Pulling down and deleting a wish both restart at page 1.
 */
package app.mywish;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.evlenix.adapter.CompleteWishAdapter;
import http.ResponseCallback;
import error.RequestError;
import fragment.BasePageFragment;
import loadmore.LoadMoreHandler;
import loadmore.LoadMoreHost;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.loadmore.LoadMoreListViewContainer;
import oms.mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WishProgressFragment extends BasePageFragment {

    public CompleteWishAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    public long userGodId = -1;
    public String userId;

    public ImageView headImage;
    public ListView progressList;

    public List<CompleteWish> wishes = new ArrayList<>();
    public Context context;

    public LoadMoreListViewContainer loadMoreContainer;
    /**
     * Both values are overwritten by each server reply, and they decide whether load more asks for
     * another page.
     */
    public int currentPage = 1;
    public int totalPages = 0;
    public RequestApi wishApi;
    /**
     * Each request asks for pageSize items, here one per page.
     */
    public int pageSize = 1;
    /**
     * Set only when the host activity is a MyWishActivity; the make-wish button and the activity
     * result do nothing without it.
     */
    public MyWishActivity wishActivity;

    public final void initData() {
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            // userId stays unset when no user info is present.
            userId = LoginManager2.getMsgHandler().getUserId();
        }
        wishApi = RequestApi.getInstance();
        // 初始化监听器，两个容器
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setHasMore(true);
        loadMoreContainer.setShowLoadingForFirstPage(true);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreHost host) {
                // Load more moves one page ahead only while the server has reported more pages.
                // For example, with totalPages 3 and currentPage 1 it requests page 2. Before the
                // first reply totalPages is 0, so nothing is requested.
                if (currentPage < totalPages) {
                    // request page
                    currentPage++;
                    requestWishPage(currentPage);
                }
            }
        });

        adapter = new CompleteWishAdapter(context, R.layout.qifu_wishcompleted_item);
        // The adapter must exist before this call. Cached wishes appear at once, until the refresh
        // below replaces them with the server's page 1.
        loadCompleteWishes();
        progressList.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull resets paging and reopens load more, since an earlier last page may have
                // closed it.
                currentPage = 1;
                loadMoreContainer.setHasMore(true);
                requestWishPage(currentPage);
            }
        });
        // After a 300 ms delay this fires the listener above, which loads page 1.
        refreshLayout.autoRefresh(300);
    }

    public final void initView() {
        // The god is looked up once here, and the click listener below keeps this result, so later
        // cache changes are not seen by it.
        UserGod userGod = QifuDaoUtil.queryUserGodById(userGodId);
        headImage = findViewById(R.id.qifu_gowish_headiv);
        if (userGod != null) {
            God god = QifuDaoUtil.queryGodById(userGod.getGodid());
            if (god != null) {
                // The head image keeps its layout default when the god or its record is missing
                // from the cache.
                ImageDisplayHelper.getInstance().displayImage(getActivity(), god.getUrl(), headImage, R.drawable.qifu_qingxian);
            }
        }

        refreshLayout = findViewById(R.id.lingji_rotate_header);
        loadMoreContainer = findViewById(R.id.load_more_list_view_container);

        progressList = findViewById(R.id.qifu_progress_list);

        findViewById(R.id.qifu_gowish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wishActivity != null && userGod != null) {
                    MobclickAgent.onEvent(getContext(), "V950_qifu_wodeyuanwang", "去许愿");
                    // userGod is the local captured in initView; nothing happens when the cache
                    // lookup returned null.
                    wishActivity.gotoMakeWish(userGod.getGodid(), userGod.getId());
                }
            }
        });

        progressList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Without a login, a long press opens the login screen and shows a toast instead
                // of the delete dialog. Returning true consumes the press in both cases.
                if (LoginManager2.getMsgHandler().getUserInFo() == null) {
                    LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
                    Toast.makeText(wishActivity, R.string.qifu_backwish_login, Toast.LENGTH_SHORT).show();
                } else {
                    // The wish is taken from the list as it is at the long press, so a refresh
                    // that lands while the dialog is open does not change which wish is deleted.
                    if (wishes != null && wishes.size() > 0) {
                        final CompleteWish wish = wishes.get(position);
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.qifu_backwish_tip_title)
                                .setMessage(R.string.qifu_backwish_tip_del)
                                .setNegativeButton("否", null)
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The delete sends the current login user id and the
                                        // wish's own usergodid, not this fragment's fields.
                                        deleteWish(LoginManager2.getMsgHandler().getUserId(),
                                                wish.getId(), "" + wish.getUsergodid());
                                    }
                                }).show();
                    }
                }

                return true;
            }
        });
    }

    public final void deleteWish(String userId, long id, String userGodId) {
        RequestApi.getInstance().RequestDelWish(String.valueOf(id), userId, userGodId, new ResponseCallback<String>() {

            @Override
            public void onError(RequestError error) {
                super.onError(error);
                Toast.makeText(getActivity(), error.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                // After a delete the list restarts from page 1, so paging and the cache follow the
                // server again.
                currentPage = 1;
                loadMoreContainer.setHasMore(true);
                requestWishPage(currentPage);
                Toast.makeText(getActivity(), R.string.qifu_backwish_tip_del_sueecess, Toast.LENGTH_LONG).show();
            }
        });
    }


    public final void requestWishPage(int currentPage) {
        // The parameter shadows the field. The callback reads the field currentPage, which each
        // caller sets to the same value before calling.
        wishApi.RequestWishPage(userId, userGodId, currentPage, pageSize, new WishPageCallback());
    }

    /**
     * Handles every page reply. It chooses between replacing and appending by the field
     * currentPage, then takes the paging state from the server.
     */
    public class WishPageCallback extends StringCallbackAdapter {

        @Override
        public void onError(RequestError error) {
            refreshLayout.finishRefresh();
            // The second argument is true here, as for a page with more to come, so the user can
            // try loading again.
            loadMoreContainer.loadMoreFinish(false, true);
        }

        @Override
        public void onSuccess(String response) {
            ApiResult apiResult = JsonConverter.convert2(response);
            if (apiResult.isSuccess()) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(apiResult.getContent());
                    String data = jsonObject.optString("data");

                    // Page 1 replaces the list: the adapter is cleared first, then wishes points
                    // at the newly decoded list. Later pages append to the list built so far.
                    if (currentPage == 1) {
                        wishes.clear();
                        adapter.setData(wishes);

                        wishes = JsonUtil.getInstance().jsonToList(CompleteWish.class, data);
                        wishes.size();
                    } else {
                        List<CompleteWish> moreWishes = JsonUtil.getInstance().jsonToList(CompleteWish.class, data);
                        wishes.addAll(moreWishes);
                    }

                    // The server's "pages" value overwrites currentPage, so load more continues
                    // from the page the server reports. Example: a reply with pages 2 and
                    // total_pages 2 closes load more and hides the footer.
                    totalPages = jsonObject.optInt("total_pages");
                    currentPage = jsonObject.optInt("pages");
                    refreshLayout.finishRefresh();

                    // isEmpty tests the raw "data" string, not the size of the decoded list.
                    boolean isEmpty = TextUtils.isEmpty(data);
                    if (currentPage < totalPages) {
                        loadMoreContainer.loadMoreFinish(isEmpty, true);
                    } else {
                        loadMoreContainer.loadMoreFinish(isEmpty, false);
                        loadMoreContainer.getFootView().setVisibility(View.GONE);
                    }

                    // The cache for this god is replaced by what the server returned; an empty
                    // answer clears the old cache and the shown list.
                    if (wishes != null && wishes.size() > 0) {
                        QifuDaoUtil.deleteCompleteWishByGodId((int) userGodId);
                        // On later pages wishes holds every page loaded so far, so the rewritten
                        // cache holds all loaded wishes.
                        QifuDaoUtil.saveCompleteWishList(wishes);
                        adapter.setData(wishes);
                    } else {
                        QifuDaoUtil.deleteCompleteWishByGodId((int) userGodId);
                        adapter.setData(wishes);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A failed result closes the header and leaves load more open for another try.
                refreshLayout.finishRefresh();
                loadMoreContainer.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because initData uses the views it looks up.
        initView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 901 for request 503 is handed to the host activity, which refreshes its UI.
        if (requestCode == 503 && resultCode == 901) {
            if (wishActivity != null) {
                wishActivity.setRefreshUi();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The god id comes from the "userGodId" argument and is -1 when absent, so the fragment
        // must be given arguments.
        userGodId = getArguments().getLong("userGodId", -1);
        if (context instanceof MyWishActivity) {
            wishActivity = (MyWishActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params of the XML root are not resolved against
        // container.
        return inflater.inflate(R.layout.qifu_activity_pray_progress, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadCompleteWishes() {
        // wishes is replaced by the cache query. When the cache has no wishes for this god, the
        // adapter stays empty until the server replies.
        wishes = QifuDaoUtil.queryCompleteWishByGodId(userGodId);
        if (wishes != null && wishes.size() > 0) {
            adapter.setData(wishes);
        }
    }
}
