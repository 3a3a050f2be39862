/*
 * Shows the user's gods as a pull-to-refresh list, read from the local Qifu database and refreshed
 * from the server. onActivityCreated builds the views and then the adapter, and a delayed auto
 * refresh calls fetchUserGods. That method decodes the server list and folds each god's offerings
 * into per-type slot ids and times through applyOffer and findOfferId. It then replaces the cached
 * gods and shows them through loadUserGods. The userGods list is shared by that loader and the
 * item click handler. Screens started with request codes 500 and 502 trigger a reload from the
 * cache when they report back.
 */
package app.mywish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import almanac.Logger;
import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.login.facade.LoginManager2;
import app.model.ApiResult;
import app.evlenix.adapter.GodProgressAdapter;
import error.RequestError;
import fragment.BasePageFragment;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.Offer;
import oms.mmc.fortunetelling.pray.qifutai.dao.GarleTecGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

public class WishListFragment extends BasePageFragment {
    public static final int KEY_XUWISH_RESULT = 1000;

    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyView;
    public GodProgressAdapter adapter;

    public List<UserGod> userGods;
    public RequestApi wishApi;
    public String userId = "";
    public Context context;

    /**
     * Replaces userGods with every cached god, hands the same rows to the adapter, then shows the
     * empty view when there are none. The null checks only skip work if onCreate has not yet
     * created the list.
     */
    public final void loadUserGods() {
        if (userGods != null) {
            userGods.clear();
            List<UserGod> userGodList = QifuDaoUtil.queryAllUserGods();
            userGods.addAll(userGodList);
            adapter.setData(userGodList);
        }
        if (userGods != null) {
            showEmptyState(userGods.size() < 1);
        }
    }

    public final void initData() {
        // The adapter must exist before loadUserGods runs, because that method calls
        // adapter.setData.
        adapter = new GodProgressAdapter(context, R.layout.qifu_wishunfinished_item, this);
        listView.setAdapter(adapter);
        loadUserGods();
    }

