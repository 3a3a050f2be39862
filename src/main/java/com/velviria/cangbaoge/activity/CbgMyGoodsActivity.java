/*
 * Shows the signed-in user's purchased items, read from a local store, with an empty-state layout
 * and buy button when there are none. initView finds the views, sets up the list adapter and its
 * two click listeners, does the first load and calls loadDaxianList; onResume reloads the list
 * each time the screen comes back. A broadcast with action "qifutai_daxian_update" runs
 * loadDaxianList again, which fetches a server list and hands it to the same adapter. The popup
 * opened by an item click is kept in popupWindow so that onActivityResult can pass the returned
 * area values into it.
 */
package com.velviria.cangbaoge.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.adapter.MyGoodsAdapter;

import app.callback2.StringCallback;

import base.BaseActivity;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.ui.GongQingDaoJiaPopup;

import goods.db.GoodsDao;

import viewbinding.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import app.login.facade.LoginManager2;

import org.json.JSONArray;
import org.json.JSONObject;

import net.sydalor.HttpResult;

import sdk.AppSdk;
import util.CbgApi;
import util.CbgNavigator;
import util.GongQingEventTracker;
import analytics.AnalyticsUtil;
import util.UserUtils;

/**
 * 藏宝阁 - 我的圣品
 */
public class CbgMyGoodsActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public TextView rightText;
    public LinearLayout orderLayout;
    public Button buyButton;
    public RecyclerView goodsRecycler;
    /**
     * Created in initView; loadDaxianList returns early while this is still null.
     */
    public MyGoodsAdapter mMyGoodsAdapter;


    /**
     * Read once in initView, so signing in or out while this screen is open does not change
     * whether the orders link is shown.
     */
    public String accessToken;
    /**
     * Replaced on every load from GoodsDao; null and empty both count as having no items.
     */
    public List<ShengPin> shengPinPays;
    /**
     * Holds the popup from the latest item click and stays set after it is dismissed, so later
     * activity results still reach it.
     */
    public GongQingDaoJiaPopup popupWindow;
    /**
     * These area fields keep the last values that arrived with result code 2; until then they are
     * 0 and null.
     */
    public int areaId;
    public String country;
    public String province;
    public String city;
    public String district;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls stay paired over the
     * activity's life.
     */
    public DaxianUpdateReceiver daxianReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_mygoods_layout);
        initView();
        // initView has already run the first loadDaxianList by this point; the receiver only
        // repeats it when the broadcast arrives.
        daxianReceiver = new DaxianUpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qifutai_daxian_update");
        registerReceiver(daxianReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(daxianReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        shengPinPays = GoodsDao.getInstance(getActivity()).getShengPinPaysInfo();
        // A non-empty list hides the empty-state layout and shows the recycler; null or an empty
        // list does the reverse.
        if (shengPinPays != null && shengPinPays.size() > 0) {
            orderLayout.setVisibility(View.GONE);
            mMyGoodsAdapter.setUserData(shengPinPays);
            goodsRecycler.setVisibility(View.VISIBLE);
        } else {
            orderLayout.setVisibility(View.VISIBLE);
            goodsRecycler.setVisibility(View.GONE);
        }
    }

    public final void initView() {
        orderLayout = (LinearLayout) ViewFinder.findView(this, R.id.cbg_order_linearlayout);
        rightText = (TextView) ViewFinder.findView(this, R.id.cbg_top_right);
        accessToken = UserUtils.getAccessToken(CbgMyGoodsActivity.this);
        buyButton = (Button) ViewFinder.findView(this, R.id.cbg_mygoods_gotobuy_btn);
        buyButton.setOnClickListener(this);
        // A null or empty token hides the orders link, and no click listener is attached to it.
        if (accessToken != null && !accessToken.equals("")) {
            rightText.setText(R.string.cbg_goods_orders);
            rightText.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
            rightText.setOnClickListener(this);
        } else {
            rightText.setVisibility(View.GONE);
        }
        titleText = (TextView) ViewFinder.findView(this, R.id.cbg_top_title);
        titleText.setText(R.string.cbg_main_my_treasure);
        ViewFinder.findView(this, R.id.cbg_back_btn).setOnClickListener(this);
        goodsRecycler = (RecyclerView) ViewFinder.findView(this, R.id.cbg_mygoods_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        goodsRecycler.setLayoutManager(linearLayoutManager);

        //recycler adapter
        mMyGoodsAdapter = new MyGoodsAdapter(this);
        goodsRecycler.setAdapter(mMyGoodsAdapter);
        // Each item tap builds a new popup for that item, dims the window, and shows the popup
        // centred on the decor view.
        mMyGoodsAdapter.setOnGongQingDaoJiaListener(new MyGoodsAdapter.DaoJiaItemClickListener() {

            @Override
            public void onGongQingDaoJiaItemClick(ShengPinBaseInfo itemInfo) {
                //供请道驾点击事件
                GongQingEventTracker.gongqingdaojiaClickEvent(getActivity());
                popupWindow = new GongQingDaoJiaPopup(getActivity(), itemInfo);

                popupWindow.initWindow();
                popupWindow.setAnimaStyle(R.style.Popupwindow);
                popupWindow.setOnDismissListener(new PopupDismissListener());
                // Dims the whole window to half opacity before showing; PopupDismissListener sets
                // it back to 1.0 when the popup closes.
                setAlphaOf(0.5f);
                if (popupWindow != null && !popupWindow.isShowing()) {// 显示popup
                    popupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            }
        });
        mMyGoodsAdapter.setOnLookAtShengPinListener(new MyGoodsAdapter.LookAtItemClickListener() {

            @Override
            public void onLookAtItemClick(ShengPinBaseInfo shengPinTmp,
                                          ShengPin shengPinPays) {
                // Opens the detail screen with both the item's base info and the user's purchase
                // record for it.
                CbgNavigator.goToShengPinDetail(getActivity(), shengPinTmp, shengPinPays);
            }
        });

        // Same list load and visibility switch as in onResume, run here so the list is filled
        // before the screen is first shown.
        shengPinPays = GoodsDao.getInstance(getActivity()).getShengPinPaysInfo();
        if (shengPinPays != null && shengPinPays.size() > 0) {
            orderLayout.setVisibility(View.GONE);
            mMyGoodsAdapter.setUserData(shengPinPays);
            goodsRecycler.setVisibility(View.VISIBLE);
        } else {
            orderLayout.setVisibility(View.VISIBLE);
            goodsRecycler.setVisibility(View.GONE);
        }

        // Runs after the adapter exists, so the adapter check inside loadDaxianList passes on this
        // call.
        loadDaxianList();
    }

    public class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // 关闭popup使背景变亮
            setAlphaOf(1.0f);
        }
    }

    /**
     * Changes the alpha of the whole activity window through its layout params; the params must be
     * written back with setAttributes for the change to apply. FLAG_DIM_BEHIND stays set after the
     * first call.
     */
    public final void setAlphaOf(float value) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = value;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Returns without a request unless the app id equals "2000", the adapter exists and the user
     * is logged in; otherwise it fetches the list on a callback.
     */
    public final void loadDaxianList() {
        String appid = AppSdk.getInstance(this).getAppId();
        if (!appid.equals("2000")) {
            return;
        }
        if (mMyGoodsAdapter == null) {
            return;
        }
        if(!LoginManager2.getMsgHandler().isLogin()){
            return;
        }
        CbgApi.getDaxianList(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                try {
                    // The body must be an object with an integer "status" and a "content" string
                    // that itself holds a JSON array. For example, status 1 with content
                    // [{"list_id":"7","name":"a"}] yields one DaxianItem("7","a").
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("status");
                    // Any status other than 1 leaves the adapter's current list untouched.
                    if (code == 1) {
                        String contentStr = jsonObject.getString("content");
                        JSONArray jsonArray = new JSONArray(contentStr);
                        List<DaxianItem> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject js = jsonArray.getJSONObject(i);
                            String listId = js.getString("list_id");
                            String name = js.getString("name");
                            DaxianItem di = new DaxianItem(listId, name);
                            list.add(di);
                        }
                        // The list is handed over only when it is non-empty, so an empty array
                        // also keeps the previous list.
                        if (list.size() > 0) {
                            mMyGoodsAdapter.setDaXianList(list);
                        }
                    }
                } catch (Exception e) {
                    // A missing key or malformed JSON lands here; items parsed before the error
                    // are dropped, because the list is only passed on after the loop.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Pairs an id and a display name from one entry of the server list; both are kept as strings.
     */
    public class DaxianItem {
        public String listId;
        public String name;

        public DaxianItem(String id, String nm) {
            listId = id;
            name = nm;
        }

        public String getListId() {
            return listId;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Refetches the server list when the update broadcast arrives; it is registered only while
     * this activity exists.
     */
    public class DaxianUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDaxianList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 carries the area extras. They are applied only when popupWindow
        // exists, which means an item click has happened first.
        if (resultCode == 2 && popupWindow != null) {
            // Defaults to 0 when the "area" extra is absent.
            areaId = data.getIntExtra("area", 0);
            country = data.getStringExtra("country");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            popupWindow.setAreaId(areaId);
            popupWindow.setCountryStr(country);
            popupWindow.setProvinceStr(province);
            popupWindow.setCityStr(city);
            popupWindow.setDistrictStr(district);
            // Called after all five setters, so the popup sees the full set of area values
            // together.
            popupWindow.setAreaResult();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: back closes the screen, the top-right link opens the web order
        // page, and the buy button goes to the main screen.
        int vID = v.getId();
        if (vID == R.id.cbg_back_btn) {
            this.finish();
        } else if (vID == R.id.cbg_top_right) {
            // 我的订单
            AnalyticsUtil.onEvent(getApplicationContext(), "藏宝阁_我的_圣品订单：v1024_cbg_my_order");
            // The URL is built from the shop host chosen by the debug flag, then the myorder path,
            // then the access token (read fresh here, not taken from the accessToken field), then
            // the channel.
            String webStr = CbgApi.getInstance(CbgMyGoodsActivity.this).getShopHost(AppSdk.Debug) + "/index.php?s=shop&c=myorder&access_token=" + UserUtils.getAccessToken(CbgMyGoodsActivity.this) + "&channel=" + UserUtils.getShopChannel(CbgMyGoodsActivity.this);
            //跳转商城订单供请结点击事件
            GongQingEventTracker.myGoodsDetailOrderClickEvent(this);
            AppSdk.getInstance(this).getCangBaoGeClick().gotoWeb(CbgMyGoodsActivity.this, webStr);
        } else if (vID == R.id.cbg_mygoods_gotobuy_btn) {
            // 去购买
            AnalyticsUtil.onEvent(getApplicationContext(), "藏宝阁_我的_请卡：v1024_cbg_my_qingka");
            CbgNavigator.goToMainActivity(this);
        }
    }

    /**
     * Left empty; loading happens in initView and onResume instead.
     */
    @Override
    public void initDatas() {

    }
}
