/*
 * Keeps per-user score-task state in one SharedPreferences file. Daily flags store today's date
 * string from DateUtil.getYYYYMMDate and count as set only while that string still equals today's,
 * so they lapse on their own when the date changes. Every accessor calls initPrefs first to create
 * the shared prefs handle on demand. Most Context-taking methods return false, -1 or nothing for a
 * null context. All writes use commit, so they finish before the method returns.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class ScorePrefs {

    /**
     * Zero-length array used only as a monitor for creating prefs once.
     */
    public final static byte[] lock = new byte[0];
    public static SharedPreferences prefs;
    public static final String PREFS_APP_DATA = "lingji_scoretask_data";
    public static Calendar calendar = Calendar.getInstance();

    public static void clean(Context ctx) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        // Clears every key, including date stamps, so all daily tasks read as not yet done.
        prefs.edit().clear().commit();
    }

    /**
     * Double-checked so concurrent first callers create one handle; ctx is read only on that first
     * creation, so later calls work even with a null ctx.
     */
    public static void initPrefs(Context ctx) {
        if (prefs == null) {
            synchronized (lock) {
                if (prefs == null) {
                    prefs = ctx.getSharedPreferences(PREFS_APP_DATA, Context.MODE_PRIVATE);
                }
            }
        }
    }

    /**
     * 获取进入签福台营销
     */
    public static boolean getQingFuTai(Context ctx) {
        if (ctx == null) {
            return false;
        }
        initPrefs(ctx);
        String today = DateUtil.getYYYYMMDate();
        String date = prefs.getString("score_qifutai_time", "");

        // True only when the stamp written by setQingFuTai matches today, so the flag resets on a
        // new day.
        return date != null && date.equals(today);
    }

    /**
     * 设置进入签福台营销
     */
    public static void setQingFuTai(Context ctx) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        prefs.edit().putString("score_qifutai_time", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * 获取进入签福台获得积分数
     */
    public static boolean getQingFuTaiScore(Context ctx) {
        if (ctx == null) {
            return false;
        }
        initPrefs(ctx);
        String today = DateUtil.getYYYYMMDate();
        String date = prefs.getString("score_qifutai", "");

        return date != null && date.equals(today);
    }

    /**
     * 设置进入签福台获得积分数
     */
    public static void setQingFuTaiScore(Context ctx) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        prefs.edit().putString("score_qifutai", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * 今天是否还未签到
     */
    public static boolean getSignInDay(Context ctx) {
        // Inverted sense: true means no sign-in is stamped with today's date.
        if (ctx == null) {
            return false;
        }
        initPrefs(ctx);
        String today = DateUtil.getYYYYMMDate();
        String date = prefs.getString("score_signday_time", "");
        if (date == null) {
            return true;
        }
        return !(date != null && date.equals(today));
    }

    /**
     * 设置签到时间
     */
    public static void setSignInDay(Context ctx) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        prefs.edit().putString("score_signday_time", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * 获取个人信息是否完善
     */
    public static boolean getScorePersonInfo(Context ctx) {
        if (ctx == null) {
            return false;
        }
        initPrefs(ctx);
        return prefs.getBoolean("score_personinfo", false);
    }

    /**
     * 设置个人信息是否完善
     */
    public static void setScorePersonInfo(Context ctx, boolean isPersonInfo) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        prefs.edit().putBoolean("score_personinfo", isPersonInfo).commit();
    }

    /**
     * 获取活动Event是否参与
     */
    public static boolean getScoreEvent(Context ctx) {
        if (ctx == null) {
            return false;
        }
        initPrefs(ctx);
        String today = DateUtil.getYYYYMMDate();
        String date = prefs.getString("score_event_time", "");
        // The stored participation flag counts only when its date stamp is today's; on another day
        // it reads false whatever was saved.
        if (date.equals(today))
            return prefs.getBoolean("score_event", false);
        else
            return false;
    }

    /**
     * 设置活动Event是否参与
     */
    public static void setScoreEvent(Context ctx, boolean isEvent) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        // Date and flag go in two separate commits, the date first.
        prefs.edit().putString("score_event_time", DateUtil.getYYYYMMDate()).commit();
        prefs.edit().putBoolean("score_event", isEvent).commit();
        Toast.makeText(ctx, DateUtil.getYYYYMMDate(), Toast.LENGTH_LONG).show();
    }

    /**
     * 获取积分
     */
    public static int getScoreUserAso(Context ctx) {
        // Returns -1 both for a null context and for a score never set, so -1 marks an unknown
        // value and keeps it distinct from a real score of 0.
        if (ctx == null) {
            return -1;
        }
        initPrefs(ctx);
        return prefs.getInt("score_useraso", -1);
    }

    /**
     * 设置积分
     */
    public static void setScoreUserAso(Context ctx, int aso) {
        if (ctx == null) {
            return;
        }
        initPrefs(ctx);
        prefs.edit().putInt("score_useraso", aso).commit();
    }

    public static final String ORDERSYNCH = "order_synch";

    /**
     * 订单有没同步
     */
    public static boolean getOrdersynch(Context ctx) {
        if (ctx == null) return false;
        initPrefs(ctx);
        return prefs.getBoolean(ORDERSYNCH, false);
    }

    /**
     * 设置订单有没同步
     */
    public static void setOrdersynch(Context ctx, boolean isSynch) {
        if (ctx == null) return;
        initPrefs(ctx);
        prefs.edit().putBoolean(ORDERSYNCH, isSynch).commit();
    }

    /**
     * Uses the application context, so it needs no argument; once set by setDeskBuchangFubi the
     * flag stays true until clean.
     */
    public static boolean getIsDeskBuchangFubi() {
        initPrefs(BaseLingJiApplication.getContext());
        return prefs.getBoolean("deskbuchangfubi", false);
    }

    public static void setDeskBuchangFubi() {
        initPrefs(BaseLingJiApplication.getContext());
        prefs.edit().putBoolean("deskbuchangfubi", true).commit();
    }

    /**
     * 当日是否还未领取彩运礼包，未领取时重置使用状态
     */
    public static boolean getEveryDayCaiYun(Context ctx) {
        // A day other than the stamped one also resets the "used" flag to false, so reading this
        // on a new day both reports the pack as unclaimed and clears yesterday's usage.
        initPrefs(ctx);
        String date = prefs.getString("qifucaiyunlibao", "");
        if (date == null) {
            setNoUseCaiYun(ctx, false);
            return true;
        }
        if (!date.equals(DateUtil.getYYYYMMDate())) {
            setNoUseCaiYun(ctx, false);
            return true;
        }

        return false;
    }

    public static void setCaiYunLiBao(Context ctx) {
        initPrefs(ctx);
        prefs.edit().putString("qifucaiyunlibao", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * Blanks the claim date recorded by setCaiYunLiBao.
     */
    public static void setFreshCaiYunLiBao(Context ctx) {
        initPrefs(ctx);
        prefs.edit().putString("qifucaiyunlibao", "").commit();
    }

    public static boolean getNoUseCaiYun(Context ctx) {
        initPrefs(ctx);
        return prefs.getBoolean("qifuUseCaiYun", false);
    }

    public static void setNoUseCaiYun(Context ctx, boolean isUse) {
        initPrefs(ctx);
        prefs.edit().putBoolean("qifuUseCaiYun", isUse).commit();
    }

    /**
     * 当日是否还未领取鸿运礼包
     */
    public static boolean getEveryDayHongYun(Context ctx) {
        // Same daily check as the 彩运 pack, but it resets nothing.
        initPrefs(ctx);
        String date = prefs.getString("qifuhongyunlibao", "");
        if (date == null) {
            return true;
        }
        if (!date.equals(DateUtil.getYYYYMMDate())) {
            return true;
        }

        return false;
    }

    //记录当日已领取鸿运礼包
    public static void setHongYunLiBao(Context ctx) {
        initPrefs(ctx);
        prefs.edit().putString("qifuhongyunlibao", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * Not tied to a date: stays as last set until setCaiYunSuccess(ctx, false) or clean.
     */
    public static boolean getCaiYunSuccess(Context ctx) {
        initPrefs(ctx);
        return prefs.getBoolean("qifucaisuccess", false);
    }

    public static void setCaiYunSuccess(Context ctx) {
        // Shorthand for recording success as true.
        setCaiYunSuccess(ctx, true);
    }

    public static void setCaiYunSuccess(Context ctx, boolean isSuccess) {
        initPrefs(ctx);
        prefs.edit().putBoolean("qifucaisuccess", isSuccess).commit();
    }
}
