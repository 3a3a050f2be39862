/*
 * Decides whether new-year event features show by comparing the current time in seconds with
 * inclusive start and end windows. The windows start as built-in values in static fields. The
 * constructor overwrites them from online parameters holding start, end and isOpen, and also sets
 * per-instance status flags where isOpen "1" forces a feature on and "2" forces it off.
 * isActiveProcess and isUserHeadXiang check those flags before falling back to the windows.
 * setXiangFloat reads its own parameter on every call, then either hides the view or binds a click
 * action to it. Because the window fields are static, loading them in one instance changes them
 * for every instance.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import analytics.OnlineParamManager;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

import org.json.JSONObject;

public class NewYearEventHelper {


    //是否显示头部祥云
    public final static String ONLINE_TIME_HEAD_XIANG = "newyear_head_xiang_time";

    //状态
    public int headXiangStatus;

    /**
     * 财神活动时间
     */
    final public static String ONLINE_TIME_CGOD = "newyear_cgod_time";

    /**
     * 财神活动时间
     */
    public static long cgodStartTime = 1549036800;
    /**
     * Window bounds are seconds since the epoch, like getCurTime, and both ends count as inside.
     */
    public static long cgodEndTime = 1549727999;
    public static long headXiangStartTime = 1549296000;
    public static long headXiangEndTime = 1550591999;

    //红包提现时间
    final public static String ONLINE_TIME_REDBAG = "newyear_redbag_time";
    /**
     * Used by isRedBagWithDraw when a caller passes -1; loadTimeConfig never updates these.
     */
    public static long RED_WITHDRAW_START = 1548950400;
    public static long RED_WITHDRAW_END = 1551369599;

    /**
     * Same 0/1/2 meaning as headXiangStatus, for the cgod window.
     */
    public int cgodStatus;

    //状态
    final public static String ONLINE_OPEN_XIANG_FLOAT = "newyear_xiang_float";

    public NewYearEventHelper() {
        loadTimeConfig(ONLINE_TIME_CGOD);
        loadTimeConfig(ONLINE_TIME_HEAD_XIANG);
    }

    public static long getCurTime(Context c) {
        // Seconds since the epoch, the unit used by every window field.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch seconds, or
     * returns -1 if parsing fails. An empty string from optString therefore gives -1, which
     * callers read as "no date".
     */
    public static long getDate(String strDate) {
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date date = dateFormat1.parse(strDate);
            long l = date.getTime();
            return l / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public final void loadTimeConfig(String key) {
        try {
            Context c = BaseLingJiApplication.getApp();
            OnlineParamManager cMgr = OnlineParamManager.getInstance();
            String str = cMgr.getKey(c, key, "");
            // A missing or empty parameter leaves the built-in window and a status of 0.
            if (!TextUtils.isEmpty(str)) {
                JSONObject obj = new JSONObject(str);
                long st = getDate(obj.optString("start"));
                long ed = getDate(obj.optString("end"));
                String isOpen = obj.optString("isOpen");
                int status = 0;
                if ("1".equals(isOpen)) {
                    status = 1;
                } else if ("2".equals(isOpen)) {
                    status = 2;
                } else {
                    status = 0;
                }

                if (ONLINE_TIME_CGOD.equals(key)) {
                    this.cgodStatus = status;
                } else if (ONLINE_TIME_HEAD_XIANG.equals(key)) {
                    this.headXiangStatus = status;
                }

                // Status is applied even when the dates fail; the window is replaced only when
                // both dates parse, so one bad date keeps both old bounds.
                if (st != -1 && ed != -1) {
                    if (ONLINE_TIME_CGOD.equals(key)) {
                        cgodStartTime = st;
                        cgodEndTime = ed;
                    } else if (ONLINE_TIME_HEAD_XIANG.equals(key)) {
                        headXiangStartTime = st;
                        headXiangEndTime = ed;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /***影藏View*/
    public final void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /***绑定操作，和响应View*/
    public final void bindActionView(final Activity activity, View view, JSONObject obj) {
        // The action and content are read once here and captured by the listener.
        view.setVisibility(View.VISIBLE);
        final String action = obj.optString("action");
        final String content = obj.optString("content");
        view.setOnClickListener(new View.OnClickListener() {
                     @Override
                    public void onClick(View v) {
                          BaseLingJiApplication.getApp().getPluginService().openAction(activity, String.valueOf(action), content);
                          // A click event is recorded after the action opens.
                          CommonUtils.tongji(activity.getBaseContext(), QifutaiConstants.UmEvents.UM_HEAD_XIANG_CK);
                     }
        });
    }

    /**
     * @param c
     * @return 0--非活动时间；1--红包；2--财神
     */
    public int getPreheatActive(Context c) {
        long cur = getCurTime(c);
        // This fixed window is checked first, so any overlap with the cgod window returns 1. With
        // the defaults, cur = 1549036799 returns 1 and one second later the cgod check applies.
        if (1548432000L <= cur && cur <= 1549036799L) {
            return 1;
        }
        if (cgodStartTime <= cur && cur <= cgodEndTime) {
            return 2;
        }
        return 0;
    }

    /**
     * 是否活动预热倒计时
     */
    public boolean isActivePreheat(Context c) {
        return this.getPreheatActive(c) == 1;
    }

    /***活动是否正在进行中*/
    public boolean isActiveProcess(Context c) {
        // The online flag overrides time: 2 gives false, 1 gives true, and 0 falls back to the
        // cgod window.
        if (this.cgodStatus == 2) {
            return false;
        } else if (this.cgodStatus == 1) {
            return true;
        }
        return this.getPreheatActive(c) == 2;
    }

    /***红包是否可以提现*/
    public boolean isRedBagWithDraw(Context c, long start, long end) {
        // -1 for either bound selects the default bound.
        if (start == -1) {
            start = RED_WITHDRAW_START;
        }
        if (end == -1) {
            end = RED_WITHDRAW_END;
        }
        long cur = getCurTime(c);
        return (start <= cur) && (cur <= end);
    }

    /**
     * Returns 1 before the window, 2 inside it or when forced on, and 3 after it or when forced
     * off.
     */
    public int isUserHeadXiang(Context c) {
        long cur = getCurTime(c);
        if (this.headXiangStatus == 2) {
            //线上控制停止
            return 3;
        } else if (this.headXiangStatus == 1) {
            return 2;
        }

        if (cur < headXiangStartTime) {
            return 1;
        }
        if ((headXiangStartTime <= cur) && (cur <= headXiangEndTime)) {
            return 2;
        }
        return 3;
    }

    public boolean setXiangFloat(final Activity activity, View view) {
        boolean isContinue = true;
        JSONObject obj = null;
        try {
            Context c = activity.getBaseContext();
            OnlineParamManager cMgr = OnlineParamManager.getInstance();
            String str = cMgr.getKey(c, ONLINE_OPEN_XIANG_FLOAT, "");
            if (TextUtils.isEmpty(str)) {
                hideView(view);
                return false;
            }
            obj = new JSONObject(str);

            String open = obj.optString("isOpen");
            // "1" shows the float whatever the time, "0" uses the window, and any other value,
            // including a missing one, hides it.
            if ("1".equals(open)) {
                //强制开启
                isContinue = true;
            } else if ("0".equals(open)) {
                //自动开关
                long start = getDate(obj.optString("start"));
                long end = getDate(obj.optString("end"));
                // Defaults fill a missing end, or else a missing start.
                long min_s = 1548604800;  //默认开始时间
                long max_e = 1549295999;
                // 没有结束时间时，使用默认结束时间
                if (end == -1) {
                    end = max_e;
                } else if (start == -1) {
                    start = min_s;
                }

                long cur = getCurTime(activity.getBaseContext());
                if (start > cur || cur > end) {
                    isContinue = false;
                }
            } else {
                //线上控制停止
                isContinue = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed parameter JSON hides the view.
            isContinue = false;
        }

        if (!isContinue) {
            hideView(view);
            return false;
        }
        try {
            // Reached only when isContinue is true, so obj was parsed above.
            bindActionView(activity, view, obj);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideView(view);
        return isContinue;
    }
}
