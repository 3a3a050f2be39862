/*
 * Starts a payment through PayParams.startPay and receives its outcome as a PayOrderCallback. The
 * services being bought must be set through setmServiceModels before paying, because onPaySuccess
 * saves the order only when that list is non-empty. Success and failure are then forwarded to the
 * PayCallback, if one is set.
 */
package com.velviria.huangli.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.talvavan.pay.PayOrderCallback;
import com.talvavan.pay.PayRecordHelper;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ServiceModel;

import app.login.facade.LoginManager2;
import callback.PayCallback;

import java.util.List;

/**
 * Function： 1，支付服务的入口
 * 2，支付结果的回调，并保存支付成功的订单
 * 3，服务项成功支付后的状态的更新
 */
public class PayResultHandler implements PayOrderCallback {


    /**
     * 进行支付时的服务项集合
     */
    public List<ServiceModel> serviceModels;

    public PayCallback payCallBack;


    public PayResultHandler(PayCallback payCallBack) {
        this.payCallBack = payCallBack;

    }

    public PayCallback getPayCallBack() {
        return payCallBack;
    }

    public List<ServiceModel> getmServiceModels() {
        return serviceModels;
    }

    public void setmServiceModels(List<ServiceModel> mServiceModels) {
        this.serviceModels = mServiceModels;
    }

    /**
     * 进行支付
     *
     * @param content      { 使用优惠券 带couponRule ; 常规支付不带couponRule}
     * @param payOrderInfo { 支付信息实体，可以为子类，父类，当前为子类
     *                     }
     */
    public void goPay(Activity activity, PayParams payOrderInfo, String content) {
        // A non-empty coupon rule turns on coupon use with coupon app id "4"; an empty one leaves
        // the params as the caller built them.
        if (!TextUtils.isEmpty(content)) {
            payOrderInfo.setCouponRule(content);
            payOrderInfo.setUseCoupon(true);
            payOrderInfo.setCouponAppId("4");
        }

        // The user id is set only when a user is logged in with a non-empty id; otherwise the
        // params keep whatever id they already hold.
        String id = LoginManager2.getMsgHandler().getUserId();
        if (!TextUtils.isEmpty(id)) {
            payOrderInfo.setUserId(id);
        }


        payOrderInfo.toString();
        PayParams.startPay(activity, payOrderInfo);


    }

    /**
     * 生命周期 activitycallback
     */
    public void onActivityResult(int request, int result, Intent data){

    }

    /**
     * 支付成功的结果回调 支持子类重载此方法 做之后补充逻辑
     */
    @Override
    public void onPaySuccess(PayOrderModel payOrderModel) {
        // Saving comes before the forward to payCallBack; with no service list nothing is saved,
        // but the callback still fires.
        if (serviceModels != null && serviceModels.size() > 0) {
            //支付成功的订单存入db
            saveOrder(serviceModels, payOrderModel.getOrderId(), payOrderModel.getRecordId());
            "order：服务项成功  ".concat(serviceModels.toString());
        }
//        一定要执行

        if (payCallBack != null) {
            payCallBack.onPaySuccess(payOrderModel);
        }
    }

    /**
     * 支付失败的回调
     */
    @Override
    public void onPayFail(PayOrderModel payOrderModel) {

        if (payCallBack != null) {
            payCallBack.onPayFail();
        }
    }

    public void saveOrder(List<ServiceModel> serviceModels, String tradeNo, String recordId) {
        // Records the order under the "bazi" tag and uses the application context rather than the
        // paying activity.
        PayRecordHelper.saveOrder(AppGlobals.context(), serviceModels, tradeNo, recordId, "bazi");
    }

    public void setPayCallBack(PayCallback payCallBack) {
        this.payCallBack = payCallBack;
    }


}
