/*
 * Runs one checkout screen: it loads the payment channels, prices the product, places an order and
 * then pays through Google Play billing or a web payment page. After the view is created, control
 * goes loadChannels, handleChannelList, setChannels, requestOrder, then either the existing-order
 * branch or the pay-point branch, and ends in querySkuDetails and showProductPrice. A confirm
 * click passes through onPayClick and payWithMethod, which create the order first if orderId is
 * still empty; handleOrderResult then starts checkOrderGoogle or launchWebPay. Fields such as
 * orderId, orderModel, sku, channelMark, channelId and payUrl carry state between these
 * asynchronous steps. Each paid outcome ends in finishWithResult, which hands extras back to the
 * host activity and finishes it.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.PayAnalytics;
import com.talvavan.pay.PayChannelAdapter;
import com.talvavan.pay.PayConfirmDialog;
import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.ProductDetailsConverter;
import com.talvavan.pay.R;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalPayHelper;
import com.talvavan.pay.paypal.PayPalManager;

import almanac.ActivityUtils;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;

import app.callback2.StringCallback;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

import org.json.JSONObject;

import ui.BaseFragment;

/**
 * google play pay fragment
 */
public class BraraTraFragment extends BaseFragment implements View.OnClickListener, BraraTraCallback {

    /**
     * Host activity, captured in initArguments; the network callbacks check whether it is
     * finishing before they touch the UI.
     */
    public Activity activity;
    //google play 商品相关
    public ProductDetails productDetails;
    public String productTitle;
    public String productPrice;
    public String formattedPrice;
    //支付点信息
    public Double amount;
    public String currency;
    public String pointName;
    //支付方式
    public String channelId;
    /**
     * Starts as an empty string rather than null, so the equals calls on it in handleOrderResult
     * and onPayClick do not throw before a channel is chosen.
     */
    public String channelMark = "";
    /**
     * Ids from payParams joined with hyphens by parseProductIds; this is the key passed to each
     * analytics callback.
     */
    public String productIds;

    //支付所需参数
    public PayParams payParams;

    public List<PayChannelModel> channelList;

    public TextView productNameView;
    public TextView priceFlagView;
    public TextView priceValueView;

    public View confirmButton;
    public TextView serviceView;

    public LoadStateView waitView;
    public LoadStateView waitView2;
    public ListView payListView;
    public PayChannelAdapter channelAdapter;
    /**
     * Index into the filtered channelList; the default 0 picks the first remaining channel.
     */
    public int selectedIndex = 0;

    /**
     * Web payment address looked up from the order for the selected method; launchWebPay clears it
     * after each attempt.
     */
    public String payUrl;
    public LoadingDialog loadingDialog;
    public PayConfirmDialog failDialog;


    /**
     * Set either from the pay point's first google-type entry or from payParams when an existing
     * order is resumed.
     */
    public String sku;//构建中的支付商品sku
    public PayOrderModel orderModel;
    public String orderId;
    public Purchase purchase;

    public PayPalPayHelper payPalHelper;

    /**
     * True once a web payment page is opened through the PayPal callback; finishWithResult then
     * adds the channel mark to the result. It is reset there and in onActivityResult.
     */
    public boolean waitingWebPay = false;

    /**
     * 处理下订单接口回调
     *
     * @param orderModel respModel
     */
    private void handleOrderResult(PayOrderModel orderModel) {
        // The response can arrive after the activity has started finishing, and the UI is then
        // left alone.
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }

