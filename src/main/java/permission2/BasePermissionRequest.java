/*
 * Shared base for permission requests that holds the Source, a rationale, and granted and denied
 * actions. The fluent setters replace these and return this for chaining. Subclasses implement
 * start() and report the outcome through notifyGranted or notifyDenied. runRationale hands the
 * subclass's executor to the current rationale.
 */
package permission2;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.yanzhenjie.permission.R;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

public abstract class BasePermissionRequest implements PermissionRequest {
    public Source request;


    /**
     * The default rationale shows nothing and goes straight on to the executor.
     */
    public Rationale<Void> rationale = new Rationale<Void>() {
        @Override
        public void showRationale(Context context, Void data, RequestExecutor executor) {
            executor.execute();
        }
    };

    public Action<Void> grantedAction;
    public Action<Void> deniedAction;


    public BasePermissionRequest(Source request) {
        this.request = request;
    }

    // Tries to show a transparent system-level dialog; success means drawing over other apps is allowed.
    public static boolean canShowDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.Permission_Theme_Dialog_Transparent);
        dialog.getWindow().setType(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        try {
            dialog.show();
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on both paths, so a dialog that did appear is always closed before returning.
            if (dialog.isShowing()) dialog.dismiss();
        }
        return true;
    }

    public final void notifyDenied() {
        Action<Void> onDenied = deniedAction;
        // An unset action is skipped silently; a set action receives null as its data.
        if (onDenied != null) {
            onDenied.onAction(null);
        }
    }

    public final void notifyGranted() {
        Action<Void> onGranted = grantedAction;
        if (onGranted != null) {
            onGranted.onAction(null);
        }
    }

    public final void runRationale(RequestExecutor executor) {
        // The rationale gets the source's context and null data.
        rationale.showRationale(request.getContext(), null, executor);
    }

    @Override
    public abstract void start();

    @Override
    public final PermissionRequest onDenied(Action<Void> onDenied) {
        this.deniedAction = onDenied;
        return this;
    }

    @Override
    public final PermissionRequest onGranted(Action<Void> onGranted) {
        this.grantedAction = onGranted;
        return this;
    }

    @Override
    public final PermissionRequest rationale(Rationale<Void> rationale) {
        this.rationale = rationale;
        return this;
    }
}
