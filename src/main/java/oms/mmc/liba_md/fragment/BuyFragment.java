/*
 * Shows two purchasable lists: single lamps, fetched as wrapped JSON text and laid out three to a
 * row, and group lamp packs, laid out two to a row. Both requests also feed cached results through
 * onSuccess, so each handler can run twice. The lampId argument can request a jump. A plain id
 * opens SelreTorDetailActivity once the lamp list arrives, while an id containing "###" opens the
 * group pack whose pack_id matches the text after the marker. The shared jumped flag lets only the
 * first such callback open a page.
 */
package oms.mmc.liba_md.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import app.callback2.JsonCallback;
import app.event.LampApi;
import app.event.TextTransform;
import net.sydalor.HttpResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.CouponModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.activity.SuperGroupLampDetailActivity;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.adapter.BuyLampAdapter;
import oms.mmc.liba_md.adapter.GroupAdapter;
import oms.mmc.liba_md.model.GroupLampList;
import oms.mmc.liba_md.model.GroupLampModel;
import oms.mmc.liba_md.model.LampModel;

import org.json.JSONObject;

public class BuyFragment extends Fragment {

    public static CouponModel couponModel;

    public View rootView;

    /**
     * Read from the "data" argument in initView; empty means no jump.
     */
    public String lampId;
    /**
     * Set when a detail-page jump is made, so a later success or cache callback does not open
     * the detail page again.
     */
    public boolean jumped = false;
    public List<LampModel> lampList = new ArrayList<>();

    /**
     * Stores the id under "data", the key initView reads back.
     */
    public static BuyFragment getInstance(String lampId) {
        BuyFragment fragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", lampId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.md_buy_fragment, container, false);
        initView();
        return rootView;
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // Arguments are read here, before the requests start, so lampId is already set when either
        // callback checks it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            lampId = bundle.getString("data");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerView groupRv = rootView.findViewById(R.id.groupRv);
        groupRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        LampApi.getLampList(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // Results that arrive after the host activity is finishing are dropped.
                if (ActivityUtils.isFinishing(getActivity())) return;
                onLampsLoaded();
                try {
                    // The body goes through TextTransform.transform before parsing; the lamp array
                    // sits under "content".
                    String content = TextTransform.transform(result.body());
                    JSONObject json = new JSONObject(content);
                    String dataStr = json.getString("content");
                    lampList = new Gson().fromJson(dataStr, new TypeToken<List<LampModel>>() {
                    }.getType());
                    // Reversed so the server's last entry is shown first.
                    Collections.reverse(lampList);
                    List<List<LampModel>> modelList = groupIntoRows(lampList);
                    // A new adapter is set on every call, so a network result replaces the one
                    // built from the cache.
                    BuyLampAdapter adapter = new BuyLampAdapter(getActivity(), modelList);
                    recyclerView.setAdapter(adapter);
                    // Only ids without the "###" marker jump here; marked ids are handled by the
                    // group list callback.
                    if (!TextUtils.isEmpty(lampId) && !jumped && !lampId.contains("###")) {
                        jumped = true;
                        SelreTorDetailActivity.Companion.startActivity(getActivity(),lampId,null,null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCacheSuccess(HttpResult<String> result) {
                super.onCacheSuccess(result);
                // Cached data takes the same path as network data, which is why jumped guards the
                // jump.
                onSuccess(result);
            }

        });

        LampApi.getGroupLampList(new JsonCallback<List<GroupLampModel>>() {
            @Override
            public void onSuccess(HttpResult<List<GroupLampModel>> result) {
                if (ActivityUtils.isFinishing(getActivity())) return;
                try {
                    List<GroupLampModel> groupLampList = result.body();
                    // A null or empty list leaves groupRv without an adapter.
                    if (null != groupLampList && groupLampList.size() > 0) {
                        for (GroupLampModel lampModel : groupLampList) {
                            String desc = TextTransform.transform(lampModel.getName());
                            lampModel.setName(desc);
                        }
                        // An odd count gets one empty model so every row has two entries: 5 packs
                        // become 6, giving 3 rows with the last right slot empty.
                        if (groupLampList.size() % 2 == 1) {
                            GroupLampModel model = new GroupLampModel();
                            groupLampList.add(model);
                        }
                        List<GroupLampList> groupLamps = new ArrayList<>();
                        for (int i = 0; i < groupLampList.size() / 2; i++) {
                            GroupLampList list = new GroupLampList();
                            list.setGroupLamp1(groupLampList.get(i * 2));
                            list.setGroupLamp2(groupLampList.get(i * 2 + 1));
                            groupLamps.add(list);
                        }
                        GroupAdapter adapter = new GroupAdapter(getActivity(), groupLamps);
                        groupRv.setAdapter(adapter);
                        if (!TextUtils.isEmpty(lampId) && !jumped && lampId.contains("###")) {
                            // The pack id is the text after the first marker: "x###42" gives "42".
                            String id = lampId.split("###")[1];

                            // Stops at the first pack with a matching non-empty pack_id.
                            for (int i = 0; i < groupLampList.size(); i++) {
                                if (!TextUtils.isEmpty(groupLampList.get(i).getPack_id()) && groupLampList.get(i).getPack_id().equals(id)) {
                                    jumped = true;
                                    SuperGroupLampDetailActivity.Companion.startActivity(getActivity(), groupLampList.get(i).getPack_id());
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onCacheSuccess(HttpResult<List<GroupLampModel>> result) {
                super.onCacheSuccess(result);
                onSuccess(result);
            }

        });
    }

    public final void onLampsLoaded() {
    }

    /**
     * 分组
     */
    public final List<List<LampModel>> groupIntoRows(List<LampModel> list) {
        // Drops lamps with is_show 0, and lamps whose end_time in seconds is set and not after
        // now; an end_time of 0 or less counts as no end. For example, an end_time one hour ahead
        // is kept and one a second in the past is removed.
        for (Iterator<LampModel> iterator = list.iterator(); iterator.hasNext(); ) {
            LampModel model = iterator.next();
            if (model.getIs_show() != 0 && (model.getEnd_time() <= 0 || model.getEnd_time() - System.currentTimeMillis() / 1000 > 0)) {
                continue;
            }
            iterator.remove();
        }

        // Pads in place to a multiple of three with empty LampModel entries. Four lamps get two
        // pads, the same instance added twice, for 6; five lamps get one pad for 6.
        if (list.size() % 3 == 1) {
            LampModel model = new LampModel();
            list.add(model);
            list.add(model);
        } else if (list.size() % 3 == 2) {
            LampModel model = new LampModel();
            list.add(model);
        }
        List<List<LampModel>> modeList = new ArrayList<>();
        List<LampModel> group = new ArrayList<>();
        // Each full run of three closes a row, and after padding no partial group is left over. An
        // empty list gives no rows.
        for (int i = 0; i < list.size(); i++) {
            group.add(list.get(i));
            if (i % 3 == 2) {
                modeList.add(group);
                group = new ArrayList<>();
            }
        }
        return modeList;
    }
}
