/*
 * Shows a pull-to-refresh list of entries that CalraVioController fetches for the fixed tab
 * "more-tab". refreshData does the fetch. It runs on the pull gesture, on autoRefresh when the
 * screen opens, and whenever ShieldManager reports a change in hide status. The status listener is
 * registered under the class name and removed under the same name in onDestroy. A result replaces
 * the adapter's data, and a failure ends the refresh and shows the message; both are dropped once
 * the activity is finishing.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import almanac.ActivityUtils;
import calravio.talvavan.com.lib.CalraVioController;
import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import callback.CalraVioCallback;
import oms.mmc.fortunetelling.baselibrary.core.inter.NewPlugInterface;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldQiFuStatusListener;
import oms.mmc.fortunetelling.corelibrary.R;

public class MingLiWallActivity extends BaseActivity {

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public CalraVioAdapter adapter;

    public String tab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_mingliwall_layout);
        refreshLayout = findViewById(R.id.vSrlRefresh);
        recyclerView = findViewById(R.id.vRvCalraVio);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CalraVioAdapter(this, new ArrayList<CalraVioEntity>(), new NewPlugInterface());
        recyclerView.setAdapter(adapter);
        // Only pull to refresh is enabled; the list has no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Registered under the class name, which is the same key onDestroy uses to remove it.
        ShieldManager.INSTANCE.addShieldQiFuStatusListener(getClass().getName(), new ShieldQiFuStatusListener() {
            @Override
            public void shieldQiFuStatusChange(boolean shieldQiFu) {
                refreshData();
            }
        });

        // Starts the first load as the screen opens, through the refresh listener above.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShieldManager.INSTANCE.removeShieldQiFuStatusListener(getClass().getName());
    }

    public void refreshData() {
        ShieldManager.INSTANCE.isShieldQiFu();
        tab = "more-tab";
        CalraVioController.getInstance().getList(getActivity(), tab, new CalraVioCallback() {
            @Override
            public void onFail(String msg) {
                // Skips all UI work when the callback arrives after the activity has started
                // finishing.
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }
                refreshLayout.finishRefresh(false);
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<CalraVioEntity> list) {
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                // Replaces the whole list with the fetched one rather than appending to it.
                adapter.setNewData(list);
            }
        });
    }
}
