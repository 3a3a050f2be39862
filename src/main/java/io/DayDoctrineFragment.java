/*
 * Shows a one-row list with the user's daily practice data and reloads it after the user comes
 * back from the practice module. The row starts as an empty placeholder; requestData replaces it
 * only when the user is logged in and the response parses. Tapping the row logs an event and sets
 * needRefresh, then opens the practice module if logged in, or a login dialog otherwise. onResume
 * checks needRefresh, so the reload happens once per tap.
 */
package io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsUtil;
import app.api.RequestApi;
import app.base.binder.OnItemSelectListener;
import app.callback2.JsonCallback;
import app.daytask.DalteVelAdapter;
import app.login.facade.LoginManager2;
import app.router.ARouteServiceHolder;
import fragment.LingJiFragment;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.bean.DalteVelBean;

/**
 * 每日修行-座禅
 * @packgename io
 */

public class DayDoctrineFragment extends LingJiFragment {

    public RecyclerView recyclerView;
    public DalteVelAdapter adapter;
    public List<DalteVelBean.DataBean> dataList=new ArrayList<>();
    /**
     * Set on tap and cleared in onResume before the reload, so one tap causes one reload.
     */
    public boolean needRefresh=false;
    @Override
    public String getFragmentName() {
        return DayDoctrineFragment.class.getName();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lingji_fragment_day_doctrine,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            needRefresh=false;
            requestData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestTopView(false);
        recyclerView = view.findViewById(R.id.vRvDoctrine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty placeholder gives the list one row before any data arrives or when the user is
        // not logged in.
        dataList.add(new DalteVelBean.DataBean());
        adapter = new DalteVelAdapter(getActivity(),dataList);
        recyclerView.setAdapter(adapter);
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs", "all");
        adapter.setAdapterItemOnClickListener(new OnItemSelectListener() {
            @Override
            public void onClick(View view, int item) {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v1023_qifu_xiuxing_mrxxzs_mskszc", "all");
                // Set before leaving, so the return to this screen triggers a reload.
                needRefresh = true;
                if(LoginManager2.getMsgHandler().isLogin()){
                    BaseLingJiApplication.getApp().getPluginService().openModule(getContext(),ActionConstants.ACTION_ZUO_CHAN,"");
                }else{
                    showLoginDialog();
                }
            }
        });

        requestData();
    }

    public final void requestData() {
        // When logged out no request is made and the current row stays as it is.
        if(LoginManager2.getMsgHandler().isLogin()){
            RequestApi.getInstance().getDalteVelData(LoginManager2.getMsgHandler().getUserId(), "75", new JsonCallback<DalteVelBean>() {
                @Override
                public void onSuccess(HttpResult<DalteVelBean> response) {
                    // Any exception is printed and swallowed; the list is cleared before the new
                    // item is added.
                    try {
                        dataList.clear();
                        // The list always ends with exactly one item, the response's data.
                        dataList.add(response.body().getData());
                        adapter.upData(dataList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    public final void showLoginDialog() {
        // When no route service is available, the tap does nothing more.
        if(ARouteServiceHolder.INSTANCE.getARouteServiceForPluginsMain()==null) return;
        ARouteServiceHolder.INSTANCE.getARouteServiceForPluginsMain().showQiFuNoLoginDialog(getContext());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
