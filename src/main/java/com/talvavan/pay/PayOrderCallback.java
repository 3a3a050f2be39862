/*
 * Order payment success or failure callback. It also holds the shared intent extra keys and status
 * codes; PayActivity sets PAY_CANCEL under PAY_STATUS when the user confirms leaving.
 */
package com.talvavan.pay;

import com.talvavan.pay.model.PayOrderModel;

public interface PayOrderCallback {

    String PAY_SKU_DATA = "pay_sku_data";
    String PAY_PURCHASE_DATA	= "pay_purchase_data";
    String PAY_ORDER_DATA = "pay_order_data";
    String PAY_WEB_DATA = "pay_web_data";

    String PAY_STATUS = "pay_status";

    int PAY_PAY = 0x01;
    int PAY_SUCC = 0x02;
    int PAY_FAIL = 0x03;
    int PAY_CANCEL = 0x04;


    /**
     * 支付成功
     */
    void onPaySuccess(PayOrderModel order);

    /**
     * 支付失败
     */
    void onPayFail(PayOrderModel order);

}
