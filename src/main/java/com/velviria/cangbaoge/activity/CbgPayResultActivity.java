/*
 * Shows the result screen after a purchase: the bought item's picture, a tip built from the
 * "serviceid" extra, and a horizontal row of recommended items. onCreate reads the "serviceid" and
 * "shengpinbaseinfo" extras, then initView builds the views and the adapter, then initData
 * requests recommendations. onSuccess parses them into recommendList, and onFinish either hides
 * the section or hands the list to the adapter. Tapping a recommendation opens its detail page,
 * and the back button, the look button and the item image all close the screen.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.adapter.TuiJianAdapter;

import ui.BaseActivity;

import app.callback2.StringCallback;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinTuiJian;

import app.data.BaseData2;
import app.data.ResponseParser;

import goods.db.GoodsDao;

import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.sydalor.HttpResult;

import util.CbgApi;
import util.CbgNavigator;

public class CbgPayResultActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView goodsImage;
    public TextView tipText;
    public Button lookButton;
    public RecyclerView recommendRecycler;
    public TextView recommendTipText;
    public TuiJianAdapter recommendAdapter;
    /**
     * Stays null until a successful response is parsed; onFinish treats null the same as empty.
     */
    public List<ShengPinTuiJian> recommendList;

    public String serviceId;
    /**
     * Required: initView reads its picture and initData reads its goods id, both straight after
     * onCreate reads the extra.
     */
    public ShengPinBaseInfo goodsInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_pay_success_activity);
        Intent intent = getIntent();
        serviceId = intent.getStringExtra("serviceid");
        goodsInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");
        // Must come before initData, because the callback's onFinish uses the recycler, the tip
        // text and the adapter that initView creates.
        initView();
        initData();
    }

    public final void initData() {
        // Asks for "recommend" data for this item's goods id; the response is expected to contain
        // a "recommend_goods" array.
        CbgApi.getInstance(CbgPayResultActivity.this).getTuiJianShengPin("recommend", goodsInfo.getGoods_id(), new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData2 baseData2 = ResponseParser.convert(response.body());
                if (baseData2.isSuccess()) {
                    JSONObject record;
                    try {
                        record = new JSONObject(baseData2.getContent());
                        JSONArray recommend = record.getJSONArray("recommend_goods");
                        int length = recommend.length();
                        // A new list is started only after "recommend_goods" is found; if a
                        // JSONException occurs mid-loop, the items added so far remain and are
                        // shown.
                        recommendList = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = recommend.optJSONObject(i);
                            ShengPinTuiJian tuiJian = new ShengPinTuiJian();
                            // The opt getters give 0 or "" for missing keys, so an entry with no
                            // fields still becomes a recommendation with id 0.
                            int goodsId = item.optInt("goods_id");
                            String name = item.optString("goods_name");
                            String thumpPic = item.optString("goods_thump_pic");
                            tuiJian.setGoods_id(goodsId);
                            tuiJian.setGoods_name(name);
                            tuiJian.setGoods_thump_pic(thumpPic);
                            recommendList.add(tuiJian);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (recommendList == null || recommendList.size() == 0) {
                    recommendTipText.setVisibility(View.GONE);
                    recommendRecycler.setVisibility(View.GONE);
                } else {
                    recommendAdapter.setShengPinTuiJianData(recommendList);
                }
            }
        });
    }

    public final void initView() {
        findViewById(R.id.cbg_back_btn).setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.cbg_top_title);
        titleText.setText(R.string.cbg_pay_success);

        goodsImage = (ImageView) findViewById(R.id.cbg_result_sp_img);
        goodsImage.setOnClickListener(this);
        // Shows the default drawable as a placeholder while the thumbnail loads.
        ImageLoader2.getInstance().loadUrlImage(this, goodsInfo.getGoods_thump_pic(),
                goodsImage, R.drawable.cbg_sp_detail_default);
        tipText = (TextView) findViewById(R.id.cbg_result_tip_tv);
        // Inserts serviceId into the string resource; String.valueOf turns a missing extra into
        // the text "null".
        String tip = String.format(getString(R.string.cbg_pay_success_expire_day),
                String.valueOf(serviceId));
        tipText.setText(tip);
        lookButton = (Button) findViewById(R.id.cbg_result_lookat_btn);
        lookButton.setOnClickListener(this);

        recommendRecycler = (RecyclerView) findViewById(R.id.cbg_tuijian_shengpin_rv);
        recommendTipText = (TextView) findViewById(R.id.cbg_result_tuijian_tip_tv);
        recommendAdapter = new TuiJianAdapter(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recommendRecycler.setLayoutManager(mLinearLayoutManager);
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setOnTuiJianItemClickListener(new TuiJianAdapter.TuiJianItemClickListener() {
            @Override
            public void onItemClick(ShengPinTuiJian spTuiJianRecommend) {
                int goodsId = spTuiJianRecommend.getGoods_id();
                // A recommendation carries only an id, a name and a thumbnail, so the full base
                // info is looked up locally by goods id before navigating.
                ShengPinBaseInfo goodsInfo = GoodsDao.getInstance(getActivity()).findShengPinByGoodsId(goodsId);
                CbgNavigator.goToShengPinDetail(getActivity(), goodsInfo);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // All three handled views close this screen and return to the one below it.
        int vID = v.getId();
        if (vID == R.id.cbg_back_btn) {// 返回
            this.finish();
        } else if (vID == R.id.cbg_result_lookat_btn) {// 查看我的圣品
            this.finish();
        } else if (vID == R.id.cbg_result_sp_img) {// 查看我的圣品
            this.finish();
        }
    }
}
