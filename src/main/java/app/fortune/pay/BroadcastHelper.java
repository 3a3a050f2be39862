/*
 * Wraps registering, sending and unregistering in-app broadcasts, each identified by a fixed
 * action string. Every register method builds an IntentFilter and passes it to
 * registerAppReceiver, which applies the same export policy to all of them. Senders either use
 * sendBroadcastAction, which sends a bare Intent and swallows exceptions, or build an Intent with
 * extras and send it directly. Every unregister path calls unregisterReceiver inside a try/catch,
 * so removing a receiver that was never registered only logs an error. A receiver has to be
 * unregistered on the same Context it was registered on.
 */
package app.fortune.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import almanac.Logger;

// 广播的发送、注册与注销封装
public class BroadcastHelper {

    /**
     * Single-action filter; the same receiver must later go to an unregister method on this
     * Context.
     */
    public static void registerChangeDataBroadCast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lingji_change_data_broadcast");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    /**
     * All register methods pass through here, so changing the export policy in this one place
     * affects every receiver.
     */
    private static void registerAppReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // The RECEIVER_NOT_EXPORTED flag exists from API 33, so this branch stops broadcasts from
        // other apps reaching the receiver there; older releases fall back to the overload without
        // a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ctx.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ctx.registerReceiver(receiver, intentFilter);
        }
    }

    public static void sendLingQianDataFinishBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "lingqian_success");
    }

    /**
     * Receivers registered through registerFreshXianBroadCast also get this action, because their
     * filter lists it.
     */
    public static void sendUserAvatarChangeBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "lingji_user_avatar_change");
    }

    public static void sendUserDataChangeBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "lingji_userdata_change");
    }


    /**
     * One receiver gets three actions and has to tell them apart with getAction(); only the
     * fresh-god action carries the extra_user_godid extra.
     */
    public static void registerFreshXianBroadCast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lingji_fresh_god_broadcast");
        intentFilter.addAction("lingji_user_avatar_change");
        intentFilter.addAction("lingji_userdata_change");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    /**
     * Unlike sendBroadcastAction, there is no try/catch and no null check here, so a failing
     * sendBroadcast reaches the caller; the id travels as a long extra.
     */
    public static void sendFreshXianBroadCast(Context context, long godID) {
        Intent it = new Intent("lingji_fresh_god_broadcast");
        it.putExtra("extra_user_godid", godID);
        context.sendBroadcast(it);
    }

    public static void registerMarQueeBroadCast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lingji_xuwish_broadcast");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    public static void unregisterMarQueeBroadCast(Context ctx, BroadcastReceiver receiver) {
        unRegisterBroadCast(ctx, receiver);
    }

    public static void sendMarQueeBroadCast(String strCast, Context context) {
        // A null context makes this a no-op; receivers read the text from the makestrcast extra.
        if (context == null) return;
        Intent it = new Intent();
        it.setAction("lingji_xuwish_broadcast");
        it.putExtra("makestrcast", strCast);
        context.sendBroadcast(it);
    }

    public static void sendGongDeXianBroadCast(Context ctx) {
        sendBroadcastAction(ctx, "lingji_gongdexian_broadcast");
    }

    public static void registerGongDeXianBroadCast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lingji_gongdexian_broadcast");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    public static void unregisterGongDeXianBroadCast(Context ctx, BroadcastReceiver receiver) {
        unRegisterBroadCast(ctx, receiver);
    }

    public static void sendTencentLoginBroad(Context ctx) {
        sendBroadcastAction(ctx, "lj_new_action_tecent_login");
    }

    public static void registerTencentLogin(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("lj_new_action_tecent_login");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    public static void unregisterTencentLogin(Context ctx, BroadcastReceiver receiver) {
        // Behaves like unRegisterBroadCast; only the log text differs.
        try {
            ctx.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("你还没注册此广播");
        }
    }

    public static void sendPluginInitFinishBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "lingji_plugin_init_finished");
    }

    public static void sendBroadcastAction(Context ctx, String action) {
        try {
            // The Intent carries only the action; any exception, including a NullPointerException
            // from a null ctx, is printed and dropped, so callers never learn that a send failed.
            ctx.sendBroadcast(new Intent(action));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 注册支付成功广播
     * */
    public static void registerPaySuccessBroadCast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction("PAY_SUCCESS_BROADCAST");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    /*
     * 注销支付成功广播
     * */
    public static void unregisterPaySuccessBroadCast(Context ctx, BroadcastReceiver receiver) {
        unRegisterBroadCast(ctx, receiver);
    }



    public static void registerBigGiftSuccessBroadcast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction("action_qifutai_biggift_success");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    public static void sendBigGiftSuccessBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "action_qifutai_biggift_success");
    }

    public static void unregisterBigGiftSuccessBroadcast(Context ctx, BroadcastReceiver receiver) {
        unRegisterBroadCast(ctx, receiver);
    }

    public static void registerGoQifutai(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter =new IntentFilter();
        // ACTION_TIME_CHANGED is a system broadcast, so this receiver fires both when the clock is
        // set and when sendGoQifutaiBroadcast runs.
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction("action_qifutai_go");
        registerAppReceiver(ctx, receiver, intentFilter);
    }


    public static void sendGoQifutaiBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "action_qifutai_go");
    }

    public static void unregisterGoQifutai(Context ctx, BroadcastReceiver receiver) {
        try {
            ctx.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("你还没注册广播...");
        }
    }

    public static void sendMingDengWishChangeBroadcast(Context ctx) {
        sendBroadcastAction(ctx, "action_qifutai_mingdeng_wish_change");
    }

    public static void registerMingDengWishChangeBroadcast(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction("action_qifutai_mingdeng_wish_change");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    public static void unregisterMingDengWishChangeBroadcast(Context ctx, BroadcastReceiver receiver) {
        try {
            ctx.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("你还没注册广播...");
        }
    }

    public static void sendQiFuWishChangeBroadcast(Context ctx, int wishId, int godId) {
        // Delegates with isHuanYuan set to false.
        sendQiFuWishChangeBroadcast(ctx, wishId, godId, false);
    }
    /*
     * 发送祈福愿望变更广播
     * @param isHuanYuan  是否是还愿成功
     * */
    public static void sendQiFuWishChangeBroadcast(Context ctx, int wishId, int godId, boolean isHuanYuan) {
        // Receivers must read wishId and godId as ints and isHuanYuan as a boolean under exactly
        // these keys.
        Intent intent = new Intent("qifu_wish_change");
        intent.putExtra("wishId", wishId);
        intent.putExtra("godId", godId);
        intent.putExtra("isHuanYuan", isHuanYuan);
        ctx.sendBroadcast(intent);
    }

    public static void registerQiFuWishChange(Context ctx, BroadcastReceiver receiver) {
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction("qifu_wish_change");
        registerAppReceiver(ctx, receiver, intentFilter);
    }

    public static void unregisterQiFuWishChange(Context ctx, BroadcastReceiver receiver) {
        try {
            ctx.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("你还没注册广播...");
        }
    }

    /**
     * unregisterReceiver drops every filter the receiver was registered with, whichever action the
     * calling wrapper is named after. A second unregister, or one on a different Context, throws
     * IllegalArgumentException, which is caught and logged here.
     */
    public static void unRegisterBroadCast(Context ctx, BroadcastReceiver receiver) {
        try {
            ctx.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("你还没注册广播...");
        }
    }

}
