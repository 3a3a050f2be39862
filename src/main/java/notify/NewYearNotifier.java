/*
 * Posts a fixed New Year notification whose title and text come from string resources; tapping
 * sends the NEWYEAR action to the UI controller activity. It is always enabled and always reports
 * success.
 */
package notify;

import android.content.Context;
import android.content.Intent;

import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;

public class NewYearNotifier implements Notifier {

    @Override
    public boolean isEnableShowNotify(Context context) {

        return true;
    }

    @Override
    public boolean showNotify(Context context, int notifyId) {
        NotifyBuilder builder = new NotifyBuilder(context, R.layout.lingji_user_yunshi_notify_layout);
        // The caller's notifyId is not used; the fixed id 22222 is used instead.
        final int notifyId2 = 22222;
        builder.setNotifyId(notifyId2);
        builder.setNotifyIcon(R.drawable.lingji_icon);
        builder.setNotifyTitle(context.getString(R.string.lingji_newyear_notify_text1));
        builder.setTextViewText(R.id.notify_fev_text, context.getString(R.string.lingji_newyear_notify_text2));
        Intent intent = new Intent(context, UIControllerActivity.class);
        intent.setAction("oms.mmc.fortunetelling.NEWYEAR");

        builder.setContentIntent(intent);
        builder.showNotify();
        return true;
    }

}
