/*
 * Shows a payment page and carries one purchase from price display to a result handed back to the
 * hosting activity. onCreate reads PayParams from the arguments, and onViewCreated binds the views
 * and calls loadOrderInfo. That loads either an existing order (order mode, when PayParams holds
 * an order id) or a pay point, then the pay channels and coupons. confirmPay then creates or
 * re-prices the order if needed and hands off to a channel-specific flow. Results arrive through
 * the PayDetailResultListener methods, which may re-query the order status before finishing. Most
 * methods share orderModel, pointModel, payChannels, selectedIndex and the pending/applied coupon
 * ids, so the order of these calls matters.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.gm.BraraTraCallback;
import com.talvavan.pay.gm.BraraTraManager;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalManager;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import almanac.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import ui.BaseFragment;
import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import image.ImageLoader2;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;
import app.callback2.StringCallback;
import http.HttpClient;

/**
 * Acts as the click listener for the confirm button, feedback layout, coupon layout and VIP image,
 * and as the PayDetailResultListener passed to payManager's channel calls, so channel results come
 * back to onPaySuccess, onPayFailture and onPayCancel.
 */
public class PayFragment extends BaseFragment implements View.OnClickListener, PayDetailResultListener {
    public static final String TAG = PayFragment.class.getSimpleName();
    public static final String PAGE_TITLE = "支付页";
    /**
     * Used as the request code when openCouponPage starts the coupon page, and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_COUPON = 0x311;
    /**
     * 15 × 60 × 1000 = 900,000 ms, the length of the default countdown started by startCountdown.
     */
    private static final long MILLIS_15_MIN = 15 * 60 * 1000;
    public LoadStateView infoLoadState;
    public View infoView;
    public View discountView;
    public View timeLayout;
    public TextView timeCountText;
    public ListView payListView;
    public LoadStateView listLoadState;
    public Button confirmButton;
    public ActivityChecker payManager;
    public PayParams payParams;
    public TextView priceText;
    public TextView nameText;
    public TextView discountPriceText;
    public TextView finalPriceText;
    public PayChannelAdapter payChannelAdapter;
    /**
     * The "0.##" pattern drops trailing zeros and keeps at most two decimals: 30.0 prints as "30"
     * and 9.9 as "9.9".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    public ImageView vipImage;
    public ImageView introducerImage;
    public View feedLayout;
    public View couponLayout;
    public TextView couponText;
    public Handler handler;
    /**
     * Index into payChannels that the adapter's selection callback writes. The default 0 picks the
     * first channel, and confirmPay, the tracking methods and finishWithResult all read it with
     * payChannels.get.
     */
    public int selectedIndex = 0;
    /**
     * Set when leaving for the wechat_app, wechat_h5 or alipay_wap flows, or by onRestart when no
     * internal page was launched. onResume clears it and re-queries the order status.
     */
    public boolean needsRefresh = false;
    public Bundle argsBundle;
    public CountDownTimer countDownTimer;
    public PayConfirmDialog failDialog;
    public PayConfirmDialog cancelDialog;
    /**
     * Set before opening the feedback, coupon or VIP page so that onRestart treats the return as
     * expected and does not force a status refresh.
     */
    public boolean launchingExternal = false;

    /**
     * Product ids joined with "-" by parseProductIds and passed to every analysis-handle event; it
     * stays null if the product string does not parse.
     */
    public String productIds;
    /**
     * The last discount amount formatted by showDiscount, sent with the order, pay and prize
     * analytics.
     */
    public String discountText;
    public String couponName;
    /**
     * Code of the pending coupon; confirmPay sends it to reqChangePrice when an existing order has
     * to be re-priced.
     */
    public String couponCode;
    public CouponModel coupon;

    /**
     * Created in onCreate only when PayParams carries a PayInfoCallback, so every write to it is
     * guarded by a null check.
     */
    public PayCallbackModel callbackModel;
    /**
     * In point mode this is the price source until addOrder creates an order; in order mode it
     * stays null.
     */
    public PayPointModel pointModel;
    /**
     * In order mode it comes from loadOrderInfo; in point mode from addOrder. queryOrderStatus
     * replaces it with each non-null status reply.
     */
    public PayOrderModel orderModel;
    public List<PayChannelModel> payChannels;
    /**
     * Set only by querySkuDetail. finishWithResult returns it as "pay_sku_data" when it has
     * one-time purchase details.
     */
    public ProductDetails productDetails;
    /**
     * The purchase handed to the billing callback's onSuccess, returned in finishWithResult as
     * "pay_purchase_data".
     */
    public Purchase purchase;
    /**
     * Created at the start of payWithGoogle; onPayFail reports through it.
     */
    public BraraTraCallback braraTraCallback;
    /**
     * Product id taken from the server's charge reply. A later reply without "iap_product" leaves
     * the earlier value in place.
     */
    public String iapProduct;
    /**
     * 已使用的优惠券ID
     */
    public String appliedCouponId = "";
    /**
     * 选中的优惠券ID
     */
    public String pendingCouponId = "";

    /**
     * The flag is set even when no pay event handle is registered, in which case nothing opens.
     */
    public final void openFeedback() {
        launchingExternal = true;
        PayActionListener payEventHandle = ActivityChecker.getPayEventHandle();
        if (payEventHandle != null) {
            payEventHandle.onHandleFeedBack(getActivity());
        }
    }

