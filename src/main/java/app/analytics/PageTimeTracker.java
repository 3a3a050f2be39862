/*
 * Wraps Umeng MobclickAgent calls so a named page's timing starts and ends together with the held
 * activity's session tracking; call the start method before the end method with the same page
 * name.
 */
package app.analytics;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 时长监听器
 * </p>
 */


public class PageTimeTracker {
    public Activity activity;

    public PageTimeTracker(Activity activity) {
        this.activity = activity;
    }

    /**
     * 模块开启(开始的页面)
     *
     * @param eventName 页面名称
     */
    public void moduleTimeLengthStart(String eventName) {
        MobclickAgent.onPageStart(eventName);
        MobclickAgent.onResume(activity);
    }

    /**
     * (结束的页面)
     *
     * @param eventName 页面名称
     */
    public void moduleTimeLengthEnd(String eventName) {
        MobclickAgent.onPageEnd(eventName);
        MobclickAgent.onPause(activity);
    }


}
