/*
 * Starts the image download for a notice just inserted, using the id, image URL and import type
 * carried as extras on the insert broadcast.
 */
package oms.mmc.push.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.util.ScreenLockUIHelper;

/**
 * Receives a newly inserted screen-lock notice (ScreenLockBroadcastUtil.sendInsertScreenPushBroadcast)
 * and downloads its image.
 */
public class ScreenPushInsertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ScreenLockConstants.BroadcastAction.ACTION_INSERT_SCREEN_PUSH.equals(intent.getAction())) {
            return;
        }
        // Uses the application context, which outlives this onReceive call; any extra missing from
        // the intent is passed as null.
        ScreenLockUIHelper.startDownloadPushImage(
                context.getApplicationContext(),
                intent.getStringExtra(ScreenLockConstants.BundleKey.BUNDLE_PUSH_INFO_ID),
                intent.getStringExtra(ScreenLockConstants.BundleKey.BUNDLE_PUSH_INFO_IMAGE_URL),
                intent.getStringExtra(ScreenLockConstants.BundleKey.BUNDLE_PUSH_INFO_IMPORT_TYPE),
                null);
    }
}
