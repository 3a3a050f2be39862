/*
 * Fragment lifecycle drives the screen. onCreate reads the faction, and bindRootView builds the
 * list with an adapter tied to that faction. setupViews then starts a loader keyed by the
 * faction's int type, whose result fills the adapter. Pull-to-refresh restarts the same loader,
 * and onResume redraws the rows so altar and worship changes made on other screens show. The
 * listener turns row actions into routes to the altar screens or to one god's ranking.
 */
package oms.mmc.gongdebang.rankuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.router2.RouteNavigator;
import fragment.SimpleViewFragment;
import ixteza.rank.LiFoRankAdapter;
import oms.mmc.gongdebang.bean.LiFoRank;
import oms.mmc.lingji.plug.R;
import rank.loader.LiFoRankLoader;

/**
 * One tab of the deity ranking: the gods of the faction given by the "type" argument, loaded by
 * LiFoRankLoader. A row opens the god's own ranking, invites the god to the altar or goes to
 * worship it.
 */
public class LiFoRankListFragment extends SimpleViewFragment implements LoaderManager.LoaderCallbacks<List<LiFoRank>> {
    /**
     * Stays DAOJIAO when no "type" argument is given; bindRootView and setupViews both read it, so
     * it must be settled in onCreate first.
     */
    public LiFoRankFragment.ImmortalType immortalType = LiFoRankFragment.ImmortalType.DAOJIAO;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LiFoRankAdapter adapter;

    public LiFoRankAdapter.Listener listener = new LiFoRankAdapter.Listener() {
        @Override
        public void goToGongFeng(int godId) {
            Bundle bundle = new Bundle();
            bundle.putInt(RouteNavigator.GODID, godId);
            RouteNavigator.gotoQiFuTai(getActivity(), RouteNavigator.GONGFENG, bundle);
        }

        @Override
        public void goToQingFo(int godId, LiFoRankFragment.ImmortalType type) {
            Bundle bundle = new Bundle();
            bundle.putInt(RouteNavigator.GODID, godId);
            bundle.putInt(RouteNavigator.GODTYPE, type.getIntType());
            RouteNavigator.gotoQiFuTai(getActivity(), RouteNavigator.QINGFO, bundle);
        }

        @Override
        public void goToFoRank(int godId) {
            RouteNavigator.sfd_launchOneFoRanking(getActivity(), godId);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "type" argument must hold a LiFoRankFragment.ImmortalType, since it is cast to that
        // type.
        if (getArguments() != null && getArguments().getSerializable("type") != null) {
            immortalType = (LiFoRankFragment.ImmortalType) getArguments().getSerializable("type");
        }
    }

    @Override
    public View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ixteza_ranking_lifo_list_fragment, container, false);
    }

    @Override
    public void bindRootView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.rank_refresh);
        recyclerView = rootView.findViewById(R.id.rank_base_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiFoRankAdapter(getActivity(), listener, immortalType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupViews() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // restartLoader drops the previous result and loads again under the same id, so
                // onCreateLoader builds a fresh loader.
                LoaderManager.getInstance(LiFoRankListFragment.this).restartLoader(immortalType.getIntType(), null, LiFoRankListFragment.this);
            }
        });
        // Shows the spinner before the first load; onLoadFinished hides it.
        refreshLayout.setRefreshing(true);
        // With an existing loader of this id, initLoader reuses it after a configuration change
        // and redelivers its data instead of loading again.
        LoaderManager.getInstance(this).initLoader(immortalType.getIntType(), null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The row buttons show whether each god is on the altar and was worshipped today.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Loader<List<LiFoRank>> onCreateLoader(int id, Bundle args) {
        // The loader gets its faction from the field, not from id or args; the id is the same
        // faction as an int.
        return new LiFoRankLoader(getActivity(), immortalType);
    }

    @Override
    public void onLoadFinished(Loader<List<LiFoRank>> loader, List<LiFoRank> data) {
        // Stops the spinner on every result, including an empty or null one.
        refreshLayout.setRefreshing(false);
        // A null or empty result leaves the current rows in place, so a refresh that returns
        // nothing does not clear the list.
        if (data == null || data.size() == 0) {
            return;
        }
        adapter.loadData(data);
    }

    @Override
    public void onLoaderReset(Loader<List<LiFoRank>> loader) {
    }
}
