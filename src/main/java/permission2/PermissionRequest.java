/*
 * Fluent contract for a permission request: set the rationale and the result actions, then call
 * start().
 */
package permission2;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

public interface PermissionRequest {
    PermissionRequest rationale(Rationale<Void> rationale);

    PermissionRequest onGranted(Action<Void> onGranted);

    PermissionRequest onDenied(Action<Void> onDenied);

    void start();
}
