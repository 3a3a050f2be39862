/*
 * Bundles what a PayInfoCallback is handed about one payment: the PayParams the screen opened
 * with, then the pay point, the order, the applied coupon and the chosen MMCV3Pay.PayWay. Each
 * field is a plain reference with no default and no logic around it, so whichever one has not been
 * set yet reads as null.
 */
package com.talvavan.pay.model;

import com.talvavan.pay.singlepay.MMCV3Pay;

import java.io.Serializable;

/**
 * What the pay screen tells a PayInfoCallback: the params it was opened with, and, as they load,
 * the pay point, the order and the coupon applied; for a direct payment, the pay way chosen.
 */
public class PayCallbackModel implements Serializable {

    private PayParams payParams;
    private PayPointModel payPointModel;
    private PayOrderModel payOrderModel;
    private CouponModel couponModel;
    private MMCV3Pay.PayWay payWay;

    public PayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }

    public PayPointModel getPayPointModel() {
        return payPointModel;
    }

    public void setPayPointModel(PayPointModel payPointModel) {
        this.payPointModel = payPointModel;
    }

    public PayOrderModel getPayOrderModel() {
        return payOrderModel;
    }

    public void setPayOrderModel(PayOrderModel payOrderModel) {
        this.payOrderModel = payOrderModel;
    }

    public CouponModel getCouponModel() {
        return couponModel;
    }

    public void setCouponModel(CouponModel couponModel) {
        this.couponModel = couponModel;
    }

    public MMCV3Pay.PayWay getPayWay() {
        return payWay;
    }

    public void setPayWay(MMCV3Pay.PayWay payWay) {
        this.payWay = payWay;
    }
}
