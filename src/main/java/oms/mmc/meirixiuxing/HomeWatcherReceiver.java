/*
 * Listens for the broadcast sent when system dialogs close and reads its "reason" extra. When the
 * reason is "homekey" it stops the monk server through ProviderBridge. The other reasons are
 * matched but do nothing.
 */
package oms.mmc.meirixiuxing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.router2.ProviderBridge;

public class HomeWatcherReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        new StringBuilder().append("onReceive: action: ").append(action);
        if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS
            String reason = intent.getStringExtra("reason");
            new StringBuilder().append("reason: ").append(reason);
            // The reason string comes from the system, so compare with the literal first: if the
            // extra is missing, the comparison simply fails.
            if ("homekey".equals(reason)) {
                // 短按Home键
                ProviderBridge.stopMonkServer(context);
            } else if ("recentapps".equals(reason)) {
                // 长按Home键 或者 activity切换键
            } else if ("lock".equals(reason)) {
                // 锁屏
            } else if ("assist".equals(reason)) {
                // samsung 长按Home键
            }
        }
    }
}