    public final void initView() {
        listView = findViewById(R.id.qifu_progress_list);
        refreshLayout = findViewById(R.id.qifu_godlist_ptclayout);
        emptyView = findViewById(R.id.qifu_shenming_notelt);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes userGods, which holds the same rows loadUserGods gave the
                // adapter. The size check ignores clicks when nothing is loaded.
                if (userGods != null && userGods.size() > 0) {
                    UserGod usergod = userGods.get(i);
                    toProgressActivity(usergod.getId());
                }
            }
        });
        // Only pull-down is used, since the whole god list comes in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Every pull goes to the server, including the automatic one started at the end of
                // this method.
                fetchUserGods();
            }
        });

        findViewById(R.id.qifu_shenming_notebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 500 is matched in onActivityResult, where result 900 reloads the
                // list from the cache.
                QifuActivityLauncher.launchGodList(getActivity(), 500);
            }
        });
        // The listener above fires once the delayed refresh starts, so the first server load needs
        // no pull from the user.
        autoRefreshList();
    }

    /**
     * Resolves a package offer to the id of its item of the given type, using the package's
     * packages_list JSON. Returns -1 when the list is empty or has no item of that type. An id
     * missing from the cache also returns -1.
     */
    public final int findOfferId(Integer offerid, int type) {
        GongPing tcgp = QifuDaoUtil.queryGongPingById(offerid);
        if (tcgp == null) {
            return -1;
        }
        String packages_list = tcgp.getPackages_list();
        if (StringUtils.isEmpty(packages_list)) {
            return -1;
        }
        // The first item whose type equals the wanted type wins, and later items of that type are
        // ignored. For example, items of types 1, 1 and 2 resolve type 1 to the first item's
        // offerid.
        List<GarleTecGongPing> tcgplist = JsonUtil.getInstance().jsonToList(GarleTecGongPing.class, packages_list);
        for (GarleTecGongPing gongPing : tcgplist) {
            if (gongPing.getType() == type) {
                return gongPing.getOfferid();
            }
        }
        return -1;
    }

    /**
     * Writes one offering into the slot of its type on usergod. Types 1, 2, 3 and 9 go through
     * findOfferId, types 5 and 7 store the offer id as given, and other types change nothing. Each
     * call overwrites the slot, so the last applied offer of a type wins. Example: a type 1 offer
     * with offerid 40, whose package holds a type 1 item with offerid 12, gives flowerId 12 and
     * garletecId 40.
     */
    public final void applyOffer(Offer offer, UserGod usergod) {
        if (offer.getType() == 1) {
            if (offer.getOfferid() != null) {
                int tmpOfferId = findOfferId(offer.getOfferid(), 1);
                // A positive result means the offer was a package: the slot gets the item from
                // inside it and the package id goes into garletec. Otherwise the offer id itself is
                // stored.
                if (tmpOfferId > 0) {
                    usergod.setFlowerId(tmpOfferId);
                    usergod.setGarletecId(offer.getOfferid());
                } else {
                    usergod.setFlowerId(offer.getOfferid());
                }
            }
            // The time is set apart from the id, so an offer with a time but no id still updates
            // the slot's time.
            if (offer.getCreate_time() != null) {
                usergod.setFlowerTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 2) {
            if (offer.getOfferid() != null) {
                int tmpOfferId = findOfferId(offer.getOfferid(), 2);
                if (tmpOfferId > 0) {
                    usergod.setFriutId(tmpOfferId);
                    usergod.setGarletecId(offer.getOfferid());
                } else {
                    usergod.setFriutId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                usergod.setFriutTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 3) {
            if (offer.getOfferid() != null) {
                int tmpOfferId = findOfferId(offer.getOfferid(), 3);
                if (tmpOfferId > 0) {
                    usergod.setXiangId(tmpOfferId);
                    usergod.setGarletecId(offer.getOfferid());
                } else {
                    usergod.setXiangId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                usergod.setXiangTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 5) {
            if (offer.getOfferid() != null) {
                // This type has no package lookup: the id is stored as given and garletecId stays
                // as it was.
                usergod.setCupId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                usergod.setCupTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 7) {
            if (offer.getOfferid() != null) {
                usergod.setWallId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                usergod.setWallTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 9) {
            if (offer.getOfferid() != null) {
                int tmpOfferId = findOfferId(offer.getOfferid(), 9);
                if (tmpOfferId > 0) {
                    usergod.setLazhuId(tmpOfferId);
                    usergod.setGarletecId(offer.getOfferid());
                } else {
                    usergod.setLazhuId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                usergod.setLazhuTime(offer.getCreate_time());
            }
        }
    }

    public final void fetchUserGods() {
        // Both outcomes below call finishRefresh, so the pull header closes whether or not the
        // request works.
        wishApi.RequestUserGods(userId, new StringCallbackAdapter() {

            @Override
            public void onError(RequestError error) {
                refreshLayout.finishRefresh();
                // On failure the cached list stays on screen unchanged.
                Toast.makeText(context, R.string.lingji_netword_unusual, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                ApiResult convertData = JsonConverter.convertData(response);
                // A failed result leaves the cache and the shown list untouched, and only closes
                // the refresh below.
                if (convertData.isSuccess()) {
                    List<UserGod> tmpUsergods = JsonUtil.getInstance().jsonToList(UserGod.class, convertData.getContent());
                    for (UserGod usergod : tmpUsergods) {
                        // Every slot is reset to -1 with a zero time before any offerings are
                        // applied. Each slot therefore comes only from the offering list, not from
                        // fields decoded with the god.
                        usergod.setFlowerId(-1);
                        usergod.setFlowerTime(0L);
                        usergod.setFriutId(-1);
                        usergod.setFriutTime(0L);
                        usergod.setXiangId(-1);
                        usergod.setXiangTime(0L);
                        usergod.setCupId(-1);
                        usergod.setCupTime(0L);
                        usergod.setWallId(-1);
                        usergod.setWallTime(0L);
                        usergod.setLazhuId(-1);
                        usergod.setLazhuTime(0L);
                        usergod.setGarletecId(-1);
                        usergod.setGarletecTime(0L);
                        List<Offer> offers = usergod.getOffering();
                        // Offerings are applied in list order, so when a type repeats, the last
                        // offering of that type decides the slot.
                        for (Offer offer : offers) {
                            applyOffer(offer, usergod);
                        }
                    }
                    // The cache is replaced only when the server returned at least one god. An
                    // empty answer keeps the old cached gods and records an analytics event.
                    if (tmpUsergods.size() > 0) {
                        // Deleting before saving makes the cache match the server list, dropping
                        // gods the server no longer returns.
                        QifuDaoUtil.deleteAllUserGod();
                        QifuDaoUtil.saveUserGodList(tmpUsergods);
                        Logger.e("ugs = " + QifuDaoUtil.queryAllUserGods().toString());
                        // The list is reloaded through the cache rather than from tmpUsergods, so
                        // the screen shows what was stored.
                        loadUserGods();

                    } else {
                        EventUtils.onEvent("祈福台新增用户数", "祈福台每天新使用的用户数");
                    }
                }
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * When show is true the refresh layout is hidden, so pull to refresh is unavailable until a
     * cache reload finds gods. The empty view's button opens the god list instead.
     */
    public final void showEmptyState(boolean show) {
        if (show) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void autoRefreshList() {
        // The argument is the delay in milliseconds before the refresh starts.
        refreshLayout.autoRefresh(300);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData sets the adapter on listView, which initView
        // looks up.
        initView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 502 is the request code used by gotoMakeWish and 500 the one used by the god list
        // launch. In both cases only the cache is re-read; no server request is made.
        if (requestCode == 502 && resultCode == 901) {
            loadUserGods();
        }

        if (requestCode == 500 && resultCode == 900) {
            loadUserGods();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Fields are created only when null, so a repeated onCreate on the same instance keeps the
        // existing list and api.
        if (userGods == null) {
            userGods = new ArrayList<>();
        }
        if (wishApi == null) {
            wishApi = RequestApi.getInstance();
        }
        // When no user info is present, userId keeps its initial value, and fetchUserGods still
        // sends it.
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            userId = userInFo.getUserId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params of the XML root are not resolved against
        // container.
        return inflater.inflate(R.layout.qifu_xuwish_pray_fragment, null);
    }

    public void gotoMakeWish(int godid, long id) {
        // Request code 502 ties the result back to onActivityResult, which reloads the list on
        // result 901.
        QifuActivityLauncher.launchMarkActivity(getActivity(), godid, id, 502);
    }

    /**
     * 祈福台详情
     */
    public void toProgressActivity(long usergodid) {
        // The god's id travels as the long extra "usergodId". No result is requested, so returning
        // from that screen does not reload this list.
        Intent intent = new Intent(getActivity(), WishProgressActivity.class);
        intent.putExtra("usergodId", usergodid);
        startActivity(intent);
    }
}
