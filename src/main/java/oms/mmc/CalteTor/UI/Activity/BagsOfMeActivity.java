/*
 * Fetches the user's paid orders, turns each into a FuDai and shows them in a three-column grid;
 * tapping one opens its detail screen for a result. The returned-bag marks written by
 * BagReturnActivity are checked while the list is built. When the detail screen answers 2, the
 * whole list is fetched and filtered again, so the returned bag disappears. toBags is static and
 * touches only its arguments and those marks.
 */
package oms.mmc.CalteTor.UI.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

import almanac.DeviceUtils;
import app.base2.FullScreenActivity;
import app.login.facade.LoginManager2;
import oms.mmc.CalteTor.Adapter.BagsOfMeRecyclerViewAdapter;
import oms.mmc.CalteTor.Bean.FuDai;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.liba_fudai.R;

/**
 * 我的福袋：the bags the user has paid for (paid orders of the bag products, whose parameters are
 * the FuDai fields written in BagDealActivity), less those returned in BagReturnActivity. A bag
 * opens in BagDetailOfMeActivity.
 */
public class BagsOfMeActivity extends FullScreenActivity implements View.OnClickListener {

    public ImageView toolbarLeftBtn;
    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    public BagsOfMeRecyclerViewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caltetor_activity_bags_of_me);
        initView();
        loadBags();
    }

    public final void initView() {
        toolbarLeftBtn = (ImageView) findViewById(R.id.toolbar_left_btn);
        toolbarLeftBtn.setVisibility(View.VISIBLE);
        toolbarLeftBtn.setOnClickListener(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.CalteTor_mybags);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_bags);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The list starts empty, and each load replaces it as a whole.
        adapter = new BagsOfMeRecyclerViewAdapter(this, R.layout.caltetor_item_recyclerview_main, new ArrayList<FuDai>()) {
            @Override
            public void convert(BaseViewHolder helper, final FuDai item) {
                super.convert(helper, item);
                // The listener is set on every bind and captures the item bound at that time, so a
                // recycled cell opens its current bag.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openBag(item);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /** Paid orders of both bag levels, of this device and of the logged-in user. */
    public final void loadBags() {
        // Stays empty when there is no LoginManager2 instance or nobody is logged in.
        String userId = "";
        LoginManager2 loginManager = LoginManager2.getMsgHandler();
        if (loginManager != null && loginManager.isLogin()) {
            userId = loginManager.getUserId();
        }
        PayRequest.reqOrders(this, "caltetor_bags", DeviceUtils.getUUID(this), userId, "",
                new String[]{"paid"}, PayHelper.CALTETOR_POINT_V3, 1, 1000,
                new ResultCallback<ResultModel<PayOrderModel>>() {
                    @Override
                    public void onCallBack(ResultModel<PayOrderModel> result) {
                        // The answer can arrive after the screen has been closed; it is then
                        // dropped instead of being fed to the adapter.
                        if (isFinishing()) {
                            return;
                        }
                        adapter.setNewData(toBags(BagsOfMeActivity.this, result));
                    }
                });
    }

    /** The FuDai in each order's product parameters; orders without a bag id or level are skipped. */
    public static List<FuDai> toBags(Context context, ResultModel<PayOrderModel> result) {
        List<FuDai> bags = new ArrayList<>();
        // A null result or a null list gives an empty grid, not an error.
        if (result == null || result.getList() == null) {
            return bags;
        }
        Gson gson = new Gson();
        for (PayOrderModel order : result.getList()) {
            try {
                // Only the first product of each order is read, and its params JSON holds the
                // FuDai fields. No products or bad JSON throw, and missing fields fail the check
                // below. Either way only that order is skipped.
                FuDai fuDai = gson.fromJson(order.getProducts().getList().get(0).getPivot().getParams(), FuDai.class);
                if (fuDai == null || TextUtils.isEmpty(fuDai.getFudai_id()) || TextUtils.isEmpty(fuDai.getFudai_level())) {
                    continue;
                }
                // The order id replaces any id in the params. It must be set before isReturned,
                // whose key falls back to it when list_id is empty.
                fuDai.setId(order.getOrderId());
                if (!BagReturnActivity.isReturned(context, fuDai)) {
                    bags.add(fuDai);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bags;
    }

    public final void openBag(FuDai fuDai) {
        Intent intent = new Intent(this, BagDetailOfMeActivity.class);
        intent.putExtra("ext_data_3", fuDai);
        // onActivityResult matches this code 100.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BagDetailOfMeActivity passes on 2 when its bag was returned: the list is read again.
        if (requestCode == 100 && resultCode == 2) {
            loadBags();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_left_btn) {
            finish();
        }
    }
}
