/*
 * Runs a top-up screen where the user buys score in one of six fixed tiers and sees the current
 * balance, an offer banner for a usable coupon, and a VIP banner for non-VIP users. onCreate
 * builds the tier views, prices and coupon banner, and onResume reloads user info into userInfo
 * and the balance text. Tapping a tier sets selectedIndex; the pay button or the banner's use
 * button calls startPay, which reads the same index from several parallel PayHelper arrays. A
 * successful payment comes back through onSuccess, which asks for a prize, posts the amount and
 * order id to the server and refreshes the coupon banner; a won prize is shown as a VIP guide on
 * the next back press.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.lzy.okgo.request.PutRequest;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import almanac.ActivityUtils;
import almanac.ClickListener;

import analytics.AnalyticsUtil;

import app.callback2.StringCallback;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.offering.EventKeys;

import net.sydalor.HttpResult;

import base.BaseActivity;

import oms.mmc.centerservice.manage.CouponAllManage;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.pray.qifutai.dialog.FullScreenDialog;

import login.core.AccountManager;

import http.HttpClient;

import vip.VipCouponHelper;

public class UserScoreActivity extends BaseActivity implements PayCallback, View.OnClickListener {

    private TextView scoreText;
    private LinearLayout chargeItem1, chargeItem2, chargeItem3, chargeItem4, chargeItem5, chargeItem6;
    /**
     * Written only by startPay and read later by checkResult, so the amount credited to the server
     * is the one from the most recent startPay call.
     */
    private int selectedAmount;
    /**
     * Holds 0 to 5, an index into the six charge items and into every parallel PayHelper array
     * used by startPay; Java's default 0 matches the selectItem(chargeItem1) call in initView.
     */
    private int selectedIndex;//默认选中第一个
    /**
     * Stays null until the first initData callback arrives; checkResult refuses to credit while it
     * is null.
     */
    private TalvavanUserInFo userInfo;
    /**
     * Created lazily by showDialog(true) and set back to null after a dismiss, so each new show
     * builds a fresh dialog and restarts its animation.
     */
    private Dialog loadingDialog;
    /**
     * 0 means no guide is waiting; onSuccess's prize callback sets it to 1, and onBackPressed
     * consumes it once.
     */
    private int pendingGuide = 0;
    /**
     * The prize coupon received with pendingGuide, passed on to the VIP guide.
     */
    private CouponModel coupon;

    /**
     * Credits the paid amount to the user's score on the server, using the order id from the
     * payment and the selectedAmount saved by startPay.
     */
    public void checkResult(String orderId) {
        if (userInfo != null) {
            // The loading dialog stays up through the two second wait and the request, and is
            // closed in onFinish.
            showDialog(true);
            // 延迟2秒后把充值金额和订单号提交到服务器
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The user id in the path comes from userInfo as loaded by initData, not from
                    // LoginManager2.
                    PutRequest _put = HttpClient.put(ApiConstants.NEW_BASE_URL_V3 + "score/" + userInfo.getUserId())
                            .params("amount", selectedAmount);

                    _put.params("order_id", orderId)
                            .execute(new StringCallback() {
                                @Override
                                public void onError(HttpResult<String> response) {
                                    super.onError(response);
                                    // The request finishes after the delay, so the activity may
                                    // already be finishing or gone; each callback returns early in
                                    // that case to avoid touching a dead window.
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    Toast.makeText(UserScoreActivity.this, "充值失败，请联系客服", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    // Closes the dialog that checkResult opened before the delay.
                                    showDialog(false);
                                }

                                @Override
                                public void onSuccess(HttpResult<String> response) {
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    // Fetches user info again so the balance text shows the newly
                                    // credited score.
                                    initData();
                                    Toast.makeText(getActivity(), getString(R.string.lingji_add_score_success), Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }, 2000);

        } else {
            // Without user info there is no user id for the request, so the credit is not
            // attempted at all.
            Toast.makeText(UserScoreActivity.this, "充值失败，请联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setupTitle(TextView tv) {
        super.setupTitle(tv);
        tv.setText(R.string.lingji_drawer_list_jifen_intro);
    }

    private void initData() {
        AccountManager accountManager = new AccountManager();

        // The callback runs later and is checked for a finishing activity before touching views.
        accountManager.getUserInFo(this, new AccountManager.UserInfoCallback() {
            @Override
            public void onReceivedUserInFo(TalvavanUserInFo userInFo) {
                if (ActivityUtils.isFinishing(UserScoreActivity.this)) return;
                userInfo = userInFo;
                // The balance label is the localized prefix with the raw score appended.
                scoreText.setText(getString(R.string.lingji_user_score) + userInFo.getScore());
                // VIP users never see the VIP banner; for others it is shown and an impression
                // event is logged every time initData runs, which includes every onResume and
                // every successful credit.
                if (userInFo.isVip()) {
                    UserScoreActivity.this.findViewById(R.id.rl_vip_fubi).setVisibility(View.GONE);
                } else {
                    UserScoreActivity.this.findViewById(R.id.rl_vip_fubi).setVisibility(View.VISIBLE);
                    AnalyticsUtil.onEvent(UserScoreActivity.this, "V10.0.0_fubi_vip", "显示：福币vip广告栏");
                    // The listener is set again on each refresh, replacing the previous one.
                    UserScoreActivity.this.findViewById(R.id.tv_lignqu).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AnalyticsUtil.onEvent(UserScoreActivity.this, "V10.0.0_fubi_vip", "点击：福币vip广告栏");
                            // Opens the module named "ljvip" through the application's plugin
                            // service.
                            BaseLingJiApplication.getApp().getPluginService().openModule(UserScoreActivity.this, "ljvip", "1");
                        }
                    });
                }
            }
        });
    }

    /**
     * Must run before loadCoupon and before any click, since both use the six chargeItem fields
     * set here.
     */
    private void initView() {
        scoreText = (TextView) this.findViewById(R.id.lingji_user_score_tv);
        chargeItem1 = (LinearLayout) this.findViewById(R.id.lingji_score_charge_item1);
        chargeItem2 = (LinearLayout) this.findViewById(R.id.lingji_score_charge_item2);
        chargeItem3 = (LinearLayout) this.findViewById(R.id.lingji_score_charge_item3);
        chargeItem4 = (LinearLayout) this.findViewById(R.id.lingji_score_charge_item4);
        chargeItem5 = (LinearLayout) this.findViewById(R.id.lingji_score_charge_item5);
        chargeItem6 = (LinearLayout) this.findViewById(R.id.lingji_score_charge_item6);

        chargeItem1.setOnClickListener(this);
        chargeItem2.setOnClickListener(this);
        chargeItem3.setOnClickListener(this);
        chargeItem4.setOnClickListener(this);
        chargeItem5.setOnClickListener(this);
        chargeItem6.setOnClickListener(this);

        // Called only after all six fields are assigned, because selectItem resets the style of
        // every item.
        selectItem(chargeItem1);

        Button goPayBtn = (Button) findViewById(R.id.lingji_go_pay_btn);
        goPayBtn.setOnClickListener(this);
        refreshPrices();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the payment result to PayHelper with this activity as the PayCallback it reports
        // to.
        PayHelper.handlePayResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        // 充值后领到奖励时，先弹出VIP引导
        if (pendingGuide == 0) {
            super.onBackPressed();
        } else {
            // The guide is shown once and pendingGuide is cleared, so the next back press leaves
            // the screen normally.
            VipCouponHelper.showVipGuide(this, 2, pendingGuide, coupon);
            pendingGuide = 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Tiers map to indexes in layout order: item1 is 0, and item6 is 5; the selection only
        // changes highlight and index, and nothing is charged until the pay button.
        if (v.getId() == R.id.lingji_score_charge_item1) {
            selectItem(chargeItem1);
            selectedIndex = 0;
        } else if (v.getId() == R.id.lingji_score_charge_item2) {
            selectItem(chargeItem2);
            selectedIndex = 1;
        } else if (v.getId() == R.id.lingji_score_charge_item3) {
            selectItem(chargeItem3);
            selectedIndex = 2;
        } else if (v.getId() == R.id.lingji_score_charge_item4) {
            selectItem(chargeItem4);
            selectedIndex = 3;
        } else if (v.getId() == R.id.lingji_score_charge_item5) {
            selectItem(chargeItem5);
            selectedIndex = 4;
        } else if (v.getId() == R.id.lingji_score_charge_item6) {
            selectItem(chargeItem6);
            selectedIndex = 5;
        } else if (v.getId() == R.id.lingji_go_pay_btn) {
            startPay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_score_task_fragment_headview);
        initView();
        // Loads the coupon banner once on creation; onSuccess reloads it after a payment.
        loadCoupon();
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onSuccess(String orderId, String extra) {
        // The prize request runs on its own, so the guide is only armed if its callback arrives;
        // if the user backs out first, no guide is shown.
        VipCouponHelper.getPrize(getActivity(), 2, new VipCouponHelper.PrizeCallback() {
            @Override
            public void onSuccess(CouponModel couponModel) {
                pendingGuide = 1;
                coupon = couponModel;
            }
        });
        // Called at once, without waiting for the prize result.
        checkResult(orderId);
        loadCoupon();
    }

    /**
     * Both branches do nothing when the activity is gone, so late network callbacks cannot show or
     * dismiss a dialog on a dead window.
     */
    public void showDialog(boolean show) {
        if (show) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new FullScreenDialog(getActivity());
                // The layout, view id and animation come from the plug library's R class, not this
                // module's.
                loadingDialog.setContentView(oms.mmc.lingji.plug.R.layout.lingji_loading_layout);
                loadingDialog.setCanceledOnTouchOutside(false);

                ImageView loadingCircleIv = (ImageView) loadingDialog
                        .findViewById(oms.mmc.lingji.plug.R.id.loading_circle_iv);
                Animation loadingAnim = AnimationUtils.loadAnimation(getMMCApplication(), oms.mmc.lingji.plug.R.anim.default_loading);
                loadingCircleIv.startAnimation(loadingAnim);
            }

            loadingDialog.show();
        } else {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // A dialog that is not showing is kept rather than cleared, and the next show reuses
            // it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    private void loadCoupon() {
        CouponAllManage.INSTANCE.refreshCouponData(new Function2<Boolean, List<? extends CouponModel>, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean, List<? extends CouponModel> couponModels) {
                // Hidden first so that a refresh with no matching coupon leaves no stale banner
                // from an earlier load.
                findViewById(R.id.cl_coupon).setVisibility(View.GONE);
                // The loop uses the prize rule list, not the returned list, and only checks that
                // the list is not null.
                if (couponModels != null) {
                    // 只显示第一张可用的福币优惠券
                    for (int index = 0; index < PayHelper.LINGJI_JIFEN_PRIZE.length; index++) {
                        // The index into LINGJI_JIFEN_PRIZE is also the tier index; for example a
                        // match at index 2 makes the use button select chargeItem3 and pay for
                        // tier 2.
                        CouponModel couponModel = CouponAllManage.INSTANCE.containsCouponModel(PayHelper.LINGJI_JIFEN_PRIZE[index]);
                        if (couponModel != null) {
                            findViewById(R.id.cl_coupon).setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.tv_coupon_content)).setText(CouponAllManage.INSTANCE.prizeTitle(couponModel));
                            ((TextView) findViewById(R.id.tv_coupon_title)).setText(couponModel.getName());
                            ((TextView) findViewById(R.id.tv_coupon_day)).setText(getString(R.string.lingji_format_day, CouponAllManage.INSTANCE.validityDay(couponModel) + ""));
                            findViewById(R.id.iv_coupon_close).setOnClickListener(new ClickListener() {
                                @Override
                                public void onViewClick(View v) {
                                    findViewById(R.id.cl_coupon).setVisibility(View.GONE);
                                }
                            });
                            // Copied to a final local so the click listener keeps the matched
                            // index after the loop moves on.
                            final int couponIndex = index;
                            findViewById(R.id.iv_use).setOnClickListener(new ClickListener() {
                                @Override
                                public void onViewClick(View v) {
                                    // Built at click time so it holds the current item fields.
                                    LinearLayout[] items = {chargeItem1, chargeItem2, chargeItem3, chargeItem4, chargeItem5, chargeItem6};
                                    selectItem(items[couponIndex]);
                                    selectedIndex = couponIndex;
                                    // Pays at once for the coupon's tier, the same as selecting it
                                    // and pressing the pay button.
                                    startPay();
                                }
                            });
                            // Stops at the first match, so a lower index wins when several coupons
                            // are held.
                            break;
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * 选择一个item
     */
    private void selectItem(ViewGroup item) {
        resetItemStyles();
        item.setBackgroundResource(R.drawable.lingji_charge_item_bg_s);
        setItemTextColor(item, getResources().getColor(R.color.oms_mmc_white));
    }

    /**
     * Expects each charge item to have its score TextView as child 0 and its price TextView as
     * child 1; any other layout fails on the casts.
     */
    private void setItemTextColor(ViewGroup item, int color) {
        TextView tvScore = (TextView) item.getChildAt(0);
        TextView tvPrice = (TextView) item.getChildAt(1);
        tvScore.setTextColor(color);
        tvPrice.setTextColor(color);
    }

    /**
     * Each tier's price views are filled from the matching V3_GOOGLE_PAY_PONIT_FUBI entry, indexes
     * 0 to 5 in item order.
     */
    private void refreshPrices() {
        ((TextView) findViewById(R.id.tv_vipPrice1)).setText(PayHelper.getVipPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[0]));
        ((TextView) findViewById(R.id.tv_vipPrice2)).setText(PayHelper.getVipPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[1]));
        ((TextView) findViewById(R.id.tv_vipPrice3)).setText(PayHelper.getVipPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[2]));
        ((TextView) findViewById(R.id.tv_vipPrice4)).setText(PayHelper.getVipPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[3]));
        ((TextView) findViewById(R.id.tv_vipPrice5)).setText(PayHelper.getVipPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[4]));
        ((TextView) findViewById(R.id.tv_vipPrice6)).setText(PayHelper.getVipPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[5]));
        // Regular prices are only replaced when PayHelper returns a non-empty string, so the
        // layout's own text stays when no price is known; VIP prices above are always set.
        if (!StringUtils.isEmpty(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[0]))) {
            ((TextView) findViewById(R.id.tv_price1)).setText(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[0]));
        }
        if (!StringUtils.isEmpty(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[1]))) {
            ((TextView) findViewById(R.id.tv_price2)).setText(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[1]));
        }
        if (!StringUtils.isEmpty(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[2]))) {
            ((TextView) findViewById(R.id.tv_price3)).setText(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[2]));
        }
        if (!StringUtils.isEmpty(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[3]))) {
            ((TextView) findViewById(R.id.tv_price4)).setText(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[3]));
        }
        if (!StringUtils.isEmpty(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[4]))) {
            ((TextView) findViewById(R.id.tv_price5)).setText(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[4]));
        }
        if (!StringUtils.isEmpty(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[5]))) {
            ((TextView) findViewById(R.id.tv_price6)).setText(PayHelper.getPrice(this, PayHelper.V3_GOOGLE_PAY_PONIT_FUBI[5]));
        }
    }

    private void startPay() {
        // The analytics label takes its value from FortunePayFragment's array, while the amount
        // below comes from PayHelper's.
        MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_JIFEN_CLICK,
                EventKeys.GROUP_JIFEN_CLICK_BUY + FortunePayFragment.LINGJI_JIFEN_VALUE[selectedIndex]);

        // Saved for checkResult, which sends it as the credited amount once payment succeeds.
        selectedAmount = PayHelper.LINGJI_JIFEN_VALUE[selectedIndex];
        PayParams.Products product = new PayParams.Products();
        // The VIP check uses LoginManager2's user info rather than the userInfo field; a VIP at
        // index 2 gets LINGJI_JIFEN_IDS_V3_VIP[2], anyone else or a missing user gets
        // LINGJI_JIFEN_IDS_V3[2].
        product.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.LINGJI_JIFEN_IDS_V3_VIP[selectedIndex] : PayHelper.LINGJI_JIFEN_IDS_V3[selectedIndex]);


        JsonObject jsonObject = new JsonObject();
        // The amount goes into the product parameters as a string under "_amount".
        jsonObject.addProperty("_amount", String.valueOf(PayHelper.LINGJI_JIFEN_VALUE[selectedIndex]));
        product.setParameters(jsonObject);
        PayParams payParams = PayParams.genPayParams(getActivity(), "YOUR_PAY_APP_ID", "fubi", "user",
                new RecordModel(), Collections.singletonList(product));
        // The coupon rule uses the same index as the tier, matching the lookup loadCoupon does to
        // pick the banner's tier.
        payParams.setCouponRule(PayHelper.LINGJI_JIFEN_PRIZE[selectedIndex]);
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("YOUR_COUPON_APP_ID");
        payParams.setPriceProductId(PayHelper.FU_BI_PRODUCT_ID[selectedIndex]);
        PayHelper.goPay(getActivity(), payParams);
    }

    /**
     * Returns all six items to the normal background and black text so that only the item styled
     * afterwards looks selected.
     */
    private void resetItemStyles() {
        chargeItem1.setBackgroundResource(R.drawable.lingji_charge_item_bg_n);
        chargeItem2.setBackgroundResource(R.drawable.lingji_charge_item_bg_n);
        chargeItem3.setBackgroundResource(R.drawable.lingji_charge_item_bg_n);
        chargeItem4.setBackgroundResource(R.drawable.lingji_charge_item_bg_n);
        chargeItem5.setBackgroundResource(R.drawable.lingji_charge_item_bg_n);
        chargeItem6.setBackgroundResource(R.drawable.lingji_charge_item_bg_n);
        setItemTextColor(chargeItem1, getResources().getColor(R.color.dream_color_black));
        setItemTextColor(chargeItem2, getResources().getColor(R.color.dream_color_black));
        setItemTextColor(chargeItem3, getResources().getColor(R.color.dream_color_black));
        setItemTextColor(chargeItem4, getResources().getColor(R.color.dream_color_black));
        setItemTextColor(chargeItem5, getResources().getColor(R.color.dream_color_black));
        setItemTextColor(chargeItem6, getResources().getColor(R.color.dream_color_black));
    }
}
