/*
 * Callbacks a host supplies to handle VIP taps and customer-service feedback.
 */
package com.talvavan.pay;

import android.content.Context;

public interface PayActionListener {

    /**
     * 处理VIP点击
     */
    void onHandleVipClick(Context context);

    /**
     * 处理客服
     */
    void onHandleFeedBack(Context context);
}
