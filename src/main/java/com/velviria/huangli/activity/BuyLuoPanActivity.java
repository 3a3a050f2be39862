/*
 * Shows the purchase screen for the compass: a list of guide items built from parallel resource
 * arrays, an unlock button styled with a price from an online parameter, and a VIP button.
 * onCreate reads the stored purchase flag and registers a broadcast receiver, then sets up the
 * views, the items and the list, in that order. Tapping the unlock button starts payment through
 * PayResultHandler, which needs onActivityResult forwarded to it. On success the order is
 * uploaded, and a failed upload comes back through reUnloadOrder as a retry dialog.
 */
package com.velviria.huangli.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.huangli.R;
import com.velviria.huangli.bean.LorneToRecordModel;
import com.velviria.huangli.bean.GuideItem;
import com.velviria.huangli.util.LorneToOrderUploader;
import com.velviria.huangli.util.LorneToPayState;
import com.velviria.huangli.util.MiscUtils;
import com.velviria.huangli.util.PayResultHandler;

import adapter.LuoPanBuyAdapter;

import analytics.OnlineParamManager;

import callback.PayCallback;
import loader.LoaderOptions;

import almanac.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.AdsActivity;

/**
 * @desc ：风水罗盘购买页
 */
public class BuyLuoPanActivity extends AdsActivity implements PayCallback, LoaderOptions, LuoPanBuyAdapter.OnBuyItemClickListener, View.OnClickListener {

    // 页面变量
    public PayResultHandler payHelper;
    /**
     * Created in onCreate, where it is read once for the purchase flag before any view is set up.
     */
    public LorneToPayState payConfig;

    public RecyclerView buyList;

    public List<GuideItem> buyItems;
    public Button luoPanBuyButton;        // 罗盘解锁
    public Button vipBuyButton;        // Vip 购买

    public boolean enabled = true;

