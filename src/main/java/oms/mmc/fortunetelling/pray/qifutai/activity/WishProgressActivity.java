/*
 * Shows the progress of a wish still under way for one user god. A header shows the god name,
 * start date and day and heart counts from the local database, and below it is a paged list of
 * prayer log entries fetched from the server. Each reply is grouped into rows by day string, up to
 * four entries per row, and added to a list that keeps growing and is handed whole to the adapter.
 * A scroll listener shows a pinned avatar once the header's stable layout reaches the top of the
 * list. A result with request 101 and result 100 marks the wish complete locally and opens a
 * dialog that either starts a new wish or closes the screen.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import error.RequestError;
import app.login.facade.LoginManager2;
import app.evlenix.adapter.WishRecordAdapter;

import almanac.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import loadmore.LoadMoreHandler;
import loadmore.LoadMoreHost;

import base.BaseActivity;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.widget.loadmore.LoadMoreListViewContainer;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dialog.WishFinishDialog;
import oms.mmc.fortunetelling.pray.qifutai.modul.WishPrayProgress;
import oms.mmc.fortunetelling.pray.qifutai.modul.WishPrayProgressData;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import org.json.JSONObject;

import app.model.ApiResult;

/**
 * 许愿中,我的祈福
 */

public class WishProgressActivity extends BaseActivity implements View.OnClickListener {

    private LoadMoreListViewContainer loadMoreContainer;
    private ListView listView;
    private WishRecordAdapter adapter;
    private View stableLayout;
    private TextView lastDaysTv;
    private TextView totalDaysTv;
    private TextView heartsTv;
    private TextView godNameTv;
    private TextView godDateTv;
    private View avatarView;
    private int godId;
    private int wishId;
    private Long usergodId;
    private boolean complete = false;
    private SimpleDateFormat dateFormat;
    /**
     * Grows across pages and is never cleared. The adapter gets the whole list after each reply.
     */
    private List<WishPrayProgressData> wishData = new ArrayList<>();
    private List<WishPrayProgress> wishLogs;
    /**
     * Counts raw log entries, not grouped rows, because it is compared with the server's row
     * total.
     */
    private int loadedCount = 0;
    private int currentPage = 1;
    /**
     * Row total taken from the server's "row" field. It is 0 before the first reply, and optInt
     * also gives 0 when the field is missing.
     */
    private int totalRows = 0;
    private String userId;

    private RequestApi wishApi;

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Compares the window Y of the header's stable layout with the top of the list. For
            // example, a list at 200 and a stable layout at 180 give a dis of -20, so the avatar
            // shows.
            int[] listViewLocation = new int[2];
            listView.getLocationInWindow(listViewLocation);
            int listViewY = listViewLocation[1];

