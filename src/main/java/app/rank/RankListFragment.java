/*
 * Shows one ranking list. A loader fetches BaseRank entries for rankType and godId, and
 * onLoadFinished separates the current user's entry from the others. It sorts the others by hearts
 * and hands them to the RecyclerView adapter twenty at a time. rankList, shownList, shownCount and
 * pageSize are shared paging state: onLoadFinished, the pull-to-refresh listener and the scroll
 * listener each reset or advance it through fillShownList. The bottom bar shows the user's own
 * place and hearts, or a login prompt that opens a dialog, and a login broadcast naming this
 * package reloads the list.
 */
package app.rank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import fragment.SimpleViewFragment;

import ixteza.rank.RankAdapter;
import rank.loader.RankLoader;
import app.login.facade.LoginManager2;
import app.router2.RouteNavigator;
import oms.mmc.fortunetelling.pray.qifutai.dialog.LoginScoreDialog;
import oms.mmc.gongdebang.bean.BaseRank;
import oms.mmc.lingji.plug.R;

public class RankListFragment extends SimpleViewFragment implements LoaderManager.LoaderCallbacks<List<BaseRank>> {
    /**
     * Every entry whose is_user is 0, sorted by hearts from high to low, and refilled on each
     * non-empty load.
     */
    public List<BaseRank> rankList = new ArrayList<>();
    /**
     * Holds only the page most recently copied by fillShownList, not all pages shown so far.
     */
    public List<BaseRank> shownList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RankAdapter adapter;
    public TextView bottomNumberView;
    public TextView bottomHeartView;
    public TextView scoreView;
    public TextView bottomTextView;
    public BaseRank userRank;
    public SwipeRefreshLayout refreshLayout;
    public int rankType;
    public int godId;
    /**
     * Adapter position of the last visible row; onScrolled keeps it current and
     * onScrollStateChanged reads it when scrolling stops.
     */
    public int lastVisiblePosition;
    /**
     * shownCount is the start index and pageSize the exclusive end index of the next page
     * fillShownList copies; both go back to 0 and 20 on each load or cached refresh.
     */
    public int shownCount = 0;
    public int pageSize = 20;
    /**
     * Set at construction and again after each non-empty load, so a pull within 10 seconds of
     * either takes the cached path in onRefresh.
     */
    public long loadTime = System.currentTimeMillis();
    public long refreshTime;
    public View bottomRootView;
    public TextView loginView;
    public LoginScoreDialog loginDialog;
    public boolean loginRequested;
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshTime = System.currentTimeMillis();
            // Whole seconds by integer division: a gap of 9,999 ms gives 9 and reuses the cache,
            // while 10,000 ms gives 10 and reloads.
            long duration = (refreshTime - loadTime) / 1000;
            // Within 10 seconds of the last load the cached ranks are shown again instead of reloading
            if (duration < 10) {
                // Rewinding the window makes fillShownList copy rankList entries 0 to 19 again,
                // which loadData then shows.
                shownCount = 0;
                pageSize = 20;
                fillShownList();
                adapter.loadData(shownList);
                refreshLayout.setRefreshing(false);
            } else {
                refreshTime = System.currentTimeMillis();
                // loadTime is not touched here; only a non-empty onLoadFinished renews it.
                restartLoader2();
            }
        }
    };
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int total = adapter.getItemCount();
            // Acts only when scrolling has stopped with the final adapter item visible, using the
            // position stored by onScrolled.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == total) {
                if (total < 6) {
                    adapter.changeMoreStatus(3);
                    return;
                }
                // Fetches more only when at least 20 items are present and the item count minus
                // one differs from rankList.size(); with 45 ranks, a count of 21 adds another
                // page, while a count of 46 gives status 2.
                if (total >= 20 && (total - 1) != rankList.size()) {
                    adapter.changeMoreStatus(1);
                    // After a 1.5 s delay the next page is copied and appended with
                    // insertMoreData; at that point shownList holds only that new page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fillShownList();
                            adapter.insertMoreData(shownList);
                            adapter.changeMoreStatus(0);
                        }
                    }, 1500);
                } else {
                    adapter.changeMoreStatus(2);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Reacts only when the login extra names this app's package; a missing or empty extra,
            // or another package, is ignored.
            String pkg = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(pkg) && pkg.equals(context.getPackageName())) {
                // Shows the spinner, reloads the ranks and swaps the login prompt for the bottom
                // bar.
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(true);
                        restartLoader2();
                        bottomRootView.setVisibility(View.VISIBLE);
                        loginView.setVisibility(View.GONE);
                    }
                });
            }
        }
    };
    public RankAdapter.HeadImageListener headClickListener = new RankAdapter.HeadImageListener() {
        @Override
        public void clickHeadImage(int position) {
        }
    };

    public RankListFragment() {
    }

    @Override
    public void setupViews() {
        initData();
    }

    @Override
    public void bindRootView(View view) {
        initView(view);

    }

    /**
     * Needs refreshLayout and recyclerView from initView; the first load is posted to
     * refreshLayout, so it runs from the message queue after this method returns.
     */
    public final void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.addOnScrollListener(scrollListener);
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                restartLoader2();
            }
        });

    }

    public final void initView(View view) {
        refreshLayout = view.findViewById(R.id.rank_refresh);
        recyclerView = view.findViewById(R.id.rank_base_recycleview);
        bottomNumberView = view.findViewById(R.id.bottom_rank_number);
        bottomHeartView = view.findViewById(R.id.bottom_rank_heart);
        bottomTextView = view.findViewById(R.id.bottom_rank_text);
        scoreView = view.findViewById(R.id.bottom_rank_score);
        loginView = view.findViewById(R.id.rank_bottom_login);
        bottomRootView = view.findViewById(R.id.rank_bottom_root);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RankAdapter(getActivity(), headClickListener);
        recyclerView.setAdapter(adapter);
        // rankType is already set here because onCreate runs before the view is built.
        if (rankType == 1 || rankType == 2) {
            scoreView.setText(R.string.fojing_rank_user_heart);
        } else {
            scoreView.setText(R.string.fojing_rank_one_fo_heart);
        }
        // The click listener is attached only when logged out; after a later login, the receiver
        // hides this view instead.
        if (LoginManager2.getMsgHandler().isLogin()) {
            bottomRootView.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
        } else {
            bottomRootView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
            loginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoginDialog();
                }
            });
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, godId and rankType stay 0, and restartLoader2 then starts no loader.
        if (this.getArguments() != null) {
            godId = this.getArguments().getInt("god_id", 0);
            rankType = this.getArguments().getInt("type");
        }
        // Registered on the activity here and removed in onDestroy; the two calls must stay
        // paired, or the receiver leaks or unregisterReceiver throws.
        getActivity().registerReceiver(loginReceiver, new IntentFilter("mmc.talvavan.login.action"));
    }

    @Override
    public Loader<List<BaseRank>> onCreateLoader(int id, Bundle args) {
        // Whatever id restartLoader2 passes, the loader is built from the fragment's current
        // rankType and godId.
        return new RankLoader(getActivity(), rankType, godId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(loginReceiver);
    }

    @Override
    public View onInflaterRootView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.ixteza_rank_base_fragment, container, false);
    }

    @Override
    public void onLoadFinished(Loader<List<BaseRank>> loader, List<BaseRank> data) {
        // The spinner stops even for a null or empty result, which leaves the previous lists and
        // loadTime unchanged.
        refreshLayout.setRefreshing(false);
        if (data == null || data.size() == 0) {
            return;
        }

        shownCount = 0;
        pageSize = 20;
        loadTime = System.currentTimeMillis();
        splitAndSortRanks(data);
        updateUserHeader();
        // Under 20 ranks the whole rankList is shown without paging, so shownCount and pageSize
        // stay at 0 and 20; for example, 3 ranks give status 3 and 12 ranks give status 2.
        if (rankList.size() < 20) {
            if (rankList.size() < 5) {
                adapter.changeMoreStatus(3);
            } else {
                adapter.changeMoreStatus(2);
            }
            adapter.loadData(rankList);
        } else {
            // Otherwise only ranks 0 to 19 are shown first, and status 0 lets the scroll listener
            // page in the rest.
            fillShownList();
            adapter.loadData(shownList);
            adapter.changeMoreStatus(0);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<BaseRank>> loader) {
    }

    public void showLoginDialog() {
        // The dialog is created once and reused, and its listeners are set again on each call.
        if (loginDialog == null) {
            loginDialog = new LoginScoreDialog(getActivity());
        }

        loginDialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginRequested = true;
                RouteNavigator.login(getActivity(), 2);
                loginDialog.dismiss();
            }
        });

        loginDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginDialog.dismiss();
            }
        });

        loginDialog.show();
    }

    // Each rank type has its own loader id
    public final void restartLoader2() {
        // Ids are taken from the activity's LoaderManager, so the ids are shared with other
        // fragments there and each type needs its own for two tabs to load side by side; a
        // rankType outside 1 to 4 starts nothing, and the spinner from initData stays on.
        if (rankType == 1) {
            getActivity().getSupportLoaderManager().restartLoader(4, null, this);
        } else if (rankType == 2) {
            getActivity().getSupportLoaderManager().restartLoader(3, null, this);
        } else if (rankType == 3) {
            getActivity().getSupportLoaderManager().restartLoader(2, null, this);
        } else if (rankType == 4) {
            getActivity().getSupportLoaderManager().restartLoader(1, null, this);
        }
    }

    // Copies the next page of ranks into shownList and advances the page window by 20
    public final void fillShownList() {
        int size = rankList.size();
        shownList.clear();
        // Clamping the end to the list size stops the last page at the final rank; with 45 ranks
        // the calls copy 0–19, 20–39 and then 40–44, and any further call copies nothing because
        // the end is clamped back to 45, equal to shownCount.
        if (pageSize > size) {
            pageSize = size;
        }
        for (int i = shownCount; i < pageSize; i++) {
            BaseRank rank = rankList.get(i);
            shownList.add(rank);
        }
        shownCount = pageSize;
        pageSize += 20;
    }

    public final void splitAndSortRanks(List<BaseRank> data) {
        // userRank is not cleared, so it keeps an earlier value when the new data has no is_user 1
        // entry; if several entries have it, the last one wins, and entries with any other is_user
        // value are dropped.
        rankList.clear();
        for (int i = 0; i < data.size(); i++) {
            BaseRank rank = data.get(i);
            if (rank.getIs_user() == 0) {
                rankList.add(rank);
            } else if (rank.getIs_user() == 1) {
                userRank = rank;
            }
        }

        // Orders by hearts descending; equal counts compare as 0 and keep their loaded order,
        // because Collections.sort is stable.
        Collections.sort(rankList,new Comparator<BaseRank>() {
            @Override
            public int compare(BaseRank lhs, BaseRank rhs) {
                if (lhs.getHearts() > rhs.getHearts()) return -1;
                if (lhs.getHearts().equals(rhs.getHearts())) return 0;
                return 1;
            }

        });
    }

    public final void updateUserHeader() {
        // With no user entry at all, the bar shows the title text and 0 hearts.
        if (userRank == null) {
            bottomTextView.setText(R.string.fojing_rank_user_num_title);
            bottomNumberView.setVisibility(View.GONE);
            bottomHeartView.setText("0");
        } else if (userRank.getUser_num() > 100 || userRank.getUser_num() == 0) {
            bottomTextView.setText(R.string.fojing_rank_user_num_title);
            bottomNumberView.setVisibility(View.GONE);
            bottomHeartView.setText(userRank.getUser_heart() + "");
        } else {
            bottomTextView.setText(R.string.fojing_rank_user_num);
            bottomNumberView.setVisibility(View.VISIBLE);
            bottomNumberView.setText(userRank.getUser_num() + "");
            bottomHeartView.setText(userRank.getUser_heart() + "");
        }
    }
}
