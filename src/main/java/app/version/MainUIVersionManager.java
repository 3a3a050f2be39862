/*
 * Main-screen manager that accepts only an Activity context. onCreate runs first-start setup,
 * asynchronous verification, the order service and a device-info upload. checkLastWxOrder creates
 * the PendingOrderChecker that removeWxOrderFromLocal later uses.
 */
package app.version;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import almanac.ActivityUtils;
import almanac.DeviceUtils;

import oms.mmc.pay.PendingOrderChecker;
import oms.mmc.pay.service.SaveOrderService;
import verify.VerifyHelper;

/**
 * 主界面UI版本管理
 */
public class MainUIVersionManager extends UIVersionManager {

    public PendingOrderChecker payHelper;

    /**
     * 必须传入Activity，否则抛出异常
     */
    @Override
    public void setContext(Context context) {
        if (context instanceof Activity) {
            super.setContext(context);
        } else {
            throw new IllegalArgumentException("context must from activity");
        }
    }

    /**
     * 微信支付检查取消，未完整的订单
     */
    public void checkLastWxOrder(PendingOrderChecker.ResultCallback listener) {
        // Kept in payHelper so removeWxOrderFromLocal can reach it; before this call that method
        // does nothing.
        payHelper = new PendingOrderChecker(getActivity(), listener);
        payHelper.check();
    }

    public Activity getActivity() {
        // The cast holds because setContext rejects any context that is not an Activity; it
        // returns null if setContext was never called.
        return (Activity) context;
    }

    /**
     * activity的onCreate方法处理
     */
    public void onCreate(Bundle savedInstanceState) {
        ActivityUtils.setupAppFirstStart(context);
        VerifyHelper.asyncVerify(context);

        SaveOrderService.start(getContext());

        upDeviveInFo();
    }

    /**
     * activity的onKeyDown方法处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Always returns false, so the key event is never reported as handled here.
        return false;
    }

    /**
     * 微信支付成功，将未处理的订单移除
     */
    public void removeWxOrderFromLocal(String orderSn) {
        try {
            if (payHelper != null) {
                payHelper.remove(orderSn);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 上传设备信息
     */
    public void upDeviveInFo() {
        DeviceUtils.upDeviveInFo(getActivity());
    }
}
