/*
 * Carries the shared state of a request to install a package file: the source, which supplies a
 * context and starts activities, the file, and the rationale and result actions set through
 * chained setters. The final helpers all read file, so it should be set before they run. install
 * passes file to AndPermission.getFileUri, and the callbacks hand it to the actions.
 */
package app.permission.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

import java.io.File;

/**
 * Holds the source, the file to install and the callbacks of an install request. The default
 * rationale proceeds at once; install() opens the system installer for the file.
 */
public abstract class PermissionRequestBase implements InstallPermissionRequest {
    public Source source;
    public File file;
    /**
     * The default rationale shows nothing and continues at once through the executor.
     */
    public Rationale<File> rationale = new Rationale<File>() {
        @Override
        public void showRationale(Context context, File data, RequestExecutor executor) {
            executor.execute();
        }
    };
    public Action<File> grantedAction;
    public Action<File> deniedAction;

    public PermissionRequestBase(Source source) {
        this.source = source;
    }

    @Override
    public final InstallPermissionRequest file(File file) {
        this.file = file;
        return this;
    }

    @Override
    public final InstallPermissionRequest rationale(Rationale<File> rationale) {
        this.rationale = rationale;
        return this;
    }

    @Override
    public final InstallPermissionRequest onGranted(Action<File> action) {
        this.grantedAction = action;
        return this;
    }

    @Override
    public final InstallPermissionRequest onDenied(Action<File> action) {
        this.deniedAction = action;
        return this;
    }

    /**
     * The rationale receives the source's context and the file; going on with the request is left
     * to the executor it is handed.
     */
    public final void showRationale(RequestExecutor executor) {
        rationale.showRationale(source.getContext(), file, executor);
    }

    /**
     * Opens the package installer for the file, read through the library's file provider.
     */
    public final void install() {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK lets the installer start from a context that is not an activity.
        // READ_URI_PERMISSION lets it read the file through the content uri from getFileUri.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = AndPermission.getFileUri(source.getContext(), file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        source.startActivity(intent);
    }

    public final void callbackSucceed() {
        // A null action is skipped, so leaving a callback unset is allowed.
        if (grantedAction != null) grantedAction.onAction(file);
    }

    public final void callbackFailed() {
        if (deniedAction != null) deniedAction.onAction(file);
    }
}