    /**
     * An empty or null code, "CNY" and "JPY" give "¥"; any other code, such as "USD" or "EUR",
     * gives "$".
     */
    public final String getCurrencySymbol(String currency) {
        if (TextUtils.isEmpty(currency) || "CNY".equals(currency) || "JPY".equals(currency)) {
            return "¥";
        } else {
            return "$";
        }
    }
    /**
     * Fetches an image URL for the introducer image. Replies arriving after the fragment is
     * detached are ignored, and an empty URL leaves the image as it is.
     */
    public final void loadFeedUrl() {
        PayRequest.reqFeedUrl(getActivity(), TAG, new ResultCallback<String>() {
            @Override
            public void onCallBack(String url) {
                if(!isAdded()){
                    return;
                }
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader2.getInstance().loadUrlImage(getActivity(), url, introducerImage, 0);
                }
            }
        });
    }

    /**
     * Overridable hook that lets a subclass open its own coupon page from openCouponPage.
     */
    public Class<?> getCouponActivityClass() {
        return PayCouponActivity.class;
    }

    public final void loadOrderInfo() {
        // Status 1 puts the info area in its loading state until one of the replies below sets 2
        // or 4.
        setInfoState(1);
        // Coupons are offered only when PayParams enables them and supplies both a user id and a
        // coupon app id.
        boolean isCoupon = payParams.isUseCoupon() && !TextUtils.isEmpty(payParams.getUserId()) && !TextUtils.isEmpty(payParams.getCouponAppId());
        // Order mode fetches the existing order by id; point mode fetches the pay point and defers
        // order creation to confirmPay.
        if (hasOrder()) {
            PayRequest.reqOrderInfo(getActivity(), TAG, payParams.getOrderId(), payParams.getUserId(), new ResultCallback<PayOrderModel>() {
                @Override
                public void onCallBack(final PayOrderModel model) {
                    if(!isAdded()){
                        return;
                    }
                    if (model != null) {
                        orderModel = model;
                        if (callbackModel != null) {
                            callbackModel.setPayOrderModel(model);
                        }
                        // Channels load only after the order arrives, because showPayChannels
                        // filters them by getOrderOrPointAmount, which reads orderModel.
                        loadPayChannels();
                        showPayInfo(model);
                        // For an existing order, coupons also require the order's platform id to
                        // be 1.
                        boolean showCoupon = isCoupon && payParams.getOrderPlatformid() == 1;
                        if (showCoupon) {
                            loadCoupons();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                        setInfoState(4);
                    } else {
                        setInfoState(2);
                    }
                }
            });
        } else {
            PayRequest.reqPoint(getActivity(), TAG, payParams, new ResultCallback<PayPointModel>() {
                @Override
                public void onCallBack(PayPointModel model) {
                    if(!isAdded()){
                        return;
                    }
                    if (model != null) {
                        pointModel = model;
                        if (callbackModel != null) {
                            callbackModel.setPayPointModel(model);
                        }
                        // When the first IAP entry has type "google", the displayed name and price
                        // come from the billing library's ProductDetails rather than from the
                        // point model.
                        if(model.getIapList()!=null&&model.getIapList().size()>0&&model.getIapList().get(0).getType().equals("google")){
                            querySkuDetail(model.getIapList().get(0).getIap());
                        }else {
                            showPayInfo(model);
                        }

                        loadPayChannels();
                        if (isCoupon) {
                            loadCoupons();
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                        setInfoState(4);
                    } else {
                        setInfoState(2);
                        // Only a null point reply is reported to the analysis handle; a null order
                        // reply just shows the failed state.
                        if(ActivityChecker.getAnalysisEventHandle()!=null){
                            ActivityChecker.getAnalysisEventHandle().onGetPayInfoError(productIds,"获取付费点信息错误，data==null");
                        }
                    }
                }
            });
        }
    }

    /**
     * The product type is "subs" when PayParams marks a subscription and "inapp" otherwise. Only
     * the first returned ProductDetails is stored and displayed, and an empty list changes
     * nothing.
     */
    public final void querySkuDetail(String mExtra_goods_id) {
        String productType=payParams.isGoogleSub()? "subs" : "inapp";
        BraraTraManager.getInstance().querySkuDetailInfo(getActivity(),
                Collections.singletonList(mExtra_goods_id),productType, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> prices) {
                        if(prices.size()>0){
                            productDetails =prices.get(0);
                            showPayInfo(prices.get(0));
                        }
                    }
                });
    }

    /**
     * Shows the list loading state, then either displays the channels or shows the failed state
     * with a retry. A null model, a null list and an empty list all count as failure.
     */
    public final void loadPayChannels() {
        setListState(1);
        PayRequest.reqPayList(getActivity(), TAG, payParams.getAppId(), new ResultCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onCallBack(ResultModel<PayChannelModel> model) {
                if(!isAdded()){
                    return;
                }
                if (model != null && model.getList() != null && !model.getList().isEmpty()) {
                    showPayChannels(model.getList());
                    setListState(4);
                } else {
                    setListState(2);
                    if(ActivityChecker.getAnalysisEventHandle()!=null){
                        ActivityChecker.getAnalysisEventHandle().onGetPayInfoError(productIds,"获取支付渠道错误");
                    }
                }
            }
        });
    }

    // status: 1 加载中, 2 失败, 4 成功
    public final void setListState(int status) {
        // The retry listener reruns loadPayChannels, so tapping the failed state sends the channel
        // request again.
        LoadStateView.setStatus(payListView, listLoadState, status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPayChannels();
            }
        });
    }

    /**
     * Returns an empty string until an order exists; payWithChannel sends this with the
     * charge-info request.
     */
    public final String getOrderIdOrEmpty() {
        return orderModel == null ? "" : orderModel.getOrderId();
    }

    /**
     * Returns the currency symbol plus the formatted amount, coloured, bold and at 1.5× size; for
     * "CNY" and 19.9 it gives "¥19.9". With hasAdjustment the text is also struck through, which
     * showPayInfo uses for the original price when a price adjustment applies.
     */
    public final SpanTextBuilder buildPriceText(String currency, DecimalFormat format, final float amount, boolean hasAdjustment) {
        SpanTextBuilder builder = new SpanTextBuilder();
        final String priceString = getCurrencySymbol(currency) + format.format(amount);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pay_common_color2));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        StrikethroughSpan strikeSpan = new StrikethroughSpan();
        if (hasAdjustment) {
            builder.append(priceString, foregroundColorSpan, styleSpan, sizeSpan, strikeSpan);
        } else {
            builder.append(priceString, foregroundColorSpan, styleSpan, sizeSpan);
        }
        return builder;
    }
    /**
     * confirmPay reaches this only after orderModel is set. The callback is assigned first because
     * onPayFail, used by every failure branch below, reports through it. The server's "google"
     * charge reply must supply a payment id and a product id before the billing flow starts.
     */
    public final void payWithGoogle(final PayChannelModel model){
        braraTraCallback = new BraraTraCallback() {
            @Override
            public void onCancel() {
                onPayCancel();
            }

            @Override
            public void onFail(String s) {
                onPayFailture();
            }

            @Override
            public void onSuccess(String s, Purchase p, GmProductDetails gmProductDetails) {
                purchase =p;
                onPaySuccess();
            }
        };
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        PayRequest.reqOtherCharge(getActivity(), "google", model.getId(), orderModel.getOrderId(), new StringCallback() {
            @Override
            public void onError(HttpResult<String> result) {
                dialog.dismiss();
                // The network error message goes through onPayFail, then braraTraCallback.onFail,
                // and ends at onPayFailture.
                onPayFail(ErrorUtils.getErrorInfo(result).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject data = new JSONObject(result.body());
                    // optString yields an empty string when the key is missing, so iapProduct
                    // keeps any earlier value.
                    String sku = data.optString("iap_product");
                    if (!TextUtils.isEmpty(sku)) {
                        iapProduct = sku;
                    }
                    // getString throws JSONException when "payment_id" is absent; the catch below
                    // turns that into the generic charge-failure message.
                    String paymentId = data.getString("payment_id");
                    // onPayFail reports through braraTraCallback, which must already be set; it is
                    // assigned at the top of payWithGoogle.
                    if (TextUtils.isEmpty(iapProduct) || TextUtils.isEmpty(paymentId)) {
                        dialog.dismiss();
                        onPayFail("sku或paymentid为空");
                        return;
                    }

                    dialog.dismiss();
                    // Subscriptions go through subPay, which also gets the old subscription sku
                    // and token from PayParams; one-time products go through pay. Both receive the
                    // same callback.
                    if (payParams.isGoogleSub()){
                        BraraTraManager.getInstance()
                                .subPay(getActivity(), orderModel.getOrderId(), iapProduct,
                                        payParams.getOldSubSku(), payParams.getOldToken(),
                                        model.getId(), paymentId, payParams.isSkipVerify(),braraTraCallback);
                    }else {
                        BraraTraManager.getInstance().pay(getActivity(), orderModel.getOrderId(), iapProduct,
                                model.getId(), paymentId, payParams.isSkipVerify(),braraTraCallback);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    onPayFail(getString(R.string.pay_gm_charge_fail));

                }
            }
        });
    }
    /**
     * Requires braraTraCallback to be set, which only payWithGoogle does. The message also goes to
     * the "mmc_gm_pay_info" analytics event.
     */
    public final void onPayFail(String liInfo) {
        braraTraCallback.onFail(liInfo);
        AnalyticsUtil.onEvent(getActivity(), "mmc_gm_pay_info", liInfo);
    }
    /**
     * The activity always finishes with RESULT_OK, and the outcome travels in the "pay_status"
     * extra. Only status 2 adds the order, the sku details, the purchase and the selected channel
     * mark. Nothing happens when the fragment has no activity.
     */
    public final void finishWithResult(int result) {

        Intent intent = new Intent();
        // 2 表示支付成功
        if (result == 2) {
            intent.putExtra("pay_order_data", JsonParser.toJson(orderModel));
            // Sku data is added only for details with one-time purchase offer details, so
            // subscription details are not returned.
            if(productDetails != null&& productDetails.getOneTimePurchaseOfferDetails() != null){
                intent.putExtra("pay_sku_data",JsonParser.toJson(ProductDetailsConverter.parseProductDetailsToGmProductDetails(productDetails)));
            }
            if(purchase != null){
                intent.putExtra("pay_purchase_data",JsonParser.toJson(purchase));
            }
            // This size check skips the "pay_web_data" extra when selectedIndex falls outside the
            // channel list.
            if(payChannels!=null&& payChannels.size()>selectedIndex){
                intent.putExtra("pay_web_data",payChannels.get(selectedIndex).getMark());
            }
        }
        intent.putExtra("pay_status", result);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
    /**
     * Reports the button click first, then routes on the channel mark. "google_iap", "paypal_app"
     * and "chinatrust" have their own flows. Every other mark asks the server for charge info and
     * passes that string to payManager, with this fragment as the result listener.
     */
    public final void payWithChannel(final PayChannelModel model) {
        notifyPayButtonClick();
        if("google_iap".equals(model.getMark())){
            payWithGoogle(model);
        }else if("paypal_app".equals(model.getMark())){
            payWithPayPal();
        }else if("chinatrust".equals(model.getMark())){
            payWithChinaTrust();
        }else {
            LoadingDialog dialog = new LoadingDialog(getActivity());
            dialog.show();
            PayRequest.reqChargeInfo(getActivity(), TAG,
                    getOrderIdOrEmpty(),
                    model.getId(),
                    payParams.getAppId(),
                    new ResultCallback<String>() {
                        @Override
                        public void onCallBack(String payInfo) {
                            if (!isAdded()) {
                                return;
                            }
                            final String mark = model.getMark();
                            dialog.dismiss();
                            if (TextUtils.isEmpty(payInfo)) {
                                // An empty charge-info reply shows the network error toast and
                                // starts no payment.
                                ToastUtil.show(getActivity(), R.string.pay_net_gardanex);
                            } else {
                                // Marks not listed here only close the dialog. alipay_app does not
                                // set needsRefresh, unlike the other three, whose return to the
                                // page triggers a status query in onResume.
                                if ("alipay_app".equals(mark)) {
                                    payManager.alipay(getActivity(), payInfo, PayFragment.this);
                                } else if ("wechat_app".equals(mark)) {
                                    needsRefresh = true;
                                    payManager.wxpay(getActivity(), payInfo, PayFragment.this);
                                } else if ("wechat_h5".equals(mark)) {
                                    needsRefresh = true;
                                    payManager.wxpayH5(getActivity(), payInfo, PayFragment.this);
                                } else if ("alipay_wap".equals(mark)) {
                                    needsRefresh = true;
                                    payManager.alipayH5(getActivity(), payInfo, PayFragment.this);
                                }
                            }
                        }
                    });
        }

    }


    /**
     * The price sent to the coupon page is the custom amount whenever PayParams has one, otherwise
     * the current payable amount. The currency is sent as a symbol, not a code. The values are
     * written into the fragment's own arguments bundle before it is copied into the intent.
     */
    public void openCouponPage() {
        launchingExternal = true;
        // getPayAmount needs the model for the current mode, and the coupon layout only becomes
        // visible after loadOrderInfo has stored it.
        final float orderPrice = getPayAmount();
        final float price = payParams.getCustomAmount() != null ? payParams.getCustomAmount() : orderPrice;
        final Intent intent = new Intent(getActivity(), getCouponActivityClass());
        argsBundle.putFloat("KEY_PRICE", price);
        argsBundle.putString("KEY_CURRENCY", getCurrencySymbol(getCurrency()));
        intent.putExtras(argsBundle);
        getActivity().startActivityForResult(intent, REQUEST_CODE_COUPON);
    }

    /**
     * Like openFeedback, sets launchingExternal and does nothing else when no pay event handle is
     * registered.
     */
    public final void openVipPage() {
        launchingExternal = true;
        PayActionListener payEventHandle = ActivityChecker.getPayEventHandle();
        if (payEventHandle != null) {
            payEventHandle.onHandleVipClick(getActivity());
        }
    }

    public final void updateVipVisibility() {
        boolean showVipIntro = payParams.isShowVipIntro();
        vipImage.setVisibility(showVipIntro ? View.VISIBLE : View.GONE);
    }

    /**
     * Decides the mode for the whole page: a non-empty order id in PayParams means order mode,
     * even though orderModel may also be set in point mode after addOrder.
     */
    public final boolean hasOrder() {
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Overridable: returning false lets queryOrderStatus run without a loading dialog.
     */
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * 获取原价金额
     *
     * @return float
     */
    public final float getOrderOrPointAmount() {
        Float amount;
        // Returns 0 while the model for the current mode is not loaded yet, so callers such as the
        // WeChat limit check in showPayChannels then see 0.
        if (hasOrder()) {
            if (orderModel == null) {
                return 0;
            }
            amount = orderModel.getOriginalAmount();
        } else {
            if (pointModel == null) {
                return 0;
            }
            amount = pointModel.getOriginAmount();
        }
        return amount;
    }

    /**
     * The external callback is invoked only when both it and callbackModel exist; both come from
     * PayParams in onCreate.
     */
    public final void notifyPayButtonClick() {
        final PayParams payParams = this.payParams;
        if (payParams != null) {
            final PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null && callbackModel != null) {
                callback.onPayBtnClick(callbackModel);
            }
        }
    }

    /**
     * Does nothing before the info has loaded, when no channel is left, or when the order is
     * already paid (checkAlreadyPaid shows a toast). Otherwise it may first create an order or
     * change its price, then come back here or go straight to payWithChannel.
     */
    public final void confirmPay() {
        if (orderModel == null && pointModel == null) {
            return;
        }
        if (payChannels == null || payChannels.size() <= 0) {
            return;
        }
        if (checkAlreadyPaid()) {
            return;
        }

        if (!hasOrder()) {
            // Point mode with a new coupon: the coupon is recorded as applied, the old order is
            // dropped, and a fresh order is created with the coupon id in PayParams. For example,
            // pending "c1" and applied "" set applied to "c1" and call addOrder. Its reply calls
            // confirmPay again, and pending now equals applied, so that pass pays through the new
            // order.
            if (!TextUtils.isEmpty(pendingCouponId)&&!pendingCouponId.equals(appliedCouponId)) {
                appliedCouponId = pendingCouponId;
                // Dropping the order keeps a price created without the coupon from being reused.
                orderModel = null;
                if (callbackModel != null) {
                    callbackModel.setPayOrderModel(null);
                }
                payParams.setCouponId(pendingCouponId);
                trackCouponUsed();
                addOrder();
                return;
            }
            // The first confirm in point mode without a coupon only creates the order; addOrder's
            // reply re-enters confirmPay to pay.
            if (orderModel == null) {
                addOrder();
                return;
            }
            // An out-of-range selectedIndex, or any exception from payWithChannel, ends the call
            // without paying.
            try {
                final PayChannelModel model = payChannels.get(selectedIndex);
                payWithChannel(model);
            } catch (Exception e) {
                return;
            }
        } else {
            // Order mode with a new coupon: the existing order is re-priced on the server with
            // couponCode. The coupon counts as applied only on code 200 or 201, so after a failure
            // the next confirm tries again.
            if (!TextUtils.isEmpty(pendingCouponId)&&!pendingCouponId.equals(appliedCouponId)) {
                trackCouponUsed();
                final LoadingDialog dialog = new LoadingDialog(getActivity());
                dialog.show();
                PayRequest.reqChangePrice(getActivity(), TAG, orderModel.getOrderId(), couponCode, new ResultCallback<String>() {
                    @Override
                    public void onCallBack(String result) {
                        if (!isAdded()) {
                            return;
                        }
                        dialog.dismiss();
                        boolean success = false;
                        // An empty reply or unparsable JSON leaves success false and shows the
                        // network error toast.
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject object = new JSONObject(result);
                                int code = object.getInt("code");
                                if (code == 200 || code == 201) {
                                    success = true;
                                    appliedCouponId = pendingCouponId;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (success) {
                            try {
                                final PayChannelModel model = payChannels.get(selectedIndex);
                                payWithChannel(model);
                            } catch (Exception e) {
                                return;
                            }
                        } else {
                            ToastUtil.show(getActivity(), R.string.pay_net_gardanex);
                        }
                    }
                });
                return;
            }
            try {
                final PayChannelModel model = payChannels.get(selectedIndex);
                payWithChannel(model);
            } catch (Exception e) {
                return;
            }
        }
    }
    /**
     * Opens the order's "paypal_app" pay URL through openPayPalUrl; without an order nothing
     * happens.
     */
    public final void payWithPayPal(){
        if(orderModel !=null){
            openPayPalUrl(orderModel.getPayUrlByPayMethod("paypal_app"));
        }

    }

    /**
     * Notifies the external PayInfoCallback, when present with callbackModel, and then the
     * analysis handle with productIds.
     */
    public final void notifyPaySuccess() {
        final PayParams payParams = this.payParams;
        if (payParams != null) {
            final PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null && callbackModel != null) {
                callback.onPaySuccess(callbackModel);
            }
        }
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onPaySuccess(productIds);
        }
    }

    /**
     * Ignored once the activity is finishing. In point mode the server's order status decides the
     * outcome through queryOrderStatus; in order mode the success is recorded and the page
     * finishes at once.
     */
    @Override
    public void onPaySuccess() {
        if (ActivityChecker.isFinishing(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrderStatus();
        } else {
            trackPayResult(true);
            finishPaySuccess();
        }
    }

    /**
     * Point mode also asks the server for the final status instead of showing failure directly;
     * order mode records the failure and shows the fail dialog.
     */
    @Override
    public void onPayFailture() {
        if (ActivityChecker.isFinishing(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            queryOrderStatus();
        } else {
            trackPayResult(false);
            showFailDialog();
        }
    }

    /**
     * Never queries the server; it reports the cancel, records a failed pay result and shows the
     * cancel dialog.
     */
    @Override
    public void onPayCancel() {
        if (ActivityChecker.isFinishing(getActivity())) {
            return;
        }
        if(ActivityChecker.getAnalysisEventHandle()!=null){
            ActivityChecker.getAnalysisEventHandle().onPayCancel(productIds);
        }
        trackPayResult(false);
        showCancelDialog();
    }

    /**
     * Only forwards the message to the analysis handle; it changes no UI.
     */
    @Override
    public void onPayFailure(String msg) {
        if(ActivityChecker.getAnalysisEventHandle()!=null){
            ActivityChecker.getAnalysisEventHandle().onPayFailure(productIds,msg);
        }
    }

    /**
     * The payable amount, after any server-side discount, as opposed to the original amount from
     * getOrderOrPointAmount. It requires the model for the current mode to be loaded.
     */
    public final float getPayAmount() {
        return hasOrder() ? orderModel.getAmount() : pointModel.getAmount();
    }

    // status: 1 加载中, 2 失败, 4 成功
    public final void setInfoState(int status) {
        // The retry listener reruns the whole info load, which also reloads channels and coupons
        // on success.
        LoadStateView.setStatus(infoView, infoLoadState, status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderInfo();
            }
        });
    }

    /**
     * Removes WeChat-type channels that cannot be used, stores the rest as payChannels and binds
     * them to the list.
     */
    public final void showPayChannels(List<PayChannelModel> models) {
        boolean isInstalled = false;
        // isInstalled becomes true only if the named SDK class loads; forName throws when it is
        // absent, and the empty catch then leaves it false.
        try {
            Class identifier = Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
            if (identifier != null) {
                isInstalled = true;
            }
        } catch (Exception e) {

        }
        boolean isInstallWeixin = ActivityChecker.isInstallWeixin(getActivity());
        // An empty online parameter keeps the defaults (switch on, limit 3000). If the JSON fails
        // to parse, the defaults also stay, because the exception comes before the assignments. If
        // it parses but lacks a key, optBoolean and optInt give false and 0.
        String data = OnlineParamManager.getInstance().getKey(getActivity(), "mmc_pay_weixin_setting", "");
        boolean hasSetting = true;
        int setPrice = 3000;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject obj = new JSONObject(data);
                hasSetting = obj.optBoolean("isOpen");
                setPrice = obj.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Removal happens in place through the iterator, so the list passed in is changed. With
        // the switch on, a limit of 3000 and an original amount of 3200, both "wechat_app" and
        // "wechat_h5" are dropped; at 2999 they stay, unless the install checks remove them.
        for (ListIterator<PayChannelModel> it = models.listIterator(); it.hasNext(); ) {
            final PayChannelModel tmp = it.next();
            // 去掉不可用的微信支付渠道
            if ((("wechat_app").equals(tmp.getMark()) && (!isInstalled || !isInstallWeixin)) // 缺少sdk或未安装微信
                || ("wechat_h5".equals(tmp.getMark()) && !isInstallWeixin)   // 未安装微信
                || (hasSetting && getOrderOrPointAmount() > setPrice && ("wechat_app".equals(tmp.getMark())||"wechat_h5".equals(tmp.getMark())))) { // 开关打开且超过限额时过滤
                it.remove();
            }
        }
        // The filtered list may be empty, in which case confirmPay returns early.
        payChannels = models;
        payChannelAdapter = new PayChannelAdapter(getActivity(), payChannels);
        final View top = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, payListView, false);
        payListView.addHeaderView(top);
        payListView.setAdapter(payChannelAdapter);
        payListView.setOnItemClickListener(payChannelAdapter);
        payChannelAdapter.setPosSelectCallback(new PayChannelAdapter.PosSelectCallback() {
            @Override
            public void onPosSelected(int pos) {
                // The reported position is used directly as an index into payChannels.
                selectedIndex = pos;
                PayChannelModel channelModel = payChannels.get(selectedIndex);
                if (channelModel == null) {
                    return;
                }
                trackPayMethod(channelModel.getName());
                if(ActivityChecker.getAnalysisEventHandle()!=null){
                    ActivityChecker.getAnalysisEventHandle().onClickPayWay(productIds,channelModel.getName());
                }
            }
        });
    }

    public final void showPayInfo(Object object) {
        // Only the toast side effect is used here; the paid flag is ignored.
        checkAlreadyPaid();
        // Accepts a PayOrderModel, a PayPointModel or a ProductDetails; any other object only
        // triggers the paid check.
        if (object instanceof PayOrderModel) {
            PayOrderModel model = (PayOrderModel) object;
            nameText.setText(model.getSubject());
            final float amount = getOrderOrPointAmount();
            // A valid custom amount replaces the order's original amount in the displayed price.
            float customAmount = hasCustomAmount() ? payParams.getCustomAmount() : amount;
            priceText.setText(buildPriceText(getCurrency(), priceFormat, customAmount, false));
        } else if (object instanceof PayPointModel) {
            PayPointModel model = (PayPointModel) object;
            // A subject in PayParams overrides the pay point's name.
            nameText.setText(TextUtils.isEmpty(payParams.getSubject()) ? model.getName() : payParams.getSubject());
            if (hasCustomAmount()) {
                final float customAmount = payParams.getCustomAmount();
                priceText.setText(buildPriceText(getCurrency(), priceFormat, customAmount, false));
            } else if (model.isPriceAdjustment()) {
                priceText.setText(buildPriceText(getCurrency(), priceFormat, getOrderOrPointAmount(), true));
                showDiscount(priceFormat, getCurrency(), getOrderOrPointAmount(), getPayAmount(), getPriceAdjustmentText());
            } else {
                final float amount = getOrderOrPointAmount();
                priceText.setText(buildPriceText(getCurrency(), priceFormat, amount, false));
                // The 15-minute countdown runs only for plain pay points without a custom amount
                // or an adjustment, and only when PayParams enables it.
                if(payParams.isDefCountdown()) {
                    startCountdown();
                }
            }
        } else if(object instanceof ProductDetails){
            ProductDetails details =(ProductDetails)object;
            nameText.setText(details.getTitle());
            Pair<String, Long> pair = BraraTraManager.getProductDetailPriceInfo(details);
            String priceCurrencyCode = pair.first;
            // The second value of the pair is divided by one million, so 4990000 becomes 4.99. Two
            // fixed decimals and the currency-code prefix then give text such as "USD4.99".
            double price = pair.second / 1e6f;
            NumberFormat nf = NumberFormat.getInstance();
            // 设置保留多少位小数
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            String currency = priceCurrencyCode;
            priceText.setText(currency + nf.format(price));
        }
    }

    /**
     * A null custom amount gives false. Exactly 0.01 counts only when Logger.Debug is set, and any
     * other value counts: 9.9 gives true, and 0.01 in a non-debug build gives false, so the
     * model's price is used.
     */
    public final boolean hasCustomAmount() {
        if (payParams.getCustomAmount() != null) {
            if (payParams.getCustomAmount() == 0.01f && Logger.Debug) {
                return true;
            }
            if (payParams.getCustomAmount() != 0.01f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the expiry string only in point mode with a price adjustment; showDiscount parses it
     * as "yyyy-MM-dd HH:mm:ss".
     */
    public final String getPriceAdjustmentText() {
        if (hasOrder()) {
            return null;
        }
        return pointModel.isPriceAdjustment() ? pointModel.getPriceAdjustmentE() : null;
    }

    /**
     * Reads the currency of the model for the current mode, which must already be loaded.
     */
    public final String getCurrency() {
        return hasOrder() ? orderModel.getCurrency() : pointModel.getCurrency();
    }

    /**
     * Shows the discount area but hides its discount and final price texts, so only the timer is
     * visible. The timer is kept in countDownTimer so that onDestroy can cancel it.
     */
    public final void startCountdown() {
        discountView.setVisibility(View.VISIBLE);
        discountPriceText.setVisibility(View.GONE);
        finalPriceText.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(MILLIS_15_MIN, 1000) {
            @Override
            public void onTick(long millis) {
                timeCountText.setText(ActivityChecker.formatLongToTimeStr2(millis));
            }

            @Override
            public void onFinish() {
                timeCountText.setText("00:00");
            }
        }.start();
    }

    /**
     * Shows the discount block: an optional expiry countdown, the amount saved and the final
     * price.
     */
    public final void showDiscount(DecimalFormat format, String currency, float orderPrice, float payPrice, String expire) {
        discountView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(expire)) {
            long endTime = ActivityChecker.getDate("yyyy-MM-dd HH:mm:ss", expire);
            // The timer row is shown only when getHour(endTime) is below 168 (7 × 24); otherwise,
            // or with no expiry, it is hidden.
            if (ActivityChecker.getHour(endTime) < 168) {
                timeLayout.setVisibility(View.VISIBLE);
                long currTime = System.currentTimeMillis();
                // Only the first call creates a timer. Later calls, such as after a coupon is
                // picked, push one tick with the new remaining time into the existing timer
                // instead of starting another.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(endTime - currTime, 1000L) {
                        @Override
                        public void onTick(long millis) {
                            timeCountText.setText(ActivityChecker.formatLongToTimeStr(millis));
                        }

                        @Override
                        public void onFinish() {
                            timeCountText.setText("00:00:00");
                        }
                    }.start();
                } else {
                    countDownTimer.onTick(endTime - currTime);
                }
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        String discount = getString(R.string.pay_info_discount);
        SpanTextBuilder discountBuilder = new SpanTextBuilder(discount);
        // For orderPrice 30 and payPrice 24.5, the discount is 5.5 and shows as "-5.5", without a
        // currency symbol.
        double discountPrice = orderPrice - payPrice;
        discountBuilder.append("-" + format.format(discountPrice), new ForegroundColorSpan(0xff111111), new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.2f));
        discountPriceText.setText(discountBuilder);
        final String finalPriceFormat = getString(R.string.pay_info__final_price);
        // The label resource is followed by the final price built by buildPriceText without
        // strikethrough.
        finalPriceText.setText(finalPriceFormat + buildPriceText(currency, format, payPrice, false));
        discountText = format.format(discountPrice);
    }

    /**
     * Reports the paid state of the current order, showing a toast when it is already paid; with
     * no order it returns false.
     */
    public final boolean checkAlreadyPaid() {
        boolean paid = orderModel != null && orderModel.isPay();
        if (paid) {
            ToastUtil.show(getActivity(), "此订单已经支付过了，请确认");
        }
        return paid;
    }

    /**
     * Creates the order from PayParams, which include any coupon id set by confirmPay. A null
     * reply shows a toast and stops. An order that comes back already paid finishes at once;
     * otherwise confirmPay runs again, now with orderModel set, and moves on to payment.
     */
    public final void addOrder() {
        AnalyticsUtil.onEvent(getActivity(), "V3_Pay_AddOrder", "添加订单");
        PayAnalytics.click("V3_Pay_AddOrder", "添加订单");
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        PayRequest.reqAddOrder(getActivity(), TAG, payParams, new ResultCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel model) {
                if (!isAdded()) {
                    return;
                }
                dialog.dismiss();
                if (ActivityChecker.getAnalysisEventHandle() != null) {
                    ActivityChecker.getAnalysisEventHandle().onAddOrder(productIds);
                }
                if (model == null) {
                    trackAddOrderResult(false);
                    ToastUtil.show(getActivity(), R.string.pay_net_gardanex);
                } else {
                    trackAddOrderResult(true);
                    orderModel = model;
                    if (callbackModel != null) {
                        callbackModel.setPayOrderModel(model);
                    }
                    collectOrderData();
                    if (orderModel.isPay()) {
                        finishPaySuccess();
                    } else {
                        confirmPay();
                    }
                }
            }
        });
    }

    /**
     * Sends the order id, subject, amount, pay module title, coupon and discount text to
     * PayAnalytics; it needs the order's pay module to be present.
     */
    public final void collectOrderData() {
        if (orderModel != null) {
            PayAnalytics.collectOrder(orderModel.getOrderId(), orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()),
                    orderModel.getPayModule().getTitle(),
                    coupon,discountText);
        }
    }

    public final void parseProductIds() {
        if (payParams != null) {
            // Parses the PayParams product string as a list of Products and joins their ids with
            // "-": ids 101 and 102 become "101-102".
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> list = JsonParser.fromJson(payParams.getProductString(), type);
            if (list != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    PayParams.Products products = list.get(i);
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(products.getId());
                }
                this.productIds = sb.toString();
            }
        }
    }

    /**
     * Notifies listeners before finishing, with status 2 meaning success.
     */
    public final void finishPaySuccess() {
        notifyPaySuccess();
        finishWithResult(2);
    }

    /**
     * Created once and reused, and not shown again while already showing; both buttons only close
     * it.
     */
    public final void showCancelDialog() {
        if (cancelDialog == null || !cancelDialog.isShowing()) {
            if (cancelDialog == null) {
                cancelDialog = new PayConfirmDialog(getActivity());
                cancelDialog.setContent(R.string.pay_cancel_tip);
                cancelDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                    }
                });
                cancelDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                    }
                });
            }
            cancelDialog.show();
        }
    }

    /**
     * Shared by "paypal_app" and "chinatrust". An empty URL, or no registered PayPalManager
     * callback, does nothing. A web status of 2 finishes with success, and any other status shows
     * the cancel dialog rather than the fail dialog.
     */
    public final void openPayPalUrl(String url){
        if(!TextUtils.isEmpty(url)){
            if(PayPalManager.getInstance().getPayPalGetPayUrlCallBack()!=null){
                PayPalManager.getInstance().getPayPalGetPayUrlCallBack().goWebPayForResult(getActivity(),url, (resultCode, data)->{
                    int s = ActivityChecker.getWebBraraTraBackPayStatus(resultCode, data);
                    if(s== 2){
                        finishPaySuccess();
                    }else {
                        showCancelDialog();
                    }
                    return null;
                });
            }
        }
    }

    public final void payWithChinaTrust(){
        if(orderModel !=null){
            openPayPalUrl(orderModel.getPayUrlByPayMethod("chinatrust"));
        }

    }

    /**
     * Requires orderModel to be set. onResume checks this, and in point mode a pay result can only
     * follow addOrder. The loading dialog is optional through shouldShowLoading.
     */
    public final void queryOrderStatus() {
        LoadingDialog dialog = null;
        if (shouldShowLoading()) {
            dialog = new LoadingDialog(getActivity());
            dialog.show();
        }
        String userId = payParams != null ? payParams.getUserId() : "";

        final LoadingDialog finalDialog = dialog;
        PayRequest.reqOrderStatus(getActivity(), TAG, handler, orderModel.getOrderId(), userId, 0, new ResultCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel model) {
                if (!isAdded()) {
                    return;
                }
                if (finalDialog != null && finalDialog.isShowing()) {
                    finalDialog.dismiss();
                }
                // The order is replaced only by a non-null reply, so a failed query keeps it.
                if (model != null) {
                    orderModel = model;
                    if (callbackModel != null) {
                        callbackModel.setPayOrderModel(model);
                    }
                }
                // A paid order finishes with success; an unpaid order, or a null reply, records a
                // failure and shows the fail dialog.
                if (model != null && model.isPay()) {
                    trackPayResult(true);
                    finishPaySuccess();
                    // Prize analytics are sent only when a coupon was used and a discount text was
                    // computed.
                    if (coupon != null && !TextUtils.isEmpty(discountText)) {
                        PayAnalytics.collectPrize(getActivity(),coupon, discountText);
                    }
                } else {
                    trackPayResult(false);
                    showFailDialog();
                }
            }
        });
    }

    /**
     * Created once and reused. Confirming opens feedback with a dialog-origin tracking event. An
     * open cancel dialog is closed first, so the two never show together.
     */
    public final void showFailDialog() {
        if (failDialog == null || !failDialog.isShowing()) {
            if (failDialog == null) {
                failDialog = new PayConfirmDialog(getActivity());
                failDialog.setContent(R.string.pay_fail_tip);
                failDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        failDialog.dismiss();
                        trackFeedClick(false);
                        openFeedback();
                    }
                });
                failDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        failDialog.dismiss();
                    }
                });
            }
            if (cancelDialog != null && cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }
            failDialog.show();
        }
    }

    /**
     * Loads the user's coupons and applies the first one that fits the amount, as a pending choice
     * that confirmPay commits. The coupon user id falls back to the regular user id when PayParams
     * has none. An empty list, or no eligible coupon, leaves the coupon state unchanged.
     */
    public final void loadCoupons() {
        final String userId = payParams.getUserId();
        final String lingJiUserId = !TextUtils.isEmpty(payParams.getLingjiUserId()) ? payParams.getLingjiUserId() : userId;
        PayRequest.reqCoupon(getActivity(), TAG, lingJiUserId, payParams.getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(), payParams.getCouponExtend2(), payParams.getAdhibitionId(), new ResultCallback<List<CouponModel>>() {
            @Override
            public void onCallBack(List<CouponModel> models) {
                if (!isAdded()) {
                    return;
                }
                if (models == null || models.isEmpty()) {
                    return;
                }
                // The base amount is the payable amount, or the custom amount when that is valid.
                float amount = getPayAmount();
                if(hasCustomAmount()){
                    amount = payParams.getCustomAmount();
                }
                for (CouponModel model : models) {
                    CouponModel.ScopeModel scopeModel = model.getScope();
                    // The scope amount is a minimum order: a scope of 50 with an amount of 30
                    // skips the coupon.
                    if (scopeModel.getAmount() > amount) {
                        continue;
                    }
                    final String type = model.getType();

                    float payAmount = amount;
                    float min = 0.01f;
                    if ("random".equals(type)) {
                        // Keeps the smaller of the two savings: amount 30, save 5 and maxSave 8
                        // give max(25, 22) = 25.
                        payAmount = Math.max(payAmount - model.getSave(), payAmount - model.getMaxSave());
                    } else if ("discount".equals(type)) {
                        // The discount is a percentage of the price: 80 gives a factor of 0.8, so
                        // 30 becomes 24. With maxSave 5 the result is max(24, 25) = 25, capping
                        // the saving at maxSave. A discount of 0 gives a factor of 0, so the price
                        // becomes amount − maxSave. A positive result below 0.01 is raised to
                        // 0.01. Unknown coupon types leave the amount unchanged.
                        float discount = (model.getDiscount() == 0f ? 0f : model.getDiscount() / 100f);
                        float discountAmount = payAmount * discount;
                        payAmount = Math.max(discountAmount, payAmount - model.getMaxSave());
                        if (payAmount > 0f && payAmount < min) {
                            payAmount = min;
                        }
                    } else if ("save".equals(type)) {
                        payAmount = Math.max(payAmount - model.getSave(), payAmount - model.getMaxSave());
                    }
                    final String couponString = "已选择：" + model.getName();
                    couponText.setText(couponString);
                    // Only the pending id is set here; appliedCouponId changes in confirmPay,
                    // which then re-prices or re-creates the order.
                    pendingCouponId = scopeModel.getCouponId();
                    couponName = model.getName();
                    couponCode = model.getCode();
                    float orderPrice = getOrderOrPointAmount();
                    float customAmount = hasCustomAmount() ? payParams.getCustomAmount() : orderPrice;
                    showDiscount(priceFormat, getCurrency(), customAmount, payAmount, getPriceAdjustmentText());
                    coupon = model;
                    if (callbackModel != null) {
                        callbackModel.setCouponModel(model);
                    }
                    // Returning stops at the first eligible coupon in server order.
                    return;
                }
            }
        });
    }

    /**
     * Logs whether order creation succeeded to both analytics sinks.
     */
    public final void trackAddOrderResult(boolean success) {
        final String action = success ? "添加订单成功" : "添加订单失败";
        AnalyticsUtil.onEvent(getActivity(), "V3_Pay_AddOrder", action);
        PayAnalytics.click("V3_Pay_AddOrder", action);
    }

    /**
     * Logs the coupon-entry click under two event ids in both sinks.
     */
    public final void trackCouponClick() {
        AnalyticsUtil.onEvent(getActivity(), "V3_Pay_Coupon", "点击去优惠券");
        AnalyticsUtil.onEvent(getActivity(), "v1024_pay_youhuiqun", "支付组件-使用优惠券支付");

        PayAnalytics.click("V3_Pay_Coupon", "点击去优惠券");
        PayAnalytics.click("v1024_pay_youhuiqun", "支付组件-使用优惠券支付");

    }

    /**
     * Needs payChannels and a valid selectedIndex, since the selected channel's mark is read; the
     * order details are sent only once an order exists.
     */
    public final void trackPayResult(boolean success) {
        if (success) {
            AnalyticsUtil.onEvent(getActivity(), "V3_Pay_Way", payChannels.get(selectedIndex).getMark());
        }
        if (orderModel != null) {
            PayAnalytics.collectPay(orderModel.getOrderId(),
                    orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()),
                    payChannels.get(selectedIndex).getMark(),
                    success,
                    orderModel.getPayModule().getTitle(),
                    coupon,
                    discountText);
        }
    }

    /**
     * Logs the page entry to both analytics sinks.
     */
    public final void trackEnterPage() {
        AnalyticsUtil.onEvent(getActivity(), "v1024_zhifu", "进入支付页面");
        PayAnalytics.click("v1024_zhifu", "进入支付页面");
    }

    /**
     * Tells apart the bottom-text feedback entry (true) from the fail-dialog entry (false).
     */
    public final void trackFeedClick(boolean clickBottomText) {
        final String action = clickBottomText ? "底部文字点击" : "弹框点击";
        AnalyticsUtil.onEvent(getActivity(), "V3_Pay_Feed", action);
        PayAnalytics.click("V3_Pay_Feed", action);
    }

    /**
     * Logs the selected channel as "mark_name"; with no channels it logs nothing.
     */
    public final void trackPayWaySelected() {
        if (payChannels != null && payChannels.size() > 0) {
            final PayChannelModel model = payChannels.get(selectedIndex);
            if (model == null) {
                return;
            }
            final String action = model.getMark() + "_" + model.getName();
            AnalyticsUtil.onEvent(getActivity(), "V3_Pay_Way", action);
            PayAnalytics.click("V3_Pay_Way", action);
        }
    }

    /**
     * Called from the adapter's selection callback with the channel's name.
     */
    public final void trackPayMethod(String paymentName) {
        final String action = "支付方式：" + paymentName;
        AnalyticsUtil.onEvent(getActivity(), "v1024_pay", action);
        PayAnalytics.click("v1024_pay", action);
    }

    public final void trackPayButtonClick() {
        AnalyticsUtil.onEvent(getActivity(), "v1024_pay_pay", "支付组件-立即支付");
        PayAnalytics.click("v1024_pay_pay", "支付组件-立即支付");

    }

    /**
     * Uses the couponName set by loadCoupons or onActivityResult.
     */
    public final void trackCouponUsed() {
        String action = "使用" + couponName + "下单";
        AnalyticsUtil.onEvent(getActivity(), "V3_Pay_Coupon", action);
        PayAnalytics.click("V3_Pay_Coupon", action);
    }

    /**
     * Logs the VIP image click before openVipPage.
     */
    public final void trackVipClick() {
        AnalyticsUtil.onEvent(getActivity(), "V3_Vip_Img", "点击去Vip介绍页");
        PayAnalytics.click("V3_Vip_Img", "点击去Vip介绍页");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the coupon picked on the coupon page as the pending choice, shows its discount and
        // stores its model. The order is not changed until confirmPay.
        if (requestCode == REQUEST_CODE_COUPON) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String couponId = data.getStringExtra("KEY_COUPON_ID");
                String couponCode = data.getStringExtra("KEY_COUPON_CODE");
                String couponName = data.getStringExtra("KEY_COUPON_TITLE");
                // The fallback price is the current payable amount and is computed even when the
                // extra is present, so the model for the current mode must be loaded.
                float price = data.getFloatExtra("KEY_PRICE", !TextUtils.isEmpty(payParams.getOrderId())
                        ? orderModel.getAmount() : pointModel.getAmount());
                String couponString = "已选择：" + couponName;
                couponText.setText(couponString);
                pendingCouponId = couponId;
                this.couponName = couponName;
                this.couponCode = couponCode;
                float orderPrice = getOrderOrPointAmount();
                orderPrice = hasCustomAmount() ? payParams.getCustomAmount() : orderPrice;
                showDiscount(priceFormat, getCurrency(), orderPrice, price, getPriceAdjustmentText());
                coupon = JsonParser.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel.class);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The pay-way event goes to the analysis handle even when confirmPay returned early, with
        // an empty name when no channel is available.
        if (v == confirmButton) {
            trackPayWaySelected();
            trackPayButtonClick();
            confirmPay();
            if (ActivityChecker.getAnalysisEventHandle() != null) {
                String name = "";
                if (payChannels != null && payChannels.size() > 0) {
                    final PayChannelModel model = payChannels.get(selectedIndex);
                    if (model != null) {
                        name = model.getName();
                    }
                }
                ActivityChecker.getAnalysisEventHandle().onClickPayWay(productIds, name);
            }
        } else if (v == feedLayout) {
            trackFeedClick(true);
            openFeedback();
        } else if (v == couponLayout) {
            trackCouponClick();
            openCouponPage();
        } else if (v == vipImage) {
            trackVipClick();
            openVipPage();
        }
    }

    /**
     * PayParams must arrive in the arguments under "com_velviria_pay_intent_params"; without it
     * the activity finishes. productIds is parsed before the enter-page event so that the event
     * carries it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argsBundle = getArguments();
        payParams = (PayParams) argsBundle.getSerializable("com_velviria_pay_intent_params");
        if (payParams == null) {
            getActivity().finish();
            return;
        }
        payManager = new ActivityChecker();
        PayAnalytics.collectFragmentStart();
        handler = new Handler();
        final PayInfoCallback callback = payParams.getPayInfoCallback();
        if (callback != null) {
            callbackModel = new PayCallbackModel();
            callbackModel.setPayParams(payParams);
            callback.onPayViewCreated(callbackModel);
        }
        parseProductIds();
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onEnterPayPage(productIds);
        }
    }

    /**
     * Only inflates the layout; views are bound in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_main_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged TAG; the callbacks above also check isAdded before
        // touching views.
        HttpClient.getInstance().cancelTag(TAG);
        payManager.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PayAnalytics.collectFragmentEnd();
        final PayParams payParams = this.payParams;
        if (payParams != null) {
            final PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null) {
                // The external callback is told of the teardown with callbackModel, which is
                // non-null whenever the callback exists.
                callback.onPayViewDestroy(callbackModel);
            }
        }
    }

    /**
     * Not a Fragment lifecycle override, so it runs only when something calls it. After a launched
     * internal page it just clears the flag; any other return marks the status for a refresh in
     * onResume.
     */
    public void onRestart() {
        if (launchingExternal) {
            launchingExternal = false;
        } else {
            needsRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed even without an order, but the status is queried only when an order
        // exists.
        if (needsRefresh) {
            needsRefresh = false;
            if (orderModel != null) {
                queryOrderStatus();
            }
        }
    }

    /**
     * Binds all views and listeners, hides the discount and coupon areas until data arrives, then
     * starts the info, feedback-image and VIP-visibility loads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        infoLoadState = (LoadStateView) view.findViewById(R.id.pay_info_wait);
        infoView = view.findViewById(R.id.pay_info);
        discountView = view.findViewById(R.id.pay_discount_lay);
        timeLayout = view.findViewById(R.id.pay_time_lay);
        discountView.setVisibility(View.GONE);
        timeCountText = view.findViewById(R.id.pay_time_count);
        priceText = view.findViewById(R.id.pay_info_price);
        nameText = view.findViewById(R.id.pay_info_name);
        discountPriceText = view.findViewById(R.id.pay_price_discount);
        finalPriceText = view.findViewById(R.id.pay_price_final);
        listLoadState = (LoadStateView) view.findViewById(R.id.pay_list_wait);
        // The list's load-state view uses its alternate layout, unlike the info area's.
        listLoadState.useAnotherLayout();
        payListView = view.findViewById(R.id.pay_list_view);
        confirmButton = view.findViewById(R.id.pay_confirm_btn);
        confirmButton.setOnClickListener(this);

        vipImage = view.findViewById(R.id.pay_vip_img);
        // A VIP image URL from the online parameters replaces the bundled image, which also serves
        // as the placeholder; an empty value keeps the bundled one.
        String vipUrl = OnlineParamManager.getInstance().getKey(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(vipUrl)) {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), vipUrl, vipImage, R.drawable.pay_vip_img);
        }
        vipImage.setOnClickListener(this);

        introducerImage = view.findViewById(R.id.pay_introducer_img);
        feedLayout = view.findViewById(R.id.pay_feed_layout);
        feedLayout.setOnClickListener(this);

        couponLayout = view.findViewById(R.id.pay_coupon_lay);
        couponText = view.findViewById(R.id.pay_coupon_text);
        couponLayout.setOnClickListener(this);
        couponLayout.setVisibility(View.GONE);

        // The entry point of the data flow: order or point info, then channels and coupons.
        loadOrderInfo();
        loadFeedUrl();
        updateVipVisibility();

        trackEnterPage();
    }
}
