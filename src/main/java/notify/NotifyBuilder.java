/*
 * Wraps one Notification whose body is a RemoteViews layout, with chained setters that write into
 * it before showNotify posts it. The constructor picks a channel-backed notification on Android O
 * and later, then initLayout installs the layout, the default ticker, auto-cancel and the icon.
 * Setters that touch contentView rely on that layout having been created first, and the
 * notification is posted under notifyId.
 */
package notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import almanac.NotificationHelper;
import oms.mmc.fortunetelling.corelibrary.R;

public class NotifyBuilder {
    public Context mContext;

    /**
     * 通知对象
     **/
    public Notification notification;

    /**
     * 通知栏id
     **/
    public int notifyId;

    /**
     * Uses the default push layout, which setNotifyTitle and setNotifyContent expect to contain
     * their two text ids.
     */
    public NotifyBuilder(Context context) {
        this(context, R.layout.oms_mmc_push_remind_info);
    }

    public NotifyBuilder(Context context, int newLayout) {
        this.mContext = context;
        // 创建通知对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = NotificationHelper.getNotification(mContext, "com.oms.mmcnotity");
        } else {
            notification = new Notification();
        }
        initLayout(newLayout);
    }

    /**
     * contentView is created before setNotifyIcon runs because that method also writes into the
     * layout. Assigning flags replaces any flags already on the object with auto-cancel alone.
     */
    public final void initLayout(int newLayout) {

        // 默认显示的title
        setTickerText(mContext.getText(R.string.oms_mmc_push_app_name));

        // 定义显示在通知栏的内容
        notification.contentView = new RemoteViews(mContext.getPackageName(), newLayout);

        // 再打开程序后将会被取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // 设置图标
        setNotifyIcon(R.drawable.oms_mmc_push_icon);
    }

    /**
     * 设置PendingIntent,用于点击后打开对应的Activity
     */
    public NotifyBuilder setContentIntent(Intent contentIntent) {
        Intent intent = new Intent();
        // Needed because the activity is started from a notification rather than from another
        // activity.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("enter_intent", contentIntent);

        // Every builder uses request code 0. FLAG_UPDATE_CURRENT lets a newer
        // notice replace the extras of an earlier pending intent with the same target. From
        // Android S onward the intent is also immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                mContext, 0,
                contentIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Only affects the posted notification if set before showNotify.
        notification.contentIntent = pendingIntent;

        return this;
    }

    /**
     * 设置通知的id
     */
    public NotifyBuilder setNotifyId(int notifyId) {
        // Stays 0 when never set; posting under an id that is already showing replaces that
        // notification.
        this.notifyId = notifyId;
        return this;
    }

    /**
     * 设置提示语
     */
    public NotifyBuilder setTickerText(CharSequence tickerText) {
        notification.tickerText = tickerText;
        return this;
    }

    /**
     * 设置提醒标题
     */
    public NotifyBuilder setNotifyTitle(CharSequence remindTiltle) {
        notification.contentView.setTextViewText(R.id.push_remindText1, remindTiltle);
        return this;
    }

    /**
     * 设置提醒内容
     */
    public NotifyBuilder setNotifyContent(CharSequence remindContent) {
        notification.contentView.setTextViewText(R.id.push_remindText2, remindContent);
        return this;
    }

    /**
     * 设置icon
     */
    public NotifyBuilder setNotifyIcon(int resId) {
        // Sets both the status bar icon and the image inside the custom layout, so a layout
        // without that image id cannot take this call.
        notification.icon = resId;
        notification.contentView.setImageViewResource(R.id.push_remindImage, resId);
        return this;

    }

    /**
     * 显示通知
     */
    public void showNotify() {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is set up before each post because Android O and later do not show
        // notifications whose channel does not exist.
        NotificationHelper.setONotifyChannel(nm, "com.oms.mmcnotity", "靈機妙算");
        nm.notify(notifyId, notification);
    }


    /**
     * 设置文本
     */
    public NotifyBuilder setTextViewText(int viewId, CharSequence text) {
        notification.contentView.setTextViewText(viewId, text);
        return this;
    }

    /**
     * 设置控件可见性
     */
    public NotifyBuilder setViewVisibility(int viewId, int visibility) {
        notification.contentView.setViewVisibility(viewId, visibility);
        return this;
    }
}
