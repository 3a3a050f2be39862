/*
 * Builds a login prompt dialog. Its confirm button dismisses it and opens the login screen through
 * LoginManager2's message handler, while cancel only dismisses it.
 */
package app.login;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velviria.talvavan.login.R;

import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;

public class TipDialogFactory {
    /**
     * Returns the dialog created but not shown, so the caller must call show(). The confirm
     * listener keeps the activity for goLogin.
     */
    public AlertDialog tipDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.talvavan_login_login_tip_title);
        builder.setMessage(R.string.talvavan_login_login_tip_content);
        builder.setPositiveButton(R.string.talvavan_login_login_tip_lnow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                LoginConfig msgClick = LoginManager2.getMsgHandler().getMsgClick();
                // With no login config registered, the dialog just closes without navigating.
                if (msgClick != null) {
                    msgClick.goLogin(activity);
                }
            }
        });
        builder.setNegativeButton(R.string.oms_mmc_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }
}
