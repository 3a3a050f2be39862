/*
 * Listens for the close-system-dialogs broadcast and, while the app is in the foreground, shows a
 * short toast made of the channel name followed by a string resource. It only does this when the
 * "reason" extra is the home key, recent apps or "fs_gesture". Any exception is printed and
 * swallowed, so the receiver itself does not crash.
 */
package oms.mmc.fortunetelling.baselibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.ChannelInfo;

public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;
        try {
            // 应用已在后台时不再提示
            if (context.getApplicationContext() instanceof BaseLingJiApplication) {
                if (((BaseLingJiApplication) context.getApplicationContext()).isBackground()) {
                    return;
                }
            }
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                // A broadcast without a reason extra, or with any other reason, produces no toast.
                if (reason != null) {
                    if (reason.equals("homekey") || reason.equals("recentapps") || reason.equals("fs_gesture")) {
                        Toast.makeText(context, ChannelInfo.INSTANCE.getChannelName() + context.getString(R.string.main_launch_home), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