        if (orderModel != null) {

            this.orderModel = orderModel;
            this.orderId = orderModel.getOrderId();
            // Only a non-empty order id counts as success; a null model or an empty id falls
            // through to the failure report below.
            if (!TextUtils.isEmpty(this.orderId)) {
                // google_iap goes to the server charge request for Google billing; any other mark
                // looks up its own pay URL on the order and opens the web page.
                if (channelMark.equals("google_iap")) {
                    checkOrderGoogle();
                } else {
                    payUrl = orderModel.getPayUrlByPayMethod(channelMark);
                    launchWebPay();
                }
                if (ActivityChecker.getAnalysisEventHandle() != null) {
                    ActivityChecker.getAnalysisEventHandle().onAddOrder(productIds);
                }
                return;
            }
        }
        onPayError(activity.getString(R.string.pay_gm_request_order_fail));
    }

    //******************************************支付通道******************************************//

    /**
     * reqPayList
     */
    public final void loadChannels() {
        setWaitStatus(1);
        setListStatus(1);
        // The result arrives asynchronously in handleChannelList.
        PayRequest.reqPayList(activity, "BraraTraFragment", payParams.getAppId(), model -> handleChannelList(model));
    }


    /**
     * 处理支付通道接口回调
     * 并且请求订单详情
     *
     * @param model respModel
     */
    private void handleChannelList(ResultModel model) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        // A null or empty list marks the channel view as failed. A non-empty list that setChannels
        // rejects skips that step and only reports the error.
        if (model != null && model.getList() != null && !model.getList().isEmpty()) {
            if (setChannels(model.getList())) {
                requestOrder();
                return;
            }
        } else {
            setListStatus(2);
        }
        onPayError(activity.getString(R.string.pay_gm_pay_channel_fail));
    }

    /**
     * 过滤并显示支付通道
     *
     * @param channels data
     */
    public final boolean setChannels(List<PayChannelModel> channels) {
        // Each channel switch is a JSON online parameter, and an empty value leaves the channel
        // enabled (see isChannelOpen).
        String paypalSetting = OnlineParamManager.getInstance().getKey("mmc_pay_paypal_setting", "");
        String chinatrustSetting = OnlineParamManager.getInstance().getKey("mmc_pay_chinatrust_setting", "");
        boolean isOpenPaypal = isChannelOpen(paypalSetting);
        boolean isOpenChinatrust = isChannelOpen(chinatrustSetting);

        ListIterator<PayChannelModel> it = channels.listIterator();

        // Removes through the iterator, so the caller's list shrinks in place while it is walked.
        // For example, marks google_iap, paypal_app and chinatrust with PayPal closed become
        // google_iap and chinatrust.
        while (it.hasNext()) {
            PayChannelModel item = it.next();
            if ("paypal_app".equals(item.getMark()) && !isOpenPaypal) {
                it.remove();
            }
            if ("chinatrust".equals(item.getMark()) && !isOpenChinatrust) {
                it.remove();
            }
        }

        channelList = channels;
        channelAdapter = new PayChannelAdapter(getActivity(), channelList);
        // A header row is inserted above the channel rows before the adapter is attached.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, payListView, false);
        payListView.addHeaderView(header);
        payListView.setAdapter(channelAdapter);
        payListView.setOnItemClickListener(channelAdapter);
        channelAdapter.setPosSelectCallback(this::onChannelSelected);

        // Returns false if every channel was filtered out; an index beyond the filtered list
        // falls back to the first channel.
        if (channelList.isEmpty()) {
            return false;
        }
        // Falls back to the first channel when the kept index is past the end of the filtered
        // list.
        if (selectedIndex >= channelList.size()) {
            selectedIndex = 0;
        }
        channelMark = channelList.get(selectedIndex).getMark();
        channelId = channelList.get(selectedIndex).getId();
        // A channel without an id cannot be charged, so it fails the same way as an empty list.
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        refreshPriceDisplay();
        return true;
    }

    /**
     * Returns true for a null or empty setting, the isOpen value for valid JSON (false when the
     * key is absent), and false when parsing throws. For example, {"isOpen":true} gives true and
     * {} gives false.
     */
    public final boolean isChannelOpen(String string) {

        boolean isOpen = false;
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                isOpen = jsonObject.optBoolean("isOpen");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isOpen = true;
        }
        return isOpen;
    }

    /**
     * 选中支付方式
     *
     * @param position int
     */
    private void onChannelSelected(int position) {
        // Tapping the already selected row does nothing, so the refresh and analytics below run
        // only on a real change.
        if (position == selectedIndex) {
            return;
        }
        selectedIndex = position;
        PayChannelModel channel = channelList.get(position);
        if (channel == null) {
            return;
        }
        this.channelId = channelList.get(selectedIndex).getId();
        this.channelMark = channelList.get(selectedIndex).getMark();
        refreshPriceDisplay();
        logPayMethod(channel.getName());
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onClickPayWay(productIds, channel.getName());
        }
    }

    /**
     * Sends the chosen method name to both analytics sinks under the same event id.
     */
    public final void logPayMethod(String name) {
        String content = "支付方式：" + name;
        AnalyticsUtil.onEvent(getActivity(), "v1024_pay", content);
        PayAnalytics.click("v1024_pay", content);
    }

    //******************************************下单******************************************//
    public final void requestAddOrder() {
        // Creates the order from payParams; handleOrderResult continues on to payment when the
        // response returns.
        PayRequest.reqAddOrder(activity, "BraraTraFragment", payParams, model -> handleOrderResult(model));

    }

    /**
     * Stores the point name, and also the amount and currency when the pay bean exists. Without a
     * resulting sku, the order wait view gets status 2 and the error is reported.
     */
    private void handlePointResult(PayPointModel model) {
        if (model != null && model.getIapList() != null) {
            List<PayPointModel.IapBean> iapList = model.getIapList();
            PayPointModel.IapPayBean iapPayBean = model.getIapPayBean();
            pointName = model.getName();
            if (iapPayBean != null) {
                amount = iapPayBean.getAmount();
                currency = iapPayBean.getCurrency();
            }
            // Only the first entry of type google supplies the sku; later entries are ignored.
            for (PayPointModel.IapBean bean : iapList) {
                if ("google".equals(bean.getType())) {
                    sku = bean.getIap();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(sku)) {
            querySkuDetails();
        } else {
            setWaitStatus(2);
            onPayError(activity.getString(R.string.pay_gm_pay_pay_point_fail));
        }
    }

    /**
     * 处理订单信息接口回调
     * 并且请求订单详情
     *
     * @param model respModel
     */
    private void handleOrderInfo(PayOrderModel model) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        // The order id and sku are taken from payParams, not from the response; the response only
        // has to be non-null.
        if (model != null) {
            orderModel = model;
            orderId = payParams.getOrderId();
            sku = payParams.getSku();
            querySkuDetails();
        } else {
            setWaitStatus(2);
            onPayError(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    /**
     * 调用谷歌查询getSku信息
     */
    public final void querySkuDetails() {
        // Subscriptions are queried as SUBS and everything else as INAPP, always for the single
        // current sku.
        final String skuType = payParams.isGoogleSub() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        BraraTraManager.getInstance().querySkuDetailInfo(activity, Collections.singletonList(sku), skuType, (billingResult, list) -> onSkuDetailsResult(billingResult, list));
    }

    /**
     * Only the first product is used. The billing result code is not consulted, so only a null or
     * empty list counts as failure.
     */
    private void onSkuDetailsResult(BillingResult billingResult, List list) {
        if (list != null && list.size() > 0) {
            productDetails = (ProductDetails) list.get(0);
            showProductPrice(productDetails);
            if (ActivityChecker.getAnalysisEventHandle() != null) {
                ActivityChecker.getAnalysisEventHandle().onGetPayInfoSuccess(productIds);
            }
        } else {
            setWaitStatus(2);
            onPayError(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }


    //******************************************谷歌支付******************************************//
    public final void checkOrderGoogle() {
        // Asks the server to charge the order on the google channel; its JSON body must carry a
        // payment_id that is handed to the billing flow.
        PayRequest.reqOtherCharge(activity, "google", channelId, orderId,
                new StringCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        dismissLoading();
                        onPayError(ErrorUtils.getErrorInfo(result).getMsg());
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        try {
                            dismissLoading();

                            // getString throws when payment_id is absent; the catch below then
                            // reports a charge failure.
                            JSONObject data = new JSONObject(result.body());
                            String paymentId = data.getString("payment_id");
                            if (!TextUtils.isEmpty(sku) && !TextUtils.isEmpty(paymentId)) {
                                // Subscriptions use subPay with the previous sku and token from
                                // payParams, while one-time products use pay. This fragment
                                // receives the outcome through onSuccess, onCancel and onFail.
                                if (payParams.isGoogleSub()) {
                                    BraraTraManager.getInstance().subPay(activity, orderId, sku, payParams.getOldSubSku(), payParams.getOldToken(), channelId, paymentId, payParams.isSkipVerify(), BraraTraFragment.this);
                                } else {
                                    BraraTraManager.getInstance().pay(activity, orderId, sku, channelId, paymentId, payParams.isSkipVerify(), BraraTraFragment.this);
                                }
                            } else {
                                onPayError("sku或paymentid为空");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onPayError(activity.getString(R.string.pay_gm_charge_fail));
                        }
                    }
                });
    }

    /**
     * Keeps the purchase so finishWithResult can attach it, and finishes with status 2 before the
     * analytics calls run.
     */
    @Override
    public void onSuccess(String orderId, Purchase purchase, GmProductDetails gmProductDetails) {
        this.purchase = purchase;

        onPaySuccess2();
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onPaySuccess(productIds);
            ActivityChecker.getAnalysisEventHandle().onPaySuccessGMSpecial(productIds, orderId, purchase, gmProductDetails);
        }
    }

    /**
     * Cancellation only reports analytics; onCancelPay does nothing, so the screen stays open for
     * another attempt.
     */
    @Override
    public void onCancel() {
        onCancelPay();
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onPayCancel(productIds);
        }
    }

    /**
     * A billing failure shows the feedback dialog and reports the message to analytics.
     */
    @Override
    public void onFail(String errorMessage) {
        showFailDialog(errorMessage);
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onPayFailure(productIds, errorMessage);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            onPayClick();
        } else if (v == serviceView) {
            // 客服
            ActivityChecker.getPayEventHandle().onHandleFeedBack(activity);
        }
    }

    /**
     * Retry hook for the channel-list failure view; it reloads the channels from the start.
     */
    private void onRetryChannelList(View view) {
        loadChannels();
    }

    /**
     * 点击支付按钮后的逻辑
     */
    public final void onPayClick() {
        // The id is checked before the mark, so a missing id is reported even when a mark is set.
        if (TextUtils.isEmpty(channelId)) {
            ToastUtil.show(activity, "支付渠道获取失败");
            return;
        }
        if (TextUtils.isEmpty(channelMark)) {
            ToastUtil.show(activity, "请选择支付方式");
            return;
        }
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onClickPayWay(productIds, "Google");
        }
        showLoading();

        // Maps google_iap to the method name google that payWithMethod expects; other marks pass
        // through unchanged.
        String mark = channelMark;
        if (channelMark.equals("google_iap")) {
            mark = "google";
        }

        payWithMethod(mark);
    }

    /**
     * 支付方式
     */
    public final void payWithMethod(String paymentMethod) {
        // Both branches create an order first when none exists, and handleOrderResult then
        // continues to payment. With an order already present, google charges directly and other
        // methods open the web page.
        if ("google".equals(paymentMethod)) {//google支付
            if (TextUtils.isEmpty(orderId)) {
                requestAddOrder();
            } else {
                checkOrderGoogle();
            }
        } else {
            if (TextUtils.isEmpty(orderId)) {
                requestAddOrder();
            } else {
                // Without an order model, payUrl keeps its current value, which launchWebPay
                // emptied after its last attempt.
                if (orderModel != null) {
                    payUrl = orderModel.getPayUrlByPayMethod(paymentMethod);
                }
                launchWebPay();
            }
        }
    }

    /**
     * 跳转webView 进行支付流程
     */
    public final void launchWebPay() {
        // Nothing opens when there is no URL or no registered web pay callback, but the loading
        // dialog is still dismissed. payUrl is emptied after any attempt, so the same address is
        // not opened again until it is looked up anew.
        if (!TextUtils.isEmpty(payUrl)) {
            if (PayPalManager.getInstance().getPayPalGetPayUrlCallBack() != null) {
                waitingWebPay = true;
                PayPalManager.getInstance().getPayPalGetPayUrlCallBack()
                        .goWebPayForResult(getActivity(), payUrl, (integer, intent) -> onWebPayResult(integer, intent));
            }
            payUrl = "";
        }
        dismissLoading();
    }

    /**
     * Converts the web page's result code and data into a pay status through ActivityChecker and
     * finishes with that status.
     */
    private Unit onWebPayResult(Integer i, Intent intent) {
        finishWithResult(ActivityChecker.getWebBraraTraBackPayStatus(i, intent));
        return null;
    }

    /**
     * For status 2 it attaches the order, the Play product details when they have a one-time
     * offer, the purchase when one exists, and the channel mark after a web payment. Every status
     * is returned with RESULT_OK under pay_status, and the host activity finishes only if the
     * fragment is still attached.
     */
    public final void finishWithResult(int backState) {
        Intent intent = new Intent();
        if (backState == 2) {
            intent.putExtra("pay_order_data", JsonParser.toJson(orderModel));
            if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
                intent.putExtra("pay_sku_data",
                        JsonParser.toJson(ProductDetailsConverter.parseProductDetailsToGmProductDetails(productDetails)));
            }
            if (purchase != null) {
                intent.putExtra("pay_purchase_data", JsonParser.toJson(purchase));
            }
            if (waitingWebPay) {
                intent.putExtra("pay_web_data", channelMark);
                waitingWebPay = false;
            }
        }
        intent.putExtra("pay_status", backState);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public final void onCancelPay() {
    }

    /**
     * Success path shared by the billing and web results; 2 is the status that finishWithResult
     * treats as paid.
     */
    public final void onPaySuccess2() {

        finishWithResult(2);
    }

    /**
     * Retry hook for the order wait view; it repeats the existing-order or pay-point lookup.
     */
    private void onRetryOrder(View view) {
        requestOrder();
    }

    /**
     * One dialog is built lazily and reused. A call while it is showing does nothing, and it is
     * shown only while the activity is alive. Its text is the fixed pay_fail_tip string, and msg
     * is not displayed.
     */
    public final void showFailDialog(String msg) {
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }
        if (failDialog == null) {
            failDialog = new PayConfirmDialog(getActivity());
            failDialog.setContent(R.string.pay_fail_tip);
            failDialog.setSureListener(this::onFailSure);
            failDialog.setCancelListener(this::onFailCancel);
        }
        if (activity != null && !activity.isFinishing()) {
            failDialog.show();
        }
    }

    /**
     * Confirming the failure dialog opens customer feedback through the pay event handler.
     */
    private void onFailSure(View v) {
        failDialog.dismiss();
        ActivityChecker.getPayEventHandle().onHandleFeedBack(activity);
    }

    private void onFailCancel(View view) {
        failDialog.dismiss();
    }

    //******************************************界面刷新******************************************//

    public final void setListStatus(int status) {
        // Both wait views share payListView but retry different steps: this one reloads the
        // channels, while setWaitStatus repeats the order lookup.
        LoadStateView.setStatus(payListView, waitView2, status, this::onRetryChannelList);
    }

    public final void setWaitStatus(int status) {
        LoadStateView.setStatus(payListView, waitView, status, this::onRetryOrder);
    }

    /**
     * Takes the title and a price pair from the product; the pair's first value fills the symbol
     * slot shown by setPointInfo.
     */
    public final void showProductPrice(ProductDetails productDetails) {
        if (productDetails != null) {
            productTitle = productDetails.getTitle();
            //从google基本信息获取商品金额
            Pair<String, Long> pricePair = BraraTraManager.getProductDetailPriceInfo(productDetails);
            productPrice = pricePair.first;

            // For example, 4990000 / 1000000 gives 4.99, and 5000000 gives 5.00 after formatting
            // with exactly two fraction digits; the separators follow the default locale.
            float price = (float) pricePair.second / 1000000;
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            formattedPrice = format.format(price);
            refreshPriceDisplay();
        }
    }

    /**
     * reqOrder
     */
    public final void requestOrder() {
        // When payParams holds both an order id and a sku, the existing order is resumed;
        // otherwise the pay point is fetched to find the sku and amount.
        if (!TextUtils.isEmpty(payParams.getOrderId()) && !TextUtils.isEmpty(payParams.getSku())) {
            PayRequest.reqOrderInfo(activity, "BraraTraFragment", payParams.getOrderId(), payParams.getUserId(), model -> handleOrderInfo(model));
        } else {
            PayRequest.reqPoint(activity, "BraraTraFragment", payParams, model -> handlePointResult(model));
        }
    }

    /**
     * Only dismisses loading and reports to analytics; no message is shown to the user here.
     */
    public final void onPayError(String msg) {
        dismissLoading();
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onGetPayInfoError(productIds, msg);
        }
    }

    /**
     * 解析商品id
     */
    public final void parseProductIds() {
        // Joins the ids from the product JSON list with hyphens, so ids a, b and c give a-b-c. A
        // null parse leaves productIds unchanged.
        if (payParams != null) {
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> productsList = JsonParser.fromJson(payParams.getProductString(), type);
            if (productsList != null) {
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < productsList.size(); i++) {
                    PayParams.Products products = productsList.get(i);
                    if (i != 0) {
                        ids.append("-");
                    }
                    ids.append(products.getId());
                }
                productIds = ids.toString();
            }
        }
    }

    /**
     * 显示商品名称与价格,信息不全时显示失败状态
     *
     * @param name   商品名称
     * @param symbol 货币符号
     * @param price  商品金额
     */
    public final void setPointInfo(String name, String symbol, String price) {
        // Status 4 is set only when name, symbol and price are all non-empty; otherwise the wait
        // view gets 2 and the labels keep their previous text.
        int status = 2;
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(price)) {
            productNameView.setText(name);
            priceFlagView.setText(symbol);
            priceValueView.setText(price);
            status = 4;
        }
        setWaitStatus(status);
    }

    /**
     * 刷新支付
     */
    public final void refreshPriceDisplay() {
        // google_iap shows the Play title and price, while other channels show the pay point name,
        // currency and amount. When amount is still null, nothing changes.
        if (TextUtils.isEmpty(channelMark)) {
            setWaitStatus(2);
        } else if (channelMark.equals("google_iap")) {
            setPointInfo(productTitle, productPrice, formattedPrice);
        } else {
            if (amount != null) {
                setPointInfo(pointName, currency, amount.toString());
            }
        }

    }

    //******************************************base******************************************//

    public final void showLoading() {
        // Each call builds a new dialog that the user cannot dismiss; dismissLoading only closes
        // the one most recently stored.
        if (activity != null && !activity.isFinishing()) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 初始化参数
     *
     * @return 参数是否有效
     */
    public final boolean initArguments() {
        // Parameters arrive as a Serializable argument. Without them the host activity is
        // finished, and returning false stops onViewCreated before any view or request work.
        if (getArguments() != null) {
            payParams = (PayParams) getArguments().getSerializable("com_velviria_pay_intent_params");
        }
        activity = getActivity();
        if (payParams == null) {
            if (activity != null) {
                activity.finish();
            }
            return false;
        }

        parseProductIds();
        return true;
    }

    public final void initViews() {
        productNameView = findViewById(R.id.BraraTra_tvProductName);
        priceFlagView = findViewById(R.id.BraraTra_tvPriceFlag);
        priceValueView = findViewById(R.id.BraraTra_tvPriceValue);
        confirmButton = findViewById(R.id.BraraTra_btnConfirm);
        serviceView = findViewById(R.id.BraraTra_tvGoKeFu);
        waitView = findViewById(R.id.pay_list_wait);

        waitView2 = findViewById(R.id.pay_list_wait2);
        waitView2.useAnotherLayout();
        payListView = findViewById(R.id.Gm_pay_list_view);
        //event
        confirmButton.setOnClickListener(this);
        serviceView.setOnClickListener(this);

        String content = serviceView.getText().toString();
        SpannableString spannableString = new SpannableString(content);
        // Colors the last three characters of the service text, so that text must be at least
        // three characters long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pay_gm_pay_confirm_color)), content.length() - 3, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceView.setText(spannableString);

    }


    //******************************************生命周期******************************************//

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_fragment_gm_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops when the parameters are missing. initViews must run before loadChannels because
        // the status calls use the list and wait views.
        if (!initArguments()) {
            return;
        }
        initViews();
        loadChannels();
        // The PayPal helper follows the fragment lifecycle by being registered as its observer.
        payPalHelper = new PayPalPayHelper(activity, 2000L, 15);
        getLifecycle().addObserver(payPalHelper);
        if (ActivityChecker.getAnalysisEventHandle() != null) {
            ActivityChecker.getAnalysisEventHandle().onEnterPayPage(productIds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Status 2 counts as paid, and any other value except the -1 default is reported as a web
        // payment failure; a missing status is ignored. waitingWebPay is reset in every case.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int state = data.getIntExtra("pay_status", -1);
            if (state != -1) {
                if (state == 2) {
                    onPaySuccess2();
                } else {
                    onFail("h5支付失败");
                }
            }
        }
        waitingWebPay = false;
    }


}
