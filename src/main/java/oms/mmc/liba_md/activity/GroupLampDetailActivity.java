/*
 * Shows a purchase screen for the lamp group passed in the intent extra "lamp", where the user
 * picks one of four durations and pays for every lamp in the group in one payment. initView wires
 * the views, preselects a duration and fills prices chosen by the group size. The pay button
 * checks MdConfig, then pay2 builds one product and one QiFuLampOrder per lamp id and hands the
 * PayParams to the configured click handler. onActivityResult later reads the lampOrders that pay2
 * left behind, sends them with the payment's order id to LampApi, broadcasts a refresh and closes.
 * A back press can show a VIP dialog once before leaving.
 */
package oms.mmc.liba_md.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import app.event.EventLogger;
import app.event.LampApi;
import app.event.PayPriceHelper;
import app.guide.CouponUtils;
import app.guide.FloatingDotParticle;
import app.guide.ImageSprite;
import app.guide.LampEffectDialog;
import app.guide.LoadingDialog;
import app.guide.VipBackDialogs;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import analytics.OnlineParamManager;
import almanac.DaoLiangPlug;
import image.ImageLoader2;
import net.sydalor.HttpResult;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.liba_md.MDMainActivity;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.model.GroupLampModel;
import oms.mmc.liba_md.model.QiFuLampOrder;
import oms.mmc.liba_md.view.ShapeFlowView;
import oms.mmc.liba_md.view.VerticalTextView;
import oms.mmc.liba_md.view.VipJoinView;

public class GroupLampDetailActivity extends AppCompatActivity {

