/*
 * Builds and posts status-bar notifications, chiefly progress updates. createNotificationBuilder
 * registers a channel on Android O and later and returns a builder holding the title and text.
 * showNotificationProgress adds an icon and a progress bar and posts the result under an id, and
 * cancleNotification removes that id. All posting and cancelling goes through one
 * NotificationManager held in a static field.
 */
package almanac;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.talvavan.pay.R;

public class NotificationHelper {

    /**
     * Set lazily by getNotificationManager on first use and reused by every later call.
     */
    public static NotificationManager notificationManager;
    public static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context, String title, String text, String channelId) {
        String CHANNEL_ID = channelId;// The id of the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's visible name is the app's package name; NotificationCompat ignores the
            // channel id on versions before O.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.canBypassDnd(); //是否绕过请勿打扰模式
            mChannel.enableLights(true); //闪光
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            mChannel.setLightColor(Color.RED); //指定闪光是的灯光
            mChannel.canShowBadge(); //桌面launcher的消息角标
            mChannel.enableVibration(true); //是否允许震动
            // Sound is cleared and the vibration pattern waits 100 ms, vibrates 100 ms, then
            // pauses 200 ms. Android applies a channel's settings only when its id is first
            // created, so later calls with the same id do not change them.
            mChannel.setSound(null, null); //指定通知的声音
            mChannel.getGroup(); //获取通知渠道组
            mChannel.setBypassDnd(true); //设置可以绕过，请勿打扰模式
            mChannel.setVibrationPattern(new long[]{100, 100, 200}); //震动的模式
            mChannel.shouldShowLights(); //是否会有灯光
            //通知管理者创建的渠道
            NotificationManager notificationManager = getNotificationManager(context);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Auto-cancel removes the notification when the user taps it.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(text);
    }

    public static void cancleNotification(Context context, int notificationId) {
        getNotificationManager(context).cancel(notificationId);
    }

    public static void showNotificationProgress(Context context, String title, String contentStr, int notificationId, String channelId, int pro, int maxPro) {
        NotificationCompat.Builder builder = createNotificationBuilder(context, title, contentStr, channelId);
        // Only the first post under an id alerts, so repeated progress updates replace the
        // notification silently.
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);
        // Shows a determinate bar: for example, pro 30 with maxPro 120 fills a quarter.
        builder.setProgress(maxPro, pro, false);
        builder.setWhen(System.currentTimeMillis());
        //设置通知的图标
        builder.setSmallIcon(R.drawable.ic_launcher);
        Notification notification = builder.build();
        // Posting again with the same notificationId replaces the earlier notification instead of
        // adding another.
        getNotificationManager(context).notify(notificationId, notification);
    }

    /**
     * A blank notification for channelId (Android O and later), to which the caller adds its own
     * content view, icon and intent.
     */
    public static Notification getNotification(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId).build();
    }

    /** Registers the channel id under name (Android O and later); registering it again keeps it. */
    public static void setONotifyChannel(NotificationManager manager, String channelId, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }
}
