/*
 * Shows the pay flow's dialogs on one activity, first checking that the activity is still running.
 * The waiting dialog is returned for the caller to dismiss later. The failure dialog is kept in
 * failureDialog, so a new one replaces the old. The permission and retry dialogs are shown and not
 * kept, and cancelling the retry dialog ends the activity.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import oms.mmc.R;

/**
 * The dialogs of the pay screen: waiting, pay failure, permission request and retry.
 */
public class DialogHelper {

    public interface RetryClickListener {
        void onClick();
    }

    public Activity activity;
    public AlertDialog failureDialog;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * False once the activity is null or finishing, so no dialog is shown over an activity that is
     * going away.
     */
    public boolean isShowable() {
        return activity != null && !activity.isFinishing();
    }

    public ProgressDialog showWaitingDialog(int messageId) {
        // The dialog is built and returned even when it can't be shown, so dismissWaitingDialog
        // can always be called on it. It is not cancelable, so the back key won't close it; only
        // dismissal does.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(messageId));
        dialog.setCancelable(false);
        if (isShowable()) {
            dialog.show();
        }
        return dialog;
    }

    public void dismissWaitingDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showFailureDialog() {
        if (!isShowable()) {
            return;
        }
        // Closing the previous failure dialog first keeps at most one on screen and tracked in
        // failureDialog.
        dismissFailureDialog();
        // The confirm button has no listener, but AlertDialog still closes the dialog when it is
        // clicked.
        failureDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.com_velviria_pay_failure_pay2)
                .setPositiveButton(R.string.com_velviria_pay_confirm, null)
                .create();
        failureDialog.show();
    }

    public void dismissFailureDialog() {
        if (failureDialog != null && failureDialog.isShowing()) {
            failureDialog.dismiss();
        }
        failureDialog = null;
    }

    /** Tells that the permission is missing and offers the app's settings page. */
    public void reqPermissionDialog() {
        if (!isShowable()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.com_velviria_pay_permission_pay2)
                .setPositiveButton(R.string.com_velviria_pay_settings_pay2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details page in system settings, where the user can
                        // grant the permission.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.com_velviria_pay_cancel, null)
                .show();
    }

    public void showRetryAddOrderDialog(final RetryClickListener listener) {
        if (!isShowable()) {
            return;
        }
        // Not cancelable, so the user must choose: retry runs the listener, and cancel finishes
        // the activity.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.com_velviria_pay_retry_pay2)
                .setCancelable(false)
                .setPositiveButton(R.string.com_velviria_pay_retry_button_pay2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                })
                .setNegativeButton(R.string.com_velviria_pay_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}
