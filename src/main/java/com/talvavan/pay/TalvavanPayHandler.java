/*
 * Runs one purchase, tied to an Activity lifecycle. A subclass supplies the pay parameters, and
 * chained network requests move the flow forward as each result arrives. onCreate builds the
 * params and requests the price point. That result requests the pay-channel list and, when
 * enabled, the coupons. pay then changes an existing order's price, creates an order, or requests
 * charge info, and the charge info launches the SDK that matches the selected channel's mark.
 * Per-purchase fields are shared by these result handlers, and results reach the UI through
 * PayFlowCallback and PayDialogCallback.
 */
package com.talvavan.pay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import almanac.Logger;
import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import http.HttpClient;

import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TalvavanPayHandler implements DefaultLifecycleObserver, PayResultListener {
    /**
     * Passed as the tag of each PayRequest call; onDestroy cancels the requests that carry it.
     */
    public final String TAG = "TalvavanPayHandler";

    /******************************* --------- 初始化中的成员变量 ---------- ****************************/
    public final FragmentActivity activity;

    /** 支付界面的 UI 展示回调 **/
    public PayDialogCallback dialogCallback;
    /** 支付流程回调 **/
    public final PayFlowCallback flowCallback;
    /**
     * Bound to the main looper; only the order-status request receives it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 支付相关资源交互 **/
    public ActivityChecker paySdkLauncher;

    /******************************* --------- 一次支付中的成员变量 ---------- ****************************/
    /** 用户选择的商品 & 其他支付参数 **/
    public PayParams payParams;
    /** 用户选择了某一个支付方式 **/
    public PayChannelModel selectedChannel;
    /** 用户选择的商品对应的订单信息 **/
    public PayOrderModel orderModel;
    /** 可用的优惠券 **/
    public List<CouponModel> coupons;
    public CouponModel selectedCoupon;
    /**
     * Becomes true once pay has applied selectedCoupon, which makes isUserHasSelectedCoupon false
     * so a later pay skips applying it again. changeCoupon and resetPayState clear it.
     */
    public boolean couponSelected;
    /** 用户选择的商品对应的价格点信息 **/
    public PayPointModel payPointModel;
    /** 是否跳转到了外部支付（微信或 H5），返回页面后再查询一次订单 **/
    public boolean isGoWechatPay = false;
    /** 可用的支付方式列表 **/
    public List<PayChannelModel> payChannels;
    /** 推荐商品 **/
    public PayParams extraPayParams;

    /**
     * 创建支付入口 Handler Class
     * @param activity        Context Activity
     * @param flowCallback    支付回调
     */
    public TalvavanPayHandler(FragmentActivity activity, PayFlowCallback flowCallback) {
        this.activity = activity;
        this.flowCallback = flowCallback;
    }

    public void setPayUiCallback(PayDialogCallback callback) {
        this.dialogCallback = callback;
    }

    //=============================================================================================
    // 传入支付参数
    //=============================================================================================
    public abstract PayParams setupPayParams(PayParams payParams);

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The order matters: getPayPointInfo sends payParams, which initPayParams has to create
        // first.
        initPayParams();
        getPayPointInfo();
    }

    //=============================================================================================
    // 支付入口
    //=============================================================================================
    public final void initPayParams() {
        payParams = new PayParams();
        // The subclass may fill and return the given object or return another one; the returned
        // value becomes the field.
        payParams = setupPayParams(payParams);
        if (payParams == null) {
            throw new NullPointerException("PayParams 不能为空");
        }
        // Created only here, so handleChargeInfo depends on onCreate having run before any charge
        // info arrives.
        paySdkLauncher = new ActivityChecker();
    }



    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Set when charge info started an external payment. It is cleared after the query so later
        // resumes do not query again.
        if (isGoWechatPay) {
            checkOrderStatus();
            isGoWechatPay = false;
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        HttpClient.getInstance().cancelTag(TAG);
    }

    //=============================================================================================
    // 主要的支付流程请求
    //=============================================================================================

    /**
     * 通过 pointId 查询支付信息
     */
    public void getPayPointInfo() {
        // The two requests are independent, and their results can arrive in either order. Only the
        // main point's result continues the flow; the recommended one is just reported.
        PayRequest.reqPoint(activity, TAG, payParams,
                payPointModel -> handlePayPointResult(payPointModel));
        if (extraPayParams != null) {
            PayRequest.reqPoint(activity, TAG, extraPayParams,
                    payPointModel -> onRecommendPointResult(payPointModel));
        }
    }

    /** 请求 - 支付列表 */
    public final void requestPayChannels() {
        PayRequest.reqPayList(activity, TAG, payParams.getAppId(),
                resultModel -> handlePayChannelResult(resultModel));
    }

    /** 优惠卷 */
    public final void requestCoupons() {
        String userId = payParams.getUserId();
        // A non-empty lingji user id takes priority over the plain user id for coupons.
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }

        PayRequest.reqCoupon(activity, TAG, userId, payParams.getCouponAppId(),
                payParams.getCouponRule(), payParams.getCouponExtend(),
                payParams.getCouponExtend2(),
                couponModels -> handleCouponList(couponModels));
    }

    /**
     * 查询当前订单信息
     */
    public void checkOrderStatus() {
        showLoading();
        String userId = "";
        if (payParams != null) {
            userId = payParams.getUserId();
        }
        // Reads orderModel, so an order must already exist. The calls that lead here come after
        // requestCharge or a payment result, and both of those follow order creation or loading.
        PayRequest.reqOrderStatus(activity, TAG, mainHandler, orderModel.getOrderId(), userId, 0,
                orderResult -> handleOrderStatusResult(orderResult));
    }

    /**
     * 切换支付方式
     */
    public void changePayChannel(PayChannelModel payChannel) {
        selectedChannel = payChannel;
    }

    /**
     * 修改优惠券信息，设置当前使用的优惠券
     */
    public void changeCoupon(CouponModel coupon) {
        selectedCoupon = coupon;
        // Clearing the flag lets the next pay apply this coupon even if an earlier one was already
        // applied.
        couponSelected = false;
        applyCoupon(coupon);
    }

    /**
     * 支付 - 根据支付方式
     */
    public void clickPay() {
        pay();
    }

    /**
     * 切换新的支付商品，并重新查询价格点信息
     */
    public void chooseNewPayProduct(PayParams newPayParams, PayParams extraPay) {
        // resetPayState also clears extraPayParams, so the recommended request only runs again
        // when extraPay is given. selectedChannel, payChannels and coupons are kept.
        resetPayState();
        payParams = newPayParams;
        if (extraPay != null) {
            extraPayParams = extraPay;
        }
        getPayPointInfo();
    }

    /**
     * 切换新的支付商品，并重新查询价格点信息
     */
    public void chooseNewPayProduct(PayParams newPayParams) {
        chooseNewPayProduct(newPayParams, null);
    }

    /**
     * 重置支付订单状态
     */
    public final void resetPayState() {
        payParams = null;
        orderModel = null;
        payPointModel = null;
        extraPayParams = null;
        selectedCoupon = null;
        couponSelected = false;
    }

    public void setExtraRecommendPayParams(PayParams extra) {
        extraPayParams = extra;
    }

    //=============================================================================================
    // 对应请求结果的处理
    //=============================================================================================

    /**
     * 处理价格点信息返回的数据
     */
    private void handlePayPointResult(PayPointModel pointModel) {
        // A null point ends the chain, so neither channels nor coupons are requested.
        if (pointModel == null) {
            if (flowCallback != null) {
                flowCallback.onError("获取付费点信息失败");
            }
            return;
        }
        payPointModel = pointModel;
        if (flowCallback != null) {
            flowCallback.onGetPayPointInfo(pointModel);
        }
        requestPayChannels();
        // Channels are requested for each point; coupons only when isUseCoupon holds.
        if (isUseCoupon()) {
            requestCoupons();
        }
    }

    /**
     * 处理查询订单详情请求返回的数据
     */
    private void handleOrderStatusResult(PayOrderModel orderResult) {
        hideLoading();

        // Stored even when null, which replaces the earlier order.
        orderModel = orderResult;

        if (flowCallback != null) {
            flowCallback.onGetOrderStatusSuccess(orderResult);
        }

        // A missing result is treated like an unpaid order and reported as a failure.
        if (orderResult == null || !orderResult.isPay()) {
            reportPayResult(false);
            showPayFailed();
        } else {
            reportPayResult(true);
            showPaySuccess();

            if (selectedCoupon != null) {
                // The saving is the original price minus the amount paid. Example: origin 30 and
                // amount 25 give "5.0".
                String disCount = String
                        .valueOf(getOriginPrice() - orderModel.getAmount().floatValue());
                PayAnalytics.collectPrize(activity, selectedCoupon, disCount);
            }
        }
    }

    /**
     * 处理优惠券，展示最优优惠卷
     */
    private void handleCouponList(List<CouponModel> data) {
        if (data == null || data.isEmpty()) {
            if (flowCallback != null) {
                flowCallback.onGetCouponInfo(new ArrayList<>(), null, 0);
            }
            return;
        }
        coupons = data;

        // Stays -1 when no coupon brings the price below the base price.
        int pos = -1;
        float normalPrice = getNormalPrice();
        // A custom amount replaces the sale price as the base for every coupon comparison.
        if (isUseCustomPrice()) {
            normalPrice = payParams.getCustomAmount();
        }
        float minAmount = normalPrice;

        for (int i = 0; i < data.size(); i++) {
            CouponModel coupon = data.get(i);
            // Skips coupons whose scope amount exceeds the base price. Example: a scope of 50
            // against a price of 30 is skipped.
            if (coupon.getScope().getAmount() > normalPrice) {
                continue;
            }

            float amount = normalPrice;
            String type = coupon.getType();
            // For random and save coupons, taking the max of the two prices applies the smaller of
            // save and maxSave. Example: price 30, save 8 and maxSave 5 give max(22, 25) = 25.
            if ("random".equals(type)) {
                //随机金额，最多优惠maxSave元
                //实付金额：amount-save
                amount = Math.max(normalPrice - coupon.getSave().floatValue(), normalPrice - coupon.getMaxSave().floatValue());
            } else if ("discount".equals(type)) {
                //折扣，最多优惠maxSave元
                //实付金额：amount*(discount/100)
                float value = coupon.getDiscount().floatValue() == 0 ? 0 : coupon.getDiscount().floatValue() / 100;
                // Example: price 40, discount 80 and maxSave 5 give max(32, 35) = 35. A discount
                // of 0 gives value 0, so the price becomes max(0, price - maxSave).
                amount = Math.max(normalPrice * value, normalPrice - coupon.getMaxSave().floatValue());
                // A positive result below 0.01 is raised to 0.01; exactly zero stays zero.
                if (amount > 0 && amount < 0.01f) {
                    amount = 0.01f;
                }
            } else if ("save".equals(type)) {
                //直减，最多优惠maxSave元
                //实付金额：amount-save
                amount = Math.max(normalPrice - coupon.getSave().floatValue(), normalPrice - coupon.getMaxSave().floatValue());
            }

            // The strict comparison keeps the earlier coupon on a tie. A coupon of unknown type,
            // or one that saves nothing, leaves amount at the base price and is never picked.
            if (amount < minAmount) {
                minAmount = amount;
                pos = i;
            }
        }
        if (pos != -1) {
            // The best coupon overwrites any earlier selection, including one made through
            // changeCoupon.
            selectedCoupon = data.get(pos);
            if (flowCallback != null) {
                flowCallback.onGetCouponInfo(data, selectedCoupon, minAmount);
            }
        } else {
            if (flowCallback != null) {
                flowCallback.onGetCouponInfo(new ArrayList<>(), null, 0);
            }
        }
    }

    /**
     * 处理修改支付金额返回的结果
     */
    private void handleChangePriceResult(String priceChangeRes) {
        hideLoading();

        boolean isSuccess = false;
        if (!TextUtils.isEmpty(priceChangeRes)) {
            try {
                JSONObject jsonObject = new JSONObject(priceChangeRes);
                int code = jsonObject.getInt("code");
                // Only codes 200 and 201 count as success. An empty reply, any other code, or
                // unparsable text shows the network toast instead of requesting a charge.
                if (code == 200 || code == 201) {
                    isSuccess = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (isSuccess) {
            requestCharge();
        } else {
            ToastUtil.show(activity, R.string.pay_net_gardanex);
        }
    }

    /**
     * 处理支付方式返回的信息
     */
    private void handlePayChannelResult(ResultModel resultModel) {
        if (resultModel == null || resultModel.getList() == null || resultModel.getList().isEmpty()) {
            if (flowCallback != null) {
                flowCallback.onError("获取支付方式列表失败");
            }
            return;
        }

        if (flowCallback != null) {
            // The list is filtered in place before the callback receives it, and pay later reads
            // the filtered list.
            payChannels = resultModel.getList();
            filterPayChannels();
            flowCallback.onGetPayChannelInfo(payChannels);
        }
    }

    /**
     * 处理下单请求返回的数据
     */
    private void handleCreateOrderResult(PayOrderModel orderModel) {
        hideLoading();

        // Without an order, only the failure report and the toast happen; the flow stops here.
        if (orderModel == null) {
            reportAddOrder(false);
            ToastUtil.show(activity, R.string.pay_net_gardanex);
            return;
        }
        reportAddOrder(true);
        this.orderModel = orderModel;

        if (flowCallback != null) {
            flowCallback.onCreateOrder(orderModel);
        }

        PayAnalytics
                .collectOrder(this.orderModel.getOrderId(), this.orderModel.getSubject(),
                        String.valueOf(this.orderModel.getAmount()),
                        this.orderModel.getPayModule().getTitle(), selectedCoupon,
                        String.valueOf(getOriginPrice() - this.orderModel.getAmount().floatValue()));

        if (this.orderModel.isPay()) {
            showPaySuccess();
        } else {
            // On the coupon path couponSelected is already true and orderModel is now set. pay
            // therefore goes to requestCharge instead of creating another order.
            pay();
        }
    }

    /**
     * 处理支付信息请求返回的数据
     */
    private void handleChargeInfo(String chargeInfo) {
        hideLoading();

        // requestCharge returns early without a channel, so selectedChannel is set here.
        String mark = selectedChannel.getMark();

        if (TextUtils.isEmpty(chargeInfo)) {
            ToastUtil.show(activity, R.string.pay_net_gardanex);
        } else {

            if (flowCallback != null) {
                flowCallback.onGetChargeInfo(chargeInfo);
            }

            // Of the four marks, only alipay_app leaves isGoWechatPay false, so returning from it
            // does not query the order. Its result arrives through this listener. Any other mark
            // launches nothing, and the wait dialog has already been hidden.
            if ("alipay_app".equals(mark)) {
                paySdkLauncher.alipay(activity, chargeInfo, this);
            } else if ("wechat_app".equals(mark)) {
                isGoWechatPay = true;
                paySdkLauncher.wxpay(activity, chargeInfo, this);
            } else if ("wechat_h5".equals(mark)) {
                isGoWechatPay = true;
                paySdkLauncher.wxpayH5(activity, chargeInfo, this);
            } else if ("alipay_wap".equals(mark)) {
                isGoWechatPay = true;
                paySdkLauncher.alipayH5(activity, chargeInfo, this);
            }
        }
    }

    // 抽取方法实现: 根据支付成功/失败的结果, 更新页面的 UI
    public final void showPaySuccess() {
        if (flowCallback != null) {
            flowCallback.onPaySuccess(orderModel);
        }
    }

    /**
     * Failure and cancel also show a dialog; success goes only to the flow callback.
     */
    public final void showPayFailed() {
        if (flowCallback != null) {
            flowCallback.onPayFail(orderModel);
        }
        if (dialogCallback != null) {
            dialogCallback.showPayFailureDialog();
        }
    }

    public final void showPayCancelled() {
        if (flowCallback != null) {
            flowCallback.onPayCancel(orderModel);
        }
        if (dialogCallback != null) {
            dialogCallback.showPayCancelDialog();
        }
    }

    /**
     * 处理推荐商品返回的数据
     */
    private void onRecommendPointResult(PayPointModel pointModel) {

        // A failed recommendation is reported, but the main purchase state is left untouched.
        if (pointModel == null) {
            if (flowCallback != null) {
                flowCallback.onError("获取推荐商品付费点信息失败");
            }
            return;
        }
        if (flowCallback != null) {
            flowCallback.onGetRecommendProductPayPointInfo(pointModel);
        }

    }

    // 计算使用指定优惠券后的价格，优惠券不可用时重新拉取优惠券
    public final void applyCoupon(CouponModel coupon) {
        // A coupon with no scope, or one not in the last fetched list, triggers a fresh fetch. Its
        // result runs handleCouponList, which picks the best coupon itself.
        if (!isCouponApplicable(coupon)) {
            requestCoupons();
            return;
        }

        // Same base price and coupon formulas as handleCouponList. The callback receives the
        // coupons and selectedCoupon fields, which changeCoupon has just set.
        float amount = getNormalPrice();
        if (isUseCustomPrice()) {
            amount = payParams.getCustomAmount();
        }

        String type = coupon.getType();
        if ("random".equals(type)) {
            //随机金额，最多优惠maxSave元
            //实付金额：amount-save
            amount = Math.max(amount - coupon.getSave().floatValue(), amount - coupon.getMaxSave().floatValue());
        } else if ("discount".equals(type)) {
            //折扣，最多优惠maxSave元
            //实付金额：amount*(discount/100)
            float value = coupon.getDiscount().floatValue() == 0 ? 0 : coupon.getDiscount().floatValue() / 100;
            amount = Math.max(amount * value, amount - coupon.getMaxSave().floatValue());
            if (amount > 0 && amount < 0.01f) {
                amount = 0.01f;
            }
        } else if ("save".equals(type)) {
            //直减，最多优惠maxSave元
            //实付金额：amount-save
            amount = Math.max(amount - coupon.getSave().floatValue(), amount - coupon.getMaxSave().floatValue());
        }
        if (flowCallback != null) {
            flowCallback.onGetCouponInfo(coupons, selectedCoupon, amount);
        }
    }

    public final boolean isCouponApplicable(CouponModel coupon) {
        // Matches by id against the last fetched list. A null or empty list returns false.
        if (coupon.getScope() == null) {
            return false;
        }
        if (coupons != null && coupons.size() > 0) {
            for (CouponModel item : coupons) {
                if (coupon.getId().equals(item.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    //=============================================================================================
    // 主要的支付流程实现
    //=============================================================================================

    /**
     * 检查当前的支付订单，决定使用哪种支付方式
     */
    public final void pay() {
        // Needs an order or a price point plus at least one channel; otherwise the call does
        // nothing.
        boolean canPay = ((orderModel != null) || (payPointModel != null)) && payChannels != null
                && payChannels.size() > 0;
        if (!canPay) {
            return;
        }
        if (checkAlreadyPaid()) {
            return;
        }
        // An order id in the params means the order exists on the server, so a coupon changes its
        // price rather than creating a new order.
        if (isOnlineOrder()) {
            if (isUserHasSelectedCoupon()) {
                // Marked before the reply arrives, so a later pay for this order skips the price
                // change and goes straight to requestCharge.
                couponSelected = true;
                reportCouponUsed();
                showLoading();
                PayRequest.reqChangePrice(activity, TAG, orderModel.getOrderId(),
                        selectedCoupon.getScope().getCouponId(),
                        chargeInfo -> handleChangePriceResult(chargeInfo));
            } else {
                requestCharge();
            }
        } else {
            if (isUserHasSelectedCoupon()) {
                couponSelected = true;
                // Cleared so that the order created with the coupon replaces any order made
                // without it.
                orderModel = null;
                payParams.setCouponId(selectedCoupon.getScope().getCouponId());
                reportCouponUsed();
                requestCreateOrder();
            } else if (orderModel == null) {
                // With no coupon pending, an order is created once and then reused for later
                // charges.
                requestCreateOrder();
            } else {
                requestCharge();
            }
        }
    }

    /**
     * 支付之前拉取查询支付信息
     */
    public final void requestCharge() {
        if (selectedChannel == null) {
            return;
        }
        // Cleared here; handleChargeInfo sets it again only for the external marks.
        isGoWechatPay = false;

        showLoading();
        PayRequest
                .reqChargeInfo(activity, TAG, orderModel.getOrderId(), selectedChannel.getId(),
                        payParams.getAppId(),
                        chargeInfo -> handleChargeInfo(chargeInfo));
    }

    /**
     * 添加订单
     */
    public final void requestCreateOrder() {
        AnalyticsUtil.onEvent(activity, "V3_Pay_AddOrder", "添加订单");
        PayAnalytics.click("V3_Pay_AddOrder", "添加订单");

        showLoading();
        PayRequest.reqAddOrder(activity, TAG, payParams,
                orderModel -> handleCreateOrderResult(orderModel));
    }

    @Override
    public void onPaySuccess() {
        // With an order id in the params, the SDK result is reported directly. Otherwise the
        // server is asked for the order status, and handleOrderStatusResult reports the outcome.
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            checkOrderStatus();
        } else {
            reportPayResult(true);
            showPaySuccess();
        }
    }

    @Override
    public void onPayFailture() {
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            checkOrderStatus();
        } else {
            reportPayResult(false);
            showPayFailed();
        }
    }

    @Override
    public void onPayCancel() {
        // A cancel is reported without querying the order.
        reportPayResult(false);
        showPayCancelled();
    }

    /** 是否是线上订单, 根据支付参数中是否带有 orderId 决定 */
    public boolean isOnlineOrder() {
        boolean isOnlineOrder = false;
        if (payParams != null) {
            isOnlineOrder = !TextUtils.isEmpty(payParams.getOrderId());
        }
        return isOnlineOrder;
    }

    /** 是否使用优惠券 */
    public boolean isUseCoupon() {
        boolean isUseCoupon = false;
        if (payParams != null) {
            // All three are required: the coupon switch, a user id and a coupon app id.
            isUseCoupon = payParams.isUseCoupon() &&
                    !TextUtils.isEmpty(payParams.getUserId()) &&
                    !TextUtils.isEmpty(payParams.getCouponAppId());
        }
        return isUseCoupon;
    }

    /**
     * 是否选中优惠卷订单
     *
     * @return true 选中优惠卷支付 ， false 没选中优惠卷支付
     */
    public boolean isUserHasSelectedCoupon() {
        // True only while a coupon with a non-empty coupon id is chosen and not yet applied by
        // pay.
        return selectedCoupon != null &&
                selectedCoupon.getScope() != null &&
                !TextUtils.isEmpty(selectedCoupon.getScope().getCouponId()) &&
                !couponSelected;
    }

    /**
     * 获取当前商品的原价
     */
    public float getOriginPrice() {
        float originalAmount = 0;
        // For an online order the original price comes from orderModel and is 0 until the order
        // loads. Otherwise it comes from the price point.
        if (isOnlineOrder()) {
            if (orderModel != null) {
                originalAmount = orderModel.getOriginalAmount().floatValue();
            }
        } else if (payPointModel != null) {
            originalAmount = payPointModel.getOriginAmount().floatValue();
        }

        return originalAmount;
    }

    /**
     * 获取当前商品的售价
     */
    public float getNormalPrice() {
        // Same source rule as getOriginPrice, but reads the sale amount rather than the original
        // amount.
        float originalAmount = 0;
        if (isOnlineOrder()) {
            if (orderModel != null) {
                originalAmount = orderModel.getAmount().floatValue();
            }
        } else if (payPointModel != null) {
            originalAmount = payPointModel.getAmount().floatValue();
        }

        return originalAmount;
    }

    /**
     * 是否是指定的金额
     *
     * @return true / false
     */
    public boolean isUseCustomPrice() {
        boolean isUseCustomPrice = false;
        // Unlike the nearby checks, this one needs a non-null payParams. A custom amount of 0.01
        // counts only when Logger.Debug is true; any other non-null amount always counts.
        if (payParams.getCustomAmount() != null) {
            if (payParams.getCustomAmount() == 0.01 && Logger.Debug) {
                return true;
            }
            if (payParams.getCustomAmount() != 0.01) {
                isUseCustomPrice = true;
            }
        }

        return isUseCustomPrice;
    }

    /**
     * 检查该订单是否已经支付完成，那么就不再执行支付操作，直接提醒用户
     *
     * @return true 已支付 / false 未支付
     */
    public final boolean checkAlreadyPaid() {
        // Only a known, paid order blocks payment; a null order lets pay continue.
        if (orderModel != null && orderModel.isPay()) {
            ToastUtil.show(activity, "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    /**
     * 过滤支付方式列表
     */
    public final void filterPayChannels() {
        // The SDK's presence is detected by loading its IWXAPI class reflectively.
        boolean hasWechatSdk = true;
        try {
            Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
        } catch (Exception e) {
            hasWechatSdk = false;
        }

        boolean isInstallWeixin = ActivityChecker.isInstallWeixin(activity);

        // Defaults are open with a limit of 3000. A non-empty setting that parses uses optBoolean
        // and optInt, so missing keys become false and 0. Example: {"isOpen":true,"price":500}
        // with an original price of 600 removes both wechat marks.
        boolean wxOpen = true;
        int wxLimit = 3000;

        String result = OnlineParamManager.getInstance().getKey("mmc_pay_weixin_setting", "");
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                wxOpen = jsonObject.optBoolean("isOpen");
                wxLimit = jsonObject.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Removal goes through the iterator so the list can change while it is walked.
        ListIterator<PayChannelModel> it = payChannels.listIterator();
        while (it.hasNext()) {
            PayChannelModel next = it.next();
            // 未集成微信 SDK 或未安装微信时去掉微信支付；
            // 开启限额且原价超过限额时也去掉微信支付
            if (("wechat_app".equals(next.getMark()) && (!hasWechatSdk || !isInstallWeixin)) ||
                    ("wechat_h5".equals(next.getMark()) && !isInstallWeixin) ||
                    (wxOpen && (getOriginPrice() > wxLimit) &&
                            ("wechat_app".equals(next.getMark()) || "wechat_h5".equals(next.getMark())))) {
                it.remove();
            }
        }
    }

    public final void hideLoading() {
        if (dialogCallback != null) {
            dialogCallback.dismissWaitDialog();
        }
    }

    public final void showLoading() {
        if (dialogCallback != null) {
            dialogCallback.showWaitDialog();
        }
    }

    public final void reportAddOrder(boolean isSuccess) {
        String content;
        if (isSuccess) {
            content = "添加订单成功";
        } else {
            content = "添加订单失败";
        }

        AnalyticsUtil.onEvent(activity, "V3_Pay_AddOrder", content);
        PayAnalytics.click("V3_Pay_AddOrder", content);
    }

    /**
     * The pay-way event is sent only on success. The detailed report needs both an order and a
     * channel.
     */
    public final void reportPayResult(boolean isSuccess) {
        if (isSuccess) {
            if (selectedChannel != null) {
                AnalyticsUtil
                        .onEvent(activity, "V3_Pay_Way", selectedChannel.getMark());
            }
        }

        if (orderModel != null && selectedChannel != null) {
            PayAnalytics
                    .collectPay(orderModel.getOrderId(), orderModel.getSubject(),
                            String.valueOf(orderModel.getAmount()),
                            selectedChannel.getMark(), isSuccess,
                            orderModel.getPayModule().getTitle(), selectedCoupon, "");
        }
    }

    public final void reportCouponUsed() {
        //当选择了优惠劵
        if (selectedCoupon != null) {
            // The event text contains the coupon's name.
            String content = "使用" + selectedCoupon.getName() + "下单";
            AnalyticsUtil.onEvent(activity, "V3_Pay_Coupon", content);
            PayAnalytics.click("V3_Pay_Coupon", content);
        }
    }

    public void uploadEventFeedbackClick(boolean fromDialog) {
        // The content tells a tap in the dialog apart from a tap on the bottom text.
        String content = "弹框点击";
        if (!fromDialog) {
            content = "底部文字点击";
        }

        AnalyticsUtil.onEvent(activity, "V3_Pay_Feed", content);
        PayAnalytics.click("V3_Pay_Feed", content);
    }

    /** 支付流程中的页面回调 */
    public interface PayFlowCallback {

        /**
         * 订单查询成功时回调
         *
         * @param payOrderModel 订单实体类
         */
        void onGetOrderStatusSuccess(PayOrderModel payOrderModel);

        /**
         * 查询到可用支付方式信息
         */
        void onGetPayChannelInfo(List<PayChannelModel> channels);

        /**
         * 查询到当前商品对应的价格点
         */
        void onGetPayPointInfo(PayPointModel payPointModel);

        void onGetRecommendProductPayPointInfo(PayPointModel payPointModel);

        /**
         * 查询到可用优惠券
         */
        void onGetCouponInfo(List<CouponModel> coupons, CouponModel couponModel, float saveMoney);

        /**
         * 查询到支付信息
         */
        void onGetChargeInfo(String chargeInfo);

        /**
         * 订单信息生成完毕
         */
        void onCreateOrder(PayOrderModel payOrderModel);

        /**
         * 支付结果
         */
        void onPaySuccess(PayOrderModel payOrderModel);

        void onPayFail(PayOrderModel payOrderModel);

        void onPayCancel(PayOrderModel payOrderModel);

        /**
         * Receives the messages for failures of the point, recommended point and channel-list
         * requests.
         */
        void onError(String errorMsg);
    }

    /** 支付界面相关的 UI 展示回调 */
    public interface PayDialogCallback {

        void showPayCancelDialog();

        void showPayFailureDialog();

        /**
         * Every PayRequest call that shows this dialog has its result handler call
         * dismissWaitDialog first.
         */
        void showWaitDialog();

        void dismissWaitDialog();
    }
}
