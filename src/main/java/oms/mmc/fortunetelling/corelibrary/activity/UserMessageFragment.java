/*
 * Shows the signed-in user's message list in a RecyclerView, loading one page at a time through
 * RequestApi.RequestMessage and appending each page to UserMessageAdapter. onCreateView inflates
 * the layout once. initView then binds the refresh layout, the list and the empty label. initData
 * wires the adapter and the load-more listener and fetches page 1. Each load-more asks for page +
 * 1, and page only moves forward after a response that parses, so a failed load asks for the same
 * page again next time.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsUtil;

import app.api.RequestApi;
import app.login.facade.LoginManager2;

import com.google.gson.Gson;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import dialog.callback.LoadingStringSubscriber;

import fragment.BasePageFragment;

import net.sydalor.HttpResult;

import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.adapter.main.UserMessageAdapter;
import oms.mmc.fortunetelling.corelibrary.bean.UserMessageEntity;

public class UserMessageFragment extends BasePageFragment {

    public ViewGroup rootView;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public UserMessageAdapter adapter;

    /**
     * Last page that loaded successfully. It starts at 1 because initData requests page 1
     * directly, so the first load-more asks for page 2.
     */
    public int page = 1;

    public final void requestMessage(int currentPage){

        // Reads the user again on every request, so each page is fetched for whoever is logged in
        // now rather than for the user the fragment was created with.
        this.userInfo = LoginManager2.getMsgHandler().getUserInFo();//重新获取用户信息

        RequestApi.getInstance().RequestMessage(userInfo, currentPage, new LoadingStringSubscriber(getActivity()){

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                refreshLayout.finishLoadMore(false);
                // An error shows the empty label even when earlier pages are already listed.
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {

                String body = response.body();
                Gson gson = new Gson();
                UserMessageEntity userMessageEntity = gson.fromJson(body, UserMessageEntity.class);

                if(userMessageEntity != null && userMessageEntity.getList() != null){

                    // Only an empty first page counts as no messages; any later page, empty or
                    // not, hides the label.
                    if (currentPage == 1 && userMessageEntity.getList().size() == 0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.GONE);
                    }

                    page = currentPage;
                    adapter.addData(userMessageEntity.getList());
                    refreshLayout.finishLoadMore(true);
                    // Stops further load-more once the server's current page equals its total. For
                    // example, with current 3 and total_page 3 the footer switches to no more
                    // data.
                    if(userMessageEntity.getPager().getCurrent() == userMessageEntity.getPager().getTotal_page()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    // A body that parses to null, or one without a list, ends the load as failed
                    // and leaves page unchanged.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    public TalvavanUserInFo userInfo;


    public final void initData() {

        adapter = new UserMessageAdapter(getActivity(), R.layout.lingji_user_message_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                requestMessage(page + 1);
            }
        });

        AnalyticsUtil.onEvent(getActivity(),"message", "打开我的消息页面");

        requestMessage(1);
    }


    public TextView emptyView;

    public final void initView() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recycleView);

        emptyView = rootView.findViewById(R.id.tv_empty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept across view recreation, so initView and initData run only on the first
        // call and the list is not fetched again.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.lingji_activity_user_message, null);
            initView();
            initData();
        }
        return rootView;
    }
}
