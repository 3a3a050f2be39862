/*
 * Fluent contract for a permission request: set the granted, denied and rationale callbacks, then
 * call start().
 */
package app.permission;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.Action;

public interface PermissionRequest {
    PermissionRequest onGranted(Action<Void> action);
    PermissionRequest onDenied(Action<Void> action);

    PermissionRequest rationale(Rationale<Void> rationale);
    void start();
}