    /**
     * Group being shown; onCreate finishes at once when the extra is missing, so every later
     * method relies on it being non-null.
     */
    public GroupLampModel lamp;
    public ShapeFlowView shapeFlowView;
    public ImageView lampImageView;
    /**
     * Index 0..3 used both into lamp.getPays() and into the four comma-separated pay ids; the
     * radio listener and the default_pay scan in initView change it.
     */
    public int selectedPayIndex = 3;   // 默认选择购买三年
    /**
     * Filled by pay2 with one order per lamp and read after payment in onActivityResult; an empty
     * list makes the result handler skip order creation.
     */
    public List<QiFuLampOrder> lampOrders = new ArrayList<>();
    /**
     * Cleared once the VIP dialog has been shown, so the next back press leaves the screen.
     */
    public boolean showExitDialog = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_group_detail_activity);
        lamp = (GroupLampModel) getIntent().getSerializableExtra("lamp");
        // Without a lamp nothing can be drawn or sold, so the screen closes before initView runs.
        if (lamp == null) {
            finish();
            return;
        }
        initView();
        EventLogger.onEvent("qfmd_lamp_group_detail", "进入：" + lamp.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate finished before initView assigned the
        // view.
        if (shapeFlowView != null) {
            shapeFlowView.reset();
            shapeFlowView = null;
        }
    }

    public final void initView() {
        lampImageView = findViewById(R.id.qfmdDetailLampView);
        ImageLoader2.getInstance().loadUrlImage(this, lamp.getLampImageUrl(), lampImageView, R.drawable.qifu_lamp_default);

        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView imageView = findViewById(R.id.qifu_qingdeng_bg_hua);
        // The background is swapped only when MdConfig's platform check is true; the same check
        // hides the effect button below.
        if (MdConfig.getInstance().isHuawei()) {
            imageView.setBackgroundResource(R.drawable.lj_md_lamp_bg);
        }
        TextView titleNameView = findViewById(R.id.qfmdTitleNameView);
        titleNameView.setText(lamp.getName());
        ImageView bg = findViewById(R.id.qfmdMainTopBg);
        bg.setBackgroundResource(R.drawable.qifu_main_top_bg2);
        TextView gongxiao = findViewById(R.id.qfmdTitleRightView);
        gongxiao.setText(R.string.md_gongxiao);
        if (MdConfig.getInstance().isHuawei()) {
            gongxiao.setVisibility(View.GONE);
        }
        gongxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LampEffectDialog lampEffectDialog = new LampEffectDialog(GroupLampDetailActivity.this);
                lampEffectDialog.setData(lamp.getProfile(), lamp.getDesc(),
                        lamp.getEffect(), lamp.getTarget());
                lampEffectDialog.show();
                EventLogger.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao", "功效弹窗");
            }
        });

        //粒子效果
        shapeFlowView = (ShapeFlowView) findViewById(R.id.qfmdDetailLiZi);
        List<ImageSprite> spritelist = new ArrayList<ImageSprite>();
        if (spritelist.size() <= 0) {
            // Builds ten particles, each given a random value in [0, 60) and 0.5f, bound to the
            // flow view.
            for (int i = 0; i < 10; i++) {
                spritelist.add(new FloatingDotParticle(Math.random() * 60, 0.5f, shapeFlowView));
            }
        }
        List<ImageSprite> getspritelist = shapeFlowView.getShapeEntity();
        if (getspritelist != null) {
            // The new list is installed and the animation started only when the view reports a
            // list of size 0 or above 10; a list of 1 to 10 sprites is kept, and a null list
            // starts nothing.
            if (getspritelist.size() > 10 || getspritelist.size() <= 0) {// 不符合就重置
                shapeFlowView.setShapeEntity(spritelist);
                shapeFlowView.start();
            }
        }
        // 点灯一炷香功效
        VerticalTextView mMainContent = findViewById(R.id.qfmdDetailGongXiao);
        mMainContent.setFirstHighLight(true);
        mMainContent.setText(getString(R.string.qfmd_key_shiyong2).concat(lamp.getTarget()));
        TextView qfmdTip = findViewById(R.id.qfmdDetailTip);
        String string = getString(R.string.qfmd_tips_add_time, lamp.getName());
        SpannableString spannableString = new SpannableString(string);
        // Colors from index 5 up to two characters before the end; e.g. a 20-character formatted
        // string gets characters 5 through 17 red, since the end index 18 is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, string.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        qfmdTip.setText(spannableString);
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String payid = MdConfig.getInstance().getPayid();
                // The configured pay ids must be a non-empty comma-separated list of exactly four
                // entries, one per duration radio; e.g. "a,b,c,d" with selectedPayIndex 2 pays
                // with "c". The v3 app id must also be set, because pay2 passes it to PayParams.
                if (TextUtils.isEmpty(payid)) {
                    Toast.makeText(GroupLampDetailActivity.this, "请设置正确的付费点", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String[] payIds = payid.split(",");
                    if (payIds.length != 4) {
                        Toast.makeText(GroupLampDetailActivity.this, "请设置正确的付费点", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(MdConfig.getInstance().getAppidV3())) {
                        Toast.makeText(GroupLampDetailActivity.this, "请设置正确的v3产品id", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // lamp.getPays() must hold an entry at the same index as the chosen pay id, or
                    // get throws.
                    pay2(lamp.getPays().get(selectedPayIndex), payIds[selectedPayIndex]);
                }

                // Reached only after every check passed and pay2 ran, so this event counts actual
                // pay attempts.
                EventLogger.onEvent(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");
            }
        });
        RadioGroup radioGroup = findViewById(R.id.radioGroup_lamp);
        // Maps each radio id to its duration index; an id outside the four leaves the index
        // unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.radio_1) {
                    selectedPayIndex = 0;
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30");
                } else if (checkedId == R.id.radio_2) {
                    selectedPayIndex = 1;
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_90天：v1024_qfmd_qingdengge_diandeng_90");
                } else if (checkedId == R.id.radio_3) {
                    selectedPayIndex = 2;
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y");
                } else if (checkedId == R.id.radio_4) {
                    selectedPayIndex = 3;
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_3年：v1024_qfmd_qingdengge_diandeng_3y");
                }
            }
        });
        // The first pay whose default_pay is the string "true" overrides the preset index 3; e.g.
        // pays where only index 1 says "true" select index 1. If none do, the three-year option
        // stays selected.
        for (int i = 0; i < lamp.getPays().size(); i++) {
            if (lamp.getPays().get(i).getDefault_pay() != null) {
                if ("true".equals(lamp.getPays().get(i).getDefault_pay())) {
                    selectedPayIndex = i;
                    break;
                }
            }
        }

        // Checking a button fires the listener registered above, which writes back the same index
        // and logs that duration's event.
        switch (selectedPayIndex) {
            case 3:
                ((RadioButton) findViewById(R.id.radio_4)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findViewById(R.id.radio_3)).setChecked(true);
                break;
            case 1:
                ((RadioButton) findViewById(R.id.radio_2)).setChecked(true);
                break;
            case 0:
                ((RadioButton) findViewById(R.id.radio_1)).setChecked(true);
                break;
        }

        TextView tv_vip_price1 = findViewById(R.id.tv_vip_price1);
        TextView tv_vip_price2 = findViewById(R.id.tv_vip_price2);
        TextView tv_vip_price3 = findViewById(R.id.tv_vip_price3);
        TextView tv_vip_price4 = findViewById(R.id.tv_vip_price4);
        RadioButton radio_1 = findViewById(R.id.radio_1);
        RadioButton radio_2 = findViewById(R.id.radio_2);
        RadioButton radio_3 = findViewById(R.id.radio_3);
        RadioButton radio_4 = findViewById(R.id.radio_4);

        // Price ids come from the PayPriceHelper array matching the group size, read at indexes
        // 0..3 in radio order: VIP prices go to the four price labels and regular prices into the
        // radio texts. Group sizes other than 2, 3 or 5 hide the VIP prices and keep the radio
        // texts from the layout.
        if (lamp.getLampIds().size() == 2) {
            String[] product_ids = PayPriceHelper.MING_DENG_GROUP_2_PRODUCT_ID;
            //显示价格
            tv_vip_price1.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[0]));
            tv_vip_price2.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[1]));
            tv_vip_price3.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[2]));
            tv_vip_price4.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[3]));

            radio_1.setText("30天 ￥" + PayPriceHelper.getPrice(this, product_ids[0]));
            radio_2.setText("90天 ￥" + PayPriceHelper.getPrice(this, product_ids[1]));
            radio_3.setText("1年 ￥" + PayPriceHelper.getPrice(this, product_ids[2]));
            radio_4.setText("3年 ￥" + PayPriceHelper.getPrice(this, product_ids[3]));
        } else if (lamp.getLampIds().size() == 3) {
            String[] product_ids = PayPriceHelper.MING_DENG_GROUP_3_PRODUCT_ID;
            //显示价格
            tv_vip_price1.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[0]));
            tv_vip_price2.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[1]));
            tv_vip_price3.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[2]));
            tv_vip_price4.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[3]));

            radio_1.setText("30天 ￥" + PayPriceHelper.getPrice(this, product_ids[0]));
            radio_2.setText("90天 ￥" + PayPriceHelper.getPrice(this, product_ids[1]));
            radio_3.setText("1年 ￥" + PayPriceHelper.getPrice(this, product_ids[2]));
            radio_4.setText("3年 ￥" + PayPriceHelper.getPrice(this, product_ids[3]));
        } else if (lamp.getLampIds().size() == 5) {
            String[] product_ids = PayPriceHelper.MING_DENG_GROUP_5_PRODUCT_ID;
            //显示价格
            tv_vip_price1.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[0]));
            tv_vip_price2.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[1]));
            tv_vip_price3.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[2]));
            tv_vip_price4.setText("￥" + PayPriceHelper.getVipPrice(this, product_ids[3]));

            radio_1.setText("30天 ￥" + PayPriceHelper.getPrice(this, product_ids[0]));
            radio_2.setText("90天 ￥" + PayPriceHelper.getPrice(this, product_ids[1]));
            radio_3.setText("1年 ￥" + PayPriceHelper.getPrice(this, product_ids[2]));
            radio_4.setText("3年 ￥" + PayPriceHelper.getPrice(this, product_ids[3]));
        } else {
            tv_vip_price1.setVisibility(View.GONE);
            tv_vip_price2.setVisibility(View.GONE);
            tv_vip_price3.setVisibility(View.GONE);
            tv_vip_price4.setVisibility(View.GONE);
        }
        // Runs after the size branch so a disabled VIP feature hides the VIP prices whatever the
        // group size.
        if(!MdConfig.getInstance().isOpenVipFunc()){
            tv_vip_price1.setVisibility(View.GONE);
            tv_vip_price2.setVisibility(View.GONE);
            tv_vip_price3.setVisibility(View.GONE);
            tv_vip_price4.setVisibility(View.GONE);
        }
        ((VipJoinView)findViewById(R.id.vipjoinView)).setText("vip免费点亮90天 ");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper decides whether this result is a payment outcome; success hands over the
        // order id used below.
        PayPriceHelper.handlePayResult(requestCode, resultCode, data, new PayPriceHelper.PayResultListener() {
            @Override
            public void onSuccess(String orderId) {
                // Nothing to register when pay2 has not built orders in this activity instance.
                if (lampOrders == null || lampOrders.size() == 0) {
                    return;
                }
                // Prize and VIP state are handed to MDMainActivity through its static fields
                // rather than shown here.
                CouponUtils.getPrize(GroupLampDetailActivity.this, new CouponUtils.PrizeCallback() {
                    @Override
                    public void onSuccess(CouponModel mCouponModel) {
                        //弹出优惠券获得的弹窗
                        MDMainActivity.showDialogType = 1;
                        MDMainActivity.mCouponModel = mCouponModel;
                    }
                });
                if (LoginManager2.getMsgHandler().isLogin() && !LoginManager2.getMsgHandler().getUserInFo().isVip()) {
                    MDMainActivity.showDialogType = 2;
                }
                // The orders built by pay2 go out as one JSON array alongside the payment order
                // id; the dialog cannot be cancelled, so the user waits for the request.
                Gson gson = new Gson();
                String temOrderId = gson.toJson(lampOrders);
                final LoadingDialog loadingDialog = new LoadingDialog(GroupLampDetailActivity.this);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                LampApi.createOrenewLamp(orderId, temOrderId, new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> stringHttpResult) {
                        Toast.makeText(GroupLampDetailActivity.this, R.string.md_buy_success, Toast.LENGTH_SHORT).show();
                        if (MdConfig.getInstance().getMdClickHandler() != null) {
                            MdConfig.getInstance().getMdClickHandler().paySuccess(GroupLampDetailActivity.this);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                        //发送给主界面刷新
                        Intent intent = new Intent();
                        intent.setAction("qifumingdeng_update");
                        sendBroadcast(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });
        // Separately from the helper, request code 567 with pay_status 4 calls
        // DaoLiangPlug.payCancel, whose URLs open through the click handler only when one is
        // configured; a missing extra reads as 0 and does nothing.
        if (requestCode == 567 && data != null) {
            int payStatus = data.getIntExtra("pay_status", 0);
            if (payStatus == 4) {
                DaoLiangPlug.payCancel(this, new DaoLiangPlug.UrlOpener() {
                    @Override
                    public void openUrl(Context context, String url) {
                        if (MdConfig.getInstance().getMdClickHandler() != null) {
                            MdConfig.getInstance().getMdClickHandler().openUrl(GroupLampDetailActivity.this, url);
                        }
                    }
                });
            }
        }
    }

    /**
     * 返回键："点亮明灯，身心光明"  会员免费点亮90天     全场7折
     **/
    @Override
    public void onBackPressed() {
        // Dialog texts come from online parameters, with the built-in strings as fallbacks.
        String title = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_title", "点亮明灯，身心光明");
        String msg1 = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_msg", "Vip免费点亮90天");
        String msg2 = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_price", "会员明灯全场7折");
        // The VIP dialog is tried only while showExitDialog is set; if VipBackDialogs.show returns
        // false, or on any later press, the screen closes normally.
        if (showExitDialog && VipBackDialogs.show(this, title, msg1, msg2, "")) {
            showExitDialog = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds one payment product per lamp id, all with productId, and records a matching
     * QiFuLampOrder in lampOrders for onActivityResult. The RecordModel gets the order id of the
     * last lamp, and the coupon rule and price product id are chosen from mProduct's validity and
     * the group size before the click handler receives the params; without a handler nothing is
     * paid.
     */
    public final void pay2(GroupLampModel.PaysBean mProduct, String productId) {
        List<PayParams.Products> products = new ArrayList<>();

        PayParams.Products product;
        // Clearing keeps only the orders of the latest attempt, since onActivityResult sends the
        // whole list.
        lampOrders.clear();
        String orderId = "";
        for (int i = 0; i < lamp.getLampIds().size(); i++) {
            product = new PayParams.Products();
            //放入支付的产品（商品）
            product.setId(productId);
            JsonObject temp = new JsonObject();
            // 这里是处理下单的参数情况
            int randomID = (int) ((Math.random() * 9 + 1) * 10000);
            String timer = ActivityChecker.getNeedTime(System.currentTimeMillis());

            orderId = "MD" + timer + randomID;

            QiFuLampOrder order = new QiFuLampOrder();
            // Lamp ids and the validity are strings; parseInt throws NumberFormatException on a
            // non-numeric value, stopping the payment.
            order.setLamp_id(Integer.parseInt(lamp.getLampIds().get(i)));
            order.setList_id(orderId);
            order.setBuy_time(mProduct.getValidity());
            order.setType("create");
            lampOrders.add(order);

            // The same lamp id, list id and validity go into the product parameters as into the
            // local order, so the paid product and the order later sent to LampApi agree.
            temp.addProperty("_duration", Integer.parseInt(mProduct.getValidity()));
            temp.addProperty("lamp_id", lamp.getLampIds().get(i));
            temp.addProperty("list_id", orderId);
            temp.addProperty("type", "create");
            product.setParameters(temp);
            products.add(product);
        }
        RecordModel model = new RecordModel();
        model.setId(orderId);

        PayParams payParams = PayParams.genPayParams(this, MdConfig.getInstance().getAppidV3(), "mingdeng", "unique", model, products);
        // The validity string picks the coupon rule and the column of the group's product-id
        // array: "2592000" index 0, "7776000" index 1, "31536000" index 2, anything else index 3.
        // Group sizes other than 2, 3 or 5 set no price product id.
        if (mProduct.getValidity().equals("2592000")) {
            payParams.setCouponRule("0707006");
            if (lamp.getLampIds().size() == 2) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_2_PRODUCT_ID[0]);
            } else if (lamp.getLampIds().size() == 3) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_3_PRODUCT_ID[0]);
            } else if (lamp.getLampIds().size() == 5) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_5_PRODUCT_ID[0]);
            }
        } else if (mProduct.getValidity().equals("7776000")) {
            payParams.setCouponRule("0707007");
            if (lamp.getLampIds().size() == 2) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_2_PRODUCT_ID[1]);
            } else if (lamp.getLampIds().size() == 3) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_3_PRODUCT_ID[1]);
            } else if (lamp.getLampIds().size() == 5) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_5_PRODUCT_ID[1]);
            }
        } else if (mProduct.getValidity().equals("31536000")) {
            payParams.setCouponRule("0707008");
            if (lamp.getLampIds().size() == 2) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_2_PRODUCT_ID[2]);
            } else if (lamp.getLampIds().size() == 3) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_3_PRODUCT_ID[2]);
            } else if (lamp.getLampIds().size() == 5) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_5_PRODUCT_ID[2]);
            }
        } else {
            payParams.setCouponRule("0707009");
            if (lamp.getLampIds().size() == 2) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_2_PRODUCT_ID[3]);
            } else if (lamp.getLampIds().size() == 3) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_3_PRODUCT_ID[3]);
            } else if (lamp.getLampIds().size() == 5) {
                payParams.setPriceProductId(PayPriceHelper.MING_DENG_GROUP_5_PRODUCT_ID[3]);
            }
        }
        // Coupons are enabled, with coupon app id "4", for every purchase from this screen.
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");
        if (MdConfig.getInstance().getMdClickHandler() != null) {
            MdConfig.getInstance().getMdClickHandler().pay(this, payParams);
        }
    }
}
