/*
 * Forwards screen-off and screen-on broadcasts to the callback held by the ScreenLockAgent
 * singleton, looked up fresh for each broadcast so a callback set or cleared later takes effect.
 */
package oms.mmc.push.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import oms.mmc.push.lock.ScreenLockAgent;

/**
 * Receives the screen turning off and on (registered at runtime by LockScreenService) and tells the
 * agent's ScreenLockCallback.
 */
public class ScreenLockReceiver extends BroadcastReceiver {

    public interface ScreenLockCallback {

        void onScreenOff(Context context);

        void onScreenOn(Context context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        ScreenLockCallback callback = ScreenLockAgent.getInstance().getScreenLockCallback();
        // No callback registered yet, so the broadcast is dropped.
        if (callback == null) {
            return;
        }
        // Other actions fall through both branches.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            callback.onScreenOff(context);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            callback.onScreenOn(context);
        }
    }
}
