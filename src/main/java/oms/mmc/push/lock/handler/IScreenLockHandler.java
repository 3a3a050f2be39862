package oms.mmc.push.lock.handler;

import android.app.Activity;

import oms.mmc.push.lock.model.ScreenLockPushInfoModel;

/**
 * 锁屏的处理者：提供锁屏页面，并处理滑动解锁完成后的操作
 */
public interface IScreenLockHandler {

    /**
     * 展示锁屏信息的页面
     */
    Class<? extends Activity> getScreenLockActivity();

    /**
     * 滑动解锁完成后，处理锁屏信息的跳转
     */
    void onHandleSlideScreenLockFinish(Activity activity, ScreenLockPushInfoModel pushInfoModel);
}
