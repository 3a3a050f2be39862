package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

import java.io.Serializable;

/**
 * 支付信息回调
 */
public interface PayInfoCallback extends Serializable {

    /**
     * 支付面板创建了
     */
    void onPayViewCreated(PayCallbackModel data);

    /**
     * 点击支付按钮
     */
    void onPayBtnClick(PayCallbackModel data);

    /**
     * 支付成功
     */
    void onPaySuccess(PayCallbackModel data);

    /**
     * 支付面板关闭了
     */
    void onPayViewDestroy(PayCallbackModel data);

}
