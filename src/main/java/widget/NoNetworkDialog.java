/*
 * An AlertDialog whose message and two buttons are set in the constructor. The positive button
 * opens the system wireless settings, and the negative button only closes the dialog.
 */
package widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import oms.mmc.R;

/**
 * Tells that there is no network and offers the system's network settings.
 */
public class NoNetworkDialog extends AlertDialog {

    public NoNetworkDialog(final Context context, int theme) {
        super(context, theme);
        setMessage(context.getString(R.string.com_velviria_pay_no_network_pay2));
        setButton(BUTTON_POSITIVE, context.getString(R.string.com_velviria_pay_settings_pay2),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        // NEW_TASK lets the captured context start the settings screen even when
                        // that context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
        // The cast picks the listener overload of setButton for the null value. The button still
        // shows, and AlertDialog closes the dialog on any button press.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.com_velviria_pay_cancel),
                (DialogInterface.OnClickListener) null);
    }
}
