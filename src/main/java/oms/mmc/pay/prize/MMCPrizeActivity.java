/*
 * Shows a pageable, pull-to-refresh list of prizes for the order described by the PayIntentParams
 * in the launching intent, and returns the chosen prize to the caller. A refresh resets to page 1
 * and asks OrderPayManager for prizes; it is triggered on each resume, by the reload button or by
 * a pull. Load-more asks for the next page while currentPage is below totalPage. parsePrizes
 * copies current_page and total_page from every response into the counters both paths read, and
 * the response callback replaces the list for page 1 or appends later pages.
 */
package oms.mmc.pay.prize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import mmc.activity.MmcBarActivity;

import java.util.ArrayList;

import app.prize.PrizeAdapter;
import app.prize.PrizeEntity;
import oms.mmc.R;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;
import oms.mmc.pay.OrderPayManager;
import oms.mmc.fortunetelling.baselibrary.widget.loadmore.LoadMoreListViewContainer;
import oms.mmc.widget.refresh.PtrClassicFrameLayout;
import oms.mmc.widget.refresh.PtrFrameLayout;

import loadmore.LoadMoreHost;
import loadmore.LoadMoreHandler;
import ptr.PtrHandler;
import ptr.PtrUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MMCPrizeActivity extends MmcBarActivity implements View.OnClickListener {

    public LinearLayout prizeLayout;
    public Button reloadButton;
    public View reloadLayout;
    public ListView listView;
    public LoadMoreListViewContainer loadMoreContainer;
    public PtrClassicFrameLayout refreshLayout;

    public OrderPayManager prizeRequester;
    public PayIntentParams intentParams;

    /**
     * These page counters are shared by refresh, load-more and the response callback, and
     * parsePrizes overwrites both with the server's current_page and total_page.
     */
    public int currentPage = 1;
    public int totalPage = 0;

    public PrizeAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oms_mmc_pay_prize);
        findViews();
        setUpViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, posted 100 ms later through the layout's handler;
        // autoRefresh ends in onRefreshBegin.
        if (refreshLayout != null) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }
    }


    public final void setUpViews() {
        prizeRequester = OrderPayManager.getInstance(this);
        // This extra must be present, because requestPrizes reads the user, server, prize rule,
        // channel and product ids from it.
        intentParams = getIntent().getParcelableExtra("com_velviria_pay_intent_params");

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setShowLoadingForFirstPage(true);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreHost container) {
                // Example: with totalPage 3 and currentPage 2, page 3 is requested; at currentPage
                // 3 loading stops with hasMore false. If currentPage is past totalPage, for
                // example totalPage 0 when total_page was absent, hasMore is reported true.
                if (currentPage < totalPage) {
                    currentPage++;
                    requestPrizes(currentPage);
                } else {
                    loadMoreContainer.loadMoreFinish(false, currentPage != totalPage);
                }
            }
        });
        reloadButton.setOnClickListener(this);
        adapter = new PrizeAdapter(getActivity(), R.layout.oms_mmc_prize_listview_item);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrizeEntity entity = (PrizeEntity) parent.getAdapter().getItem(position);
                int prizeStatus = entity.getPrizestatus();
                // only prizes with status 0 or 4 can be chosen
                if (prizeStatus != 0 && prizeStatus != 4) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("prize", entity.getPrizeid());
                String prizeName;
                // num is narrowed from long to int for both the type "1" check and the label.
                int num = (int) entity.getNum();
                // Example: price_type "1", num 5 and prizename "A" give "A5" followed by the
                // coupon string resource. Otherwise getSaleDiscount(num) supplies a discount text:
                // prizename alone is used when that text is empty, else prizename + text + "折".
                if ("1".equals(entity.getPriceType()) && num != 0) {
                    prizeName = entity.getPrizename() + num + getString(R.string.com_velviria_pay_act_time_coupon);
                } else {
                    prizeName = PrizeEntity.getSaleDiscount(entity.getNum());
                    if (TextUtils.isEmpty(prizeName)) {
                        prizeName = entity.getPrizename();
                    } else {
                        prizeName = entity.getPrizename() + prizeName + "折";
                    }
                }
                intent.putExtra("prize_name", prizeName);
                // The prize id travels as "prize" and the label as "prize_name", under result code
                // 10001.
                setResult(10001, intent);
                finish();
            }
        });
        // With null json, dataEmpty true and error false, the list area is shown and both the
        // empty and reload layouts are hidden.
        updateView(null, true, false); //默认显示加载
        listView.setAdapter(adapter);

        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 and re-enabling load-more makes the response replace the
                // list rather than append to it.
                currentPage = 1;
                loadMoreContainer.setHasMore(true);
                requestPrizes(currentPage);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // PtrUtils decides from the list and header views whether a pull may start.
                return PtrUtils.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);


    }

    public final void findViews() {
        reloadLayout = findViewById(R.id.lingji_reload_lay);
        prizeLayout = (LinearLayout) findViewById(R.id.lingji_prize_linearlayout);
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        listView = (ListView) findViewById(R.id.lingji_prize_listview);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.lingji_prize_rotate_header);
        reloadButton = (Button) findViewById(R.id.reload_button);
    }

    @Override
    public void onClick(View view) {
        // The reload button goes through the same refresh path as a pull, so it restarts at page
        // 1.
        if (view == reloadButton) {
            refreshLayout.autoRefresh();
        }
    }


    /**
     * This also changes the page counters, and current_page and total_page default to 0 when
     * absent. On a JSONException the entities parsed before the error are returned; an unparseable
     * body yields an empty list with the counters unchanged.
     */
    public final ArrayList<PrizeEntity> parsePrizes(String json) {
        ArrayList<PrizeEntity> result = new ArrayList<>();
        try {
            JSONObject lingJiJxObj = new JSONObject(json);
            currentPage = lingJiJxObj.optInt("current_page");
            totalPage = lingJiJxObj.optInt("total_page");
            // lists is read as a string and parsed again. A missing key gives an empty string,
            // which JSONArray rejects, so the list ends up empty.
            JSONArray array = new JSONArray(lingJiJxObj.optString("lists"));
            for (int i = 0; i < array.length(); i++) {
                PrizeEntity entity = new PrizeEntity();
                JSONObject obj = array.getJSONObject(i);
                entity.setPrizeid(obj.optString("prizeid"));
                entity.setPriceType(obj.optString("price_type"));
                entity.setPrizeruleid(obj.optString("prizeruleid"));
                entity.setCurl(obj.optString("curl"));
                entity.setPrizestatus(obj.optInt("prizestatus"));
                entity.setPrizename(obj.optString("prizename"));
                entity.setCode(obj.optString("code"));
                entity.setNum(obj.optLong("num"));
                entity.setOvertime(obj.optString("overtime"));
                entity.setTotallimit(obj.optInt("totallimit"));
                entity.setCurrentlimit(obj.optInt("currentlimit"));
                entity.setProductid_android(obj.optString("productid_android"));
                entity.setExtra(obj.optString("extra"));
                result.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Used for pages after the first; parsePrizes still updates the page counters from this
     * response.
     */
    public final void appendPrizes(String json) {
        ArrayList<PrizeEntity> list = parsePrizes(json);
        adapter.addData(list);
    }

    /**
     * Chooses which of three areas is visible. With JSON, a non-empty parse replaces the adapter
     * data and shows only the list; an empty parse shows prizeLayout and hides reload. Without
     * JSON the flags decide: (true,false) list only, (false,false) list plus prizeLayout,
     * (false,true) list plus reload layout, and (true,true) leaves both layouts as they were.
     */
    public final void updateView(String json, boolean dataEmpty, boolean error) {
        if (!TextUtils.isEmpty(json)) {
            ArrayList<PrizeEntity> result = new ArrayList<PrizeEntity>();
            result = parsePrizes(json);
            if (result != null && result.size() > 0) {
                adapter.setData(result);
                reloadLayout.setVisibility(View.GONE);
                prizeLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                reloadLayout.setVisibility(View.GONE);
                prizeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            if (dataEmpty && !error) {
                prizeLayout.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.GONE);
            } else if (!dataEmpty && !error) {
                prizeLayout.setVisibility(View.VISIBLE);
                reloadLayout.setVisibility(View.GONE);
            } else if (!dataEmpty && error) {
                prizeLayout.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }

    }


    public final void requestPrizes(int page) {
        prizeRequester.asyncRequestPrize(intentParams.userid, intentParams.serverid, intentParams.prizeRuldid, page,
                intentParams.channel, intentParams.productid, new MMCPayController.PrizeCallback() {
                    @Override
                    public void callback(String result, int status) {
                        // Status 1 is success. currentPage is tested before the response is
                        // parsed, so the branch follows the page that was requested.
                        if (status == 1) {
                            if (currentPage == 1) {
                                updateView(result, false, false);
                                refreshLayout.refreshComplete();
                            } else {
                                appendPrizes(result);
                                // hasMore is currentPage != totalPage, read after appendPrizes has
                                // updated both from the response.
                                loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(result),
                                        currentPage != totalPage);
                            }
                        } else {
                            if (currentPage == 1) {
                                //如果是网络错误，则置为false
                                updateView(null, false, true);
                            } else {
                                // Rolls the counter back so that the next load-more asks for the
                                // same page again.
                                currentPage -= 1;
                            }
                            // Both widgets are told to finish, whichever one was active, and
                            // load-more keeps hasMore true so the user can retry.
                            refreshLayout.refreshComplete();
                            loadMoreContainer.loadMoreFinish(false, true);
                            Toast.makeText(getMMCApplication(), R.string.oms_mmc_web_net_no, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
