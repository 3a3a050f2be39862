/*
 * Lists the signed-in user's own lamps with MyLampAdapter. A loading dialog covers the first
 * request, and an empty-state label appears when the list comes back empty. A broadcast receiver
 * registered on the host activity for the "qifutai_daxian_update" action reloads the list whenever
 * that action is sent, and onDestroy unregisters it.
 */
package oms.mmc.liba_md.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import almanac.ActivityUtils;
import app.callback2.StringCallback;
import app.event.LampApi;
import app.guide.LoadingDialog;
import app.login.facade.LoginManager2;
import net.sydalor.HttpResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.adapter.MyLampAdapter;
import oms.mmc.liba_md.model.MyLampModel;

import org.json.JSONObject;

public class MyFragment extends Fragment {

    public View rootView;
    /**
     * Shared with lampAdapter, which is built on this same list, so loadMyLamp refills it in place
     * rather than replacing it.
     */
    public List<MyLampModel> lamps = new ArrayList<>();
    public MyLampAdapter lampAdapter;

    public UpdateReceiver updateReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.md_my_fragment, container, false);
        initView();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播
        updateReceiver = new UpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qifutai_daxian_update");
        getActivity().registerReceiver(updateReceiver, filter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(updateReceiver);
    }

    /**
     * 广播
     */
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads without showing the loading dialog; the later hide call then only dismisses
            // an already closed or never-created dialog.
            loadMyLamp();
        }
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // Shown before the first request; that request's onFinish hides it.
        showLoadingDialog();
        lampAdapter = new MyLampAdapter(getActivity(), lamps);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(lampAdapter);
        loadMyLamp();
    }

    /**
     * 请求数据
     */
    public void loadMyLamp() {
        // Requests lamps for the current user id from LoginManager2.
        LampApi.requestMyLampList(LoginManager2.getMsgHandler().getUserId(), new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                if (ActivityUtils.isFinishing(getActivity())) return;
                try {
                    String str = result.body();
                    JSONObject object = new JSONObject(str);
                    // The lamp array sits under "data".
                    str = object.getString("data");
                    List<MyLampModel> items = new Gson().fromJson(str, new TypeToken<List<MyLampModel>>() {
                    }.getType());
                    // Cleared first so a reload does not append to old rows; a null or empty
                    // result leaves the list empty.
                    lamps.clear();
                    if (null != items && items.size() > 0) {
                        // Reversed so the server's last entry is shown first.
                        Collections.reverse(items);
                        lamps.addAll(items);
                    }
                    lampAdapter.notifyDataSetChanged();
                    // The label is toggled both ways because a later reload may fill or empty the
                    // list.
                    if (lamps.size() == 0) {
                        rootView.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.tv_empty).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissal lives here rather than in onSuccess, so the early return and the
                // parse-failure path there do not skip it.
                hideLoadingDialog();
            }
        });
    }

    public LoadingDialog loadingDialog;

    /**
     * Creates the dialog on first use and reuses it afterwards.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never created.
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