            int[] stableLayoutLocation = new int[2];
            stableLayout.getLocationInWindow(stableLayoutLocation);
            int stableLayoutY = stableLayoutLocation[1];
            int dis = stableLayoutY - listViewY;
            if (dis <= 0) {
                avatarView.setVisibility(View.VISIBLE);
            } else {
                avatarView.setVisibility(View.INVISIBLE);
            }
        }


    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }


    @Override
    public void setupTitle(TextView titleTv) {
        titleTv.setText(R.string.qifu_my_pray_progress);
    }


    @Override
    public void setupBackButton(Button backBtn) {
        super.setupBackButton(backBtn);
    }

    @Override
    public void onClick(View v) {
    }


    private void initView() {
        setContentView(R.layout.qifu_activity_my_wish);
        avatarView = findViewById(R.id.layout_stable_avatar);
        loadMoreContainer = findViewById(R.id.load_more_list_view_container);
        listView = findViewById(R.id.qifu_wish_progress_list);
        adapter = new WishRecordAdapter(this, R.layout.qifu_item_wish_progress);

        View view = LayoutInflater.from(this).inflate(R.layout.qifu_activity_my_wish_head, null);
        stableLayout = view.findViewById(R.id.layout_stable);
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
        lastDaysTv = view.findViewById(R.id.qifu_days_last);
        totalDaysTv = view.findViewById(R.id.qifu_days_total);
        heartsTv = view.findViewById(R.id.qifu_hearts);
        godNameTv = view.findViewById(R.id.qifu_god_name);
        godDateTv = view.findViewById(R.id.qifu_god_date);

    }


    private void initData() {
        // Without a network, only a toast is shown and no load-more handler is installed, but the
        // first page is still requested below.
        if (NetworkUtils.hasNetWorkStatus(this, false)) {
            loadMoreContainer.useDefaultFooter();
            loadMoreContainer.setShowLoadingForFirstPage(true);
            loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
                @Override
                public void onLoadMore(LoadMoreHost host) {
                    // Requests the next page only when the server reported more rows than have
                    // been loaded so far.
                    if (totalRows != 0 && totalRows > loadedCount) {
                        currentPage++;
                        requestProgressPage(currentPage);
                    }
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.qifu_netwrok_unavailable_2), Toast.LENGTH_LONG).show();
        }
        dateFormat = new SimpleDateFormat(getString(R.string.qifu_date_format), Locale.CHINA);
        Intent intent = getIntent();
        // With no extra the id is 0, and bindGodInfo then looks up id 0; without a record the
        // header stays empty.
        usergodId = intent.getLongExtra("usergodId", 0);
        complete = intent.getBooleanExtra("complete", false);
        // When no user is logged in, userId stays null, and requestProgressPage then sends the
        // string "null".
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }
        wishApi = RequestApi.getInstance();
        // The listener is set on the container rather than on the ListView.
        loadMoreContainer.setOnScrollListener(scrollListener);
        bindGodInfo();
        requestFirstPage();
    }


    private void bindGodInfo() {
        // If no record is found, godId and wishId stay 0 and the progress request goes out with
        // wish id 0.
        UserGod usergod = QifuDaoUtil.queryUserGodById(usergodId);
        if (usergod == null) {
            return;
        }
        this.godId = usergod.getGodid();
        this.wishId = usergod.getWishid();
        God god = QifuDaoUtil.queryGodById(godId);
        if (god != null) {
            String goodName = god.getName();
            godNameTv.setText(goodName);
        }

        // Create time is stored in seconds and converted to milliseconds for Date.
        Long createTime = usergod.getCreate_time() * 1000L;
        String date = dateFormat.format(new Date(createTime));
        godDateTv.setText(date);
        // Concatenating with "" turns the ints into strings; setText(int) would treat the number
        // as a resource id.
        lastDaysTv.setText("" + usergod.getContinue_days());
        totalDaysTv.setText("" + usergod.getTotal_days());
        heartsTv.setText("" + usergod.getHearts());
    }

    private void requestFirstPage() {
        // loadedCount is still 0 here, so the first request asks for page 0. Later pages come from
        // currentPage, which starts at 1 and is incremented before each load-more request, so the
        // next one is 2.
        requestProgressPage(loadedCount);
    }

    private void requestProgressPage(int page) {
        // Every request uses tag 1; the callback keeps the tag but never branches on it.
        wishApi.RequestWishProcess("" + userId, wishId, page, new WishProgressCallback(1));
    }

    private class WishProgressCallback extends StringCallbackAdapter {

        private int type;

        WishProgressCallback(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(String content) {
            ApiResult result = JsonConverter.convertData(content);
            if (result.isSuccess()) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getContent());
                    totalRows = jsonObject.optInt("row");
                    String logs = jsonObject.optString("log");
                    wishLogs = JsonUtil.getInstance().jsonToList(WishPrayProgress.class, logs);
                    // Counted before grouping, so the load-more check compares entries with
                    // entries.
                    loadedCount += wishLogs.size();
                    // the inner loop advances i to the first entry of the next day
                    for (int i = 0; i < wishLogs.size(); ) {
                        // The first entry of a day fills slot 0. The inner loop puts later entries
                        // of the same day into slots 1 to 3.
                        WishPrayProgressData data = new WishPrayProgressData();
                        data.setCreate_time(wishLogs.get(i).getCreate_time());
                        data.setType0(wishLogs.get(i).getType());
                        data.setContent0(wishLogs.get(i).getContent());
                        while (i < wishLogs.size()) {
                            i++;
                            if (i >= wishLogs.size()) {
                                break;
                            }
                            // Two entries share a row when DateUtil.dateToStr gives the same
                            // string for both. For example, entries A, B and C with one string and
                            // D with another give the rows [A, B, C] and [D].
                            long createTime = wishLogs.get(i - 1).getCreate_time() * 1000L;
                            String time = DateUtil.dateToStr(new Date(createTime));
                            long tempTime = wishLogs.get(i).getCreate_time() * 1000L;
                            if (time.equals(DateUtil.dateToStr(new Date(tempTime)))) {
                                if (data.getContent1() == null) {
                                    data.setType1(wishLogs.get(i).getType());
                                    data.setContent1(wishLogs.get(i).getContent());
                                } else if (data.getContent2() == null) {
                                    data.setType2(wishLogs.get(i).getType());
                                    data.setContent2(wishLogs.get(i).getContent());
                                } else if (data.getContent3() == null) {
                                    data.setType3(wishLogs.get(i).getType());
                                    data.setContent3(wishLogs.get(i).getContent());
                                }
                            } else {
                                break;
                            }
                        }
                        wishData.add(data);
                    }
                    showWishData(wishData);
                    // With a total of 0, the second argument is false and the footer is hidden.
                    // Otherwise the second argument is true.
                    if (totalRows == 0) {
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(logs), false);
                        loadMoreContainer.getFootView().setVisibility(View.GONE);
                    } else {
                        loadMoreContainer.loadMoreFinish(TextUtils.isEmpty(logs), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onError(RequestError error) {
            // Ends the loading state after a failed request.
            loadMoreContainer.loadMoreFinish(false, true);
        }
    }

    private void showWishData(List<WishPrayProgressData> wishData) {
        // INVISIBLE hides the header's stable layout but keeps its space in the list header.
        if (wishData.size() > 0) {
            adapter.setData(wishData);
            adapter.notifyDataSetChanged();
            stableLayout.setVisibility(View.VISIBLE);
        } else {
            stableLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 100) {
            // These locals hide the fields of the same names, so the screen's own usergodId and
            // wishId do not change here.
            long usergodId = data.getLongExtra("usergodId", 0);
            int wishId = data.getIntExtra("wishId", 0);
            UserGod userGod = QifuDaoUtil.queryUserGodById(usergodId);
            if (userGod != null) {
                userGod.setWishid(wishId);
                userGod.setIs_complete(1);
                QifuDaoUtil.saveUserGod(userGod);
            }
            showFinishDialog();
        }
    }


    private void showFinishDialog() {
        // When the screen was opened without a usergodId, the id is looked up by matching godId
        // across all user gods. If several match, the last one wins.
        if (usergodId == 0) {
            List<UserGod> userGods = QifuDaoUtil.queryAllUserGods();
            for (UserGod userGod : userGods) {
                if (userGod.getGodid() == godId) {
                    usergodId = userGod.getId();
                }
            }
        }
        WishFinishDialog dialog = new WishFinishDialog(this, godId);
        // A final copy lets the anonymous listeners below dismiss the dialog.
        final WishFinishDialog finalDialog = dialog;
        dialog.setContentView(R.layout.qifu_wish_finish_dialog);
        dialog.show();
        // The bye button opens MakeWishActivity for the same god before dismissing. The continue
        // button dismisses the dialog and closes this screen.
        dialog.setByeBtn(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startMakeWishActivity();
                finalDialog.dismiss();
            }
        });
        dialog.setContinueBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
                finish();
            }
        });

    }

    private void startMakeWishActivity() {
        // Passes godId and usergodId as they stand after showFinishDialog's lookup, with wishType
        // 0.
        Intent intent = new Intent(getActivity(), MakeWishActivity.class);
        intent.putExtra("godId", godId);
        intent.putExtra("usergodId", usergodId);
        intent.putExtra("wishType", 0);
        startActivity(intent);
    }


}
