package app.permission;

import android.content.Context;

import ef.PermissionSource;

import pe.RationaleExecutor;
import pe.RationaleListener;
import pe.RequestAction;

/**
 * Holds the callbacks and the source. The default rationale proceeds at once without showing
 * anything.
 */
public abstract class BasePermissionRequest implements PermissionRequest {
    public RequestAction<Void> onGrantedAction;
    public RequestAction<Void> onDeniedAction;
    public RationaleListener<Void> rationaleAction;

    public PermissionSource source;

    public BasePermissionRequest(PermissionSource source) {
        this.rationaleAction = new RationaleListener<Void>() {
            @Override
            public void showRationale(Context context, Void data, RationaleExecutor executor) {
                // The default proceeds straight away, so a request with no custom rationale goes
                // directly to the settings step.
                executor.execute();
            }
        };
        this.source = source;
    }

    /**
     * A missing callback is skipped silently, so start() is valid with no handlers set.
     */
    public final void notifyDenied() {
        if (onDeniedAction != null) onDeniedAction.onAction(null);
    }

    public final void notifyGranted() {
        if (onGrantedAction != null) onGrantedAction.onAction(null);
    }

    /**
     * The listener gets the source's context and null data, and must call executor.execute() or
     * cancel() to finish the flow.
     */
    public final void showRationale(RationaleExecutor executor) {
        rationaleAction.showRationale(source.getContext(), null, executor);
    }

    @Override
    public final PermissionRequest onDenied(RequestAction<Void> action) {
        this.onDeniedAction = action;
        return this;
    }

    @Override
    public final PermissionRequest onGranted(RequestAction<Void> action) {
        this.onGrantedAction = action;
        return this;
    }

    @Override
    public final PermissionRequest rationale(RationaleListener<Void> listener) {
        // Passing null here makes showRationale throw later, because the default listener is
        // replaced.
        this.rationaleAction = listener;
        return  this;
    }

    @Override
    public abstract void start();
}
