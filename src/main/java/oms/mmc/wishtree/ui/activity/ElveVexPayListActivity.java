/*
 * Loads the purchasable plate list from ElveVexDao and shows it in a three-column grid. onCreate
 * must run initView, initData and then initRecyclerView, because the last one needs both the
 * buttons and payList. A tap on an item passes that item's wish id to the choose-detail screen and
 * logs a click event with the id. The explain dialog opens from its button, or on its own when
 * PlatePayPrefs reports a first showing.
 */
package oms.mmc.wishtree.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aldalor.adapter.ElveVexAdapter;

import java.util.ArrayList;

import aldalor.data.ElveVexDao;

import base.BaseWishActivity2;

import aldalor.PlatePayExplainDialog;

import oms.mmc.wishtree.R;
import oms.mmc.wishtree.wrapper.WishPlatePayWrapper;

import app.elvevex.PlatePayPrefs;
import app.elvevex.WishNavigator;
import app.elvevex.WishUtils;

import common.EventIds;
import common.ItemClickListener;

/**
 * Grid of purchasable wish plates, three per row. Tapping a plate opens ElveVexChooseDetail for
 * that plate's wish id.
 */
public class ElveVexPayListActivity extends BaseWishActivity2 implements View.OnClickListener {

    public TextView backButton, explainButton;
    public RecyclerView recyclerView;
    public ElveVexAdapter adapter;
    public ArrayList<WishPlatePayWrapper> payList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishingtree_activity_main);
        initView();
        // initData must come before initRecyclerView, which hands payList to the adapter.
        initData();
        initRecyclerView();
        hideLoading();
    }

    public final void initData() {
        WishUtils.getCurNetTime(this);
        payList = ElveVexDao.getInstance().getPayList(this);
    }

    public final void initView() {
        backButton = (TextView) findView(R.id.btn_back);
        explainButton = (TextView) findView(R.id.explain_btn);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.explain_btn) {
            showExplainDialog();
        }
    }

    public final void initRecyclerView() {
        backButton.setOnClickListener(this);
        explainButton.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.main_recyclerView);
        adapter = new ElveVexAdapter(this);
        adapter.setDataAndNotify(payList);
        adapter.setOnItemClickLitener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, View view1, int position) {
                // The adapter position indexes payList directly, because the same list was given
                // to the adapter.
                WishPlatePayWrapper elveVexPayWrapper = payList.get(position);
                WishNavigator.showElveVexChooseDetail(getActivity(), elveVexPayWrapper.getWishId(), 1);
                onEvent(EventIds.WT_GOUMAI_ELVEVEX_CLICK, "\u8bb8\u613f\u6811-\u8d2d\u4e70\u9875-\u8bb8\u613f\u724c-\u70b9\u51fb :" + elveVexPayWrapper.getWishId());
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // On a first showing, the explain dialog appears as soon as the grid is set up.
        if (PlatePayPrefs.isFirstShowPlatePayListExplain()) {
            showExplainDialog();
        }
    }

    public final void showExplainDialog() {
        new PlatePayExplainDialog(getActivity()).show();
    }
}
