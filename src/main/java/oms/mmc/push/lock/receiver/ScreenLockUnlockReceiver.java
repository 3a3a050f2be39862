/*
 * Sets the app-wide screen-lock-open flag through ScreenLockSettingHelper when the unlock
 * broadcast arrives; the receiver holds no state of its own.
 */
package oms.mmc.push.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.util.ScreenLockSettingHelper;

/**
 * Receives the unlock of a screen-lock page (ScreenLockBroadcastUtil.sendScreenLockUnlockBroadcast):
 * the app was opened from the lock screen, so it is flagged until its last activity closes.
 */
public class ScreenLockUnlockReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action leaves the flag untouched.
        if (intent == null || !ScreenLockConstants.BroadcastAction.ACTION_SCREEN_LOCK_UNLOCK.equals(intent.getAction())) {
            return;
        }
        ScreenLockSettingHelper.setAppIsScreenLockOpenFlag();
    }
}
