package app.permission;

import pe.RationaleListener;
import pe.RequestAction;

/**
 * Builder-style permission request: each setter returns the same request so calls chain, and
 * nothing happens until start().
 */
public interface PermissionRequest {
    PermissionRequest onGranted(RequestAction<Void> action);
    PermissionRequest onDenied(RequestAction<Void> action);

    PermissionRequest rationale(RationaleListener<Void> rationale);
    void start();
}
