/*
 * Sends and receives two broadcasts that stay inside the app for the lock-screen push module: one
 * asks for a push image to be inserted, the other reports an unlock. Each register method creates
 * a receiver, attaches it to the application context for one action and returns it, so the caller
 * keeps the only reference needed to unregister it. Each send method builds an intent with the
 * matching action and extras and limits delivery to the app's own package. Sender and receiver
 * must agree on the action strings and extra keys written here.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.os.Build;
import android.os.Bundle;

import oms.mmc.push.lock.receiver.ScreenLockUnlockReceiver;
import oms.mmc.push.lock.receiver.ScreenPushInsertReceiver;

public class ScreenLockBroadcastUtil {

    public static ScreenPushInsertReceiver registerInsertScreenPushBroadcastReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_insert_screen_push");
        ScreenPushInsertReceiver screenPushInsertReceiver = new ScreenPushInsertReceiver();
        Context context = ScreenLockUtil.getApplicationContext();
        registerAppReceiver(context, screenPushInsertReceiver, intentFilter);
        return screenPushInsertReceiver;
    }

    /**
     * On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
     * from other apps don't reach it; older versions fall back to the two-argument overload.
     */
    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public static void sendInsertScreenPushBroadcast(String id, String imageUrl, String importType) {

        Intent intent = new Intent();
        intent.setAction("action_insert_screen_push");
        intent.putExtra("bundle_key_push_info_id", id);
        intent.putExtra("bundle_key_push_info_image_url", imageUrl);
        intent.putExtra("bundle_key_push_info_import_type", importType);
        intent.putExtra("bundle_key_push_package_name", ScreenLockUtil.getPackageName(ScreenLockUtil.getApplicationContext()));
        Context context = ScreenLockUtil.getApplicationContext();
        // The package restriction makes the broadcast explicit to this app, matching the
        // not-exported registration in registerAppReceiver.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static ScreenLockUnlockReceiver registerScreenLockUnlockBroadcast() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_screen_lock_unlock");
        ScreenLockUnlockReceiver receiver = new ScreenLockUnlockReceiver();
        Context context = ScreenLockUtil.getApplicationContext();
        registerAppReceiver(context, receiver, intentFilter);
        return receiver;
    }

    public static void sendScreenLockUnlockBroadcast(String importType, Bundle infoBundle) {

        Intent intent = new Intent();
        intent.setAction("action_screen_lock_unlock");
        // The caller's bundle is copied first, so the import type and package name written after
        // it overwrite any same-named keys it holds; a null bundle sends only those two extras.
        if (infoBundle != null) {
            intent.putExtras(infoBundle);
        }
        intent.putExtra("bundle_key_push_info_import_type", importType);
        intent.putExtra("bundle_key_push_package_name", ScreenLockUtil.getPackageName(ScreenLockUtil.getApplicationContext()));
        Context context = ScreenLockUtil.getApplicationContext();
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