    /**
     * Any broadcast with the sync-order action opens LuoFeiActivity with paySuccess set to true,
     * whatever extras the broadcast carries, and then finishes this screen. SINGLE_TOP reuses an
     * instance that is already on top of the task instead of stacking a second one.
     */
    public class UnlockBro extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent toLuoPan = new Intent(BuyLuoPanActivity.this, LuoFeiActivity.class);
            toLuoPan.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            toLuoPan.putExtra("paySuccess", true);
            startActivity(toLuoPan);
            finish();
        }
    }

    public UnlockBro unlockReceiver;

    public LuoPanBuyAdapter luoPanBuyAdapter;

    /**
     * Copied from payConfig in onCreate. initView reads it, so it must be set before initView
     * runs.
     */
    public boolean payJiXiangLuoPan;  // 是否支付了吉祥罗盘

    /**
     * RECEIVER_NOT_EXPORTED means only broadcasts from within this app reach the receiver, which
     * is unregistered again in onDestroy.
     */
    public final void registerUnlockReceiver() {
        this.unlockReceiver = new UnlockBro();
        IntentFilter filter = new IntentFilter("com.velviria.lorneto.pass.receiver.syncorder");
        registerReceiver(unlockReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Must run after initView and loadBuyItems: buyList has to be found already, and the adapter
     * is handed the current buyItems list.
     */
    public final void setupRecyclerView() {
        luoPanBuyAdapter = new LuoPanBuyAdapter(this, this);
        luoPanBuyAdapter.setLuoPanBuyBenas(buyItems);

        buyList.setLayoutManager(new LinearLayoutManager(this));
        buyList.setAdapter(luoPanBuyAdapter);
    }

    /**
     * Creates one GuideItem per title, taking the same index from the detail, image and subtitle
     * arrays. If titles and details differ in length it logs and returns, so buyItems is left
     * empty but not null and the adapter still gets a list.
     */
    public final void loadBuyItems() {
        buyItems = new ArrayList<>();
        String[] contents = getResources().getStringArray(R.array.luopan_position_detail);
        String[] titles = getResources().getStringArray(R.array.luopan_buy_title);
        String[] subTitles = getResources().getStringArray(R.array.luopan_position_sub);
        // The five images are matched to titles by position.
        int[] images = new int[]{R.mipmap.cai_img, R.mipmap.xi_img, R.mipmap.yang_img, R.mipmap.ying_img, R.mipmap.sheng_img};

        if (titles.length != contents.length) {
            Logger.e("title与detail长度必须匹配");
            return;
        }

        for (int i = 0; i < titles.length; i++) {
            buyItems.add(new GuideItem(titles[i], contents[i], images[i], subTitles[i]));
        }
    }

    public final void initView() {
        buyList = findViewById(R.id.luopan_buy_list);
        luoPanBuyButton = findViewById(R.id.alc_luopan_buy);
        vipBuyButton = findViewById(R.id.alc_vip_buy);

        // 购买了吉祥罗盘就隐藏
        if (payJiXiangLuoPan) {
            // Both purchase buttons are hidden once the compass has been bought.
            luoPanBuyButton.setVisibility(View.GONE);
            vipBuyButton.setVisibility(View.GONE);
        }

        // 判断价格显示
        try {
            // "18" is used as the fallback price. Any exception in this block is swallowed, so the
            // button keeps the text from its layout.
            String price = OnlineParamManager.getInstance().getKey(this, "fslp_caiwei_price", "18");

            // An empty price keeps the layout text. Otherwise the button gets two lines: a bold
            // 14dp label, then a 10dp label followed by the price. With the fallback, the second
            // line ends in "18元)".
            if (!price.isEmpty()) {
                SpannableString gou = new SpannableString(getString(R.string.luopan_pay_caiewi_txt));
                // Each colour span covers its whole piece of text, and the true flag makes the
                // size spans use dip units.
                gou.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE9CC")), 0, gou.length(), Spanned.SPAN_MARK_MARK);
                AbsoluteSizeSpan size = new AbsoluteSizeSpan(14, true);
                gou.setSpan(size, 0, gou.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan typeface = new StyleSpan(Typeface.BOLD);
                gou.setSpan(typeface, 0, gou.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                SpannableString price_s1 = new SpannableString(getString(R.string.luopan_pay_caiewi_price));
                price_s1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE9CC")), 0, price_s1.length(), Spanned.SPAN_MARK_MARK);
                AbsoluteSizeSpan size_g = new AbsoluteSizeSpan(10, true);
                price_s1.setSpan(size_g, 0, price_s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                SpannableString sp_price = new SpannableString(price + "元)");
                sp_price.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBA5F")), 0, sp_price.length(), Spanned.SPAN_MARK_MARK);
                // The 10dp span object is attached to a second string as well, and each
                // SpannableString keeps its own range for it.
                sp_price.setSpan(size_g, 0, sp_price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(gou);
                sb.append("\n");
                sb.append(price_s1);
                sb.append(sp_price);

                luoPanBuyButton.setText(sb);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void applyTopBarTitle(TextView tv) {
        super.applyTopBarTitle(tv);
        // The title is set after super, so it replaces whatever the base class wrote.
        tv.setText("定坐向");
    }

    public final void bindClickListeners() {
        // Both buttons share this activity's onClick.
        luoPanBuyButton.setOnClickListener(this);
        vipBuyButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_luo_pan);

        // Created first because goToPay and onActivityResult both use it.
        payHelper = new PayResultHandler(this);

        payConfig = new LorneToPayState(this);
        payJiXiangLuoPan = payConfig.getPayJiXiangLuoPan();

        requestTopView(true);

        // Registered before the views are set up, so it is in place before any payment can start.
        registerUnlockReceiver();
        initView();
        loadBuyItems();
        setupRecyclerView();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that is not registered. The error is logged so
        // that teardown still completes.
        try {
            unregisterReceiver(unlockReceiver);
        } catch (Exception e) {
            Log.e("errorLog", "reason：" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The payment result is interpreted only by payHelper; this activity adds no handling of
        // its own.
        if (payHelper != null) {
            payHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void goToPay() {
        List<PayParams.Products> products = new ArrayList<>();
        PayParams.Products p = new PayParams.Products();
        // A single product is sent, with a fixed product id and a degree parameter of "-1". The
        // record model is left empty.
        p.setId("100350038");
        JsonObject jo = new JsonObject();
        jo.addProperty("degree", "-1");
        p.setParameters(jo);

        products.add(p);
        PayParams payParams = PayParams.genPayParams(this, "10035", "lorneto", "user", new RecordModel(), products);
        // The payment outcome comes back through onActivityResult, which forwards it to payHelper.
        payHelper.goPay(getActivity(), payParams, "");
    }

    // 支付成功，上传订单信息
    @Override
    public void onPaySuccess(PayOrderModel result) {
        // If building the records or the payload throws, the exception is ignored, so no upload
        // starts and no retry dialog appears.
        try {
            // The record list and the upload payload both use the "lorneto_jishen" key. This
            // activity is passed as the callback, so reUnloadOrder can be invoked here.
            List<LorneToRecordModel> rc = LorneToOrderUploader.getLorneToRecordModel(result, "lorneto_jishen");
            JSONObject jp = LorneToOrderUploader.getUploadStr("lorneto_jishen", result.getOrderId());
            LorneToOrderUploader.getInstant().startUploadData(this.getActivity(), jp, rc, this);
        } catch (Exception e) {

        }
    }

    /**
     * A failed payment leaves the screen unchanged.
     */
    @Override
    public void onPayFail() {
    }

    /**
     * Called when an upload fails. It receives the same payload and records, so a retry sends them
     * again unchanged.
     */
    @Override
    public void reUnloadOrder(final JSONObject joStr, final List<LorneToRecordModel> rc) {
        // The dialog being shown and each button tap are logged under one event name, each with a
        // different label.
        MiscUtils.addTongji(getApplicationContext(), "reunload_order_alert_show", "显示弹窗");

        // The message comes from an online parameter and falls back to the built-in text.
        String tip = OnlineParamManager.getInstance().getKey(this, "payAlert", "订单内容上传失败，请重试或联系客服");

        new AlertDialog.Builder(this)
                .setMessage(tip).setTitle("温馨提示")
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MiscUtils.addTongji(getApplicationContext(), "reunload_order_alert_show", "点击重试");
                        // This activity is passed again as the callback, so a further failure
                        // comes back here and shows the dialog again.
                        LorneToOrderUploader.getInstant().startUploadData(getActivity(), joStr, rc, BuyLuoPanActivity.this);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MiscUtils.addTongji(getApplicationContext(), "reunload_order_alert_show", "点击取消");
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        // Only the unlock button is handled: it logs a click event and then starts payment.
        if (v == luoPanBuyButton) {
            MiscUtils.addTongji(this, "cawei_buy_bottom_btn_click");
            goToPay();
        }
    }
}
