/*
 * Holds the callbacks and Source for a permission request. The fluent setters store listeners, and
 * subclasses implement start(). Subclasses report the outcome through notifyGranted, notifyDenied
 * and showRationale. Every callback receives null as its data.
 */
package app.permission;

import android.content.Context;

import com.yanzhenjie.permission.source.Source;

import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.Action;

public abstract class BasePermissionRequest implements PermissionRequest {
    public Action<Void> onGrantedAction;
    public Action<Void> onDeniedAction;
    public Rationale<Void> rationaleAction;

    public Source source;

    public BasePermissionRequest(Source source) {
        // The default rationale shows nothing and calls executor.execute() at once, so a
        // subclass's request goes ahead unless rationale() replaces this listener.
        this.rationaleAction = new Rationale<Void>() {
            @Override
            public void showRationale(Context context, Void data, RequestExecutor executor) {
                executor.execute();
            }
        };
        this.source = source;
    }

    public final void notifyDenied() {
        // Either outcome listener may be unset, and the null check makes reporting a no-op in that
        // case.
        if (onDeniedAction != null) onDeniedAction.onAction(null);
    }

    public final void notifyGranted() {
        if (onGrantedAction != null) onGrantedAction.onAction(null);
    }

    public final void showRationale(RequestExecutor executor) {
        // Requires a non-null rationaleAction; after rationale(null) this call would throw.
        rationaleAction.showRationale(source.getContext(), null, executor);
    }

    @Override
    public final PermissionRequest onDenied(Action<Void> action) {
        this.onDeniedAction = action;
        return this;
    }

    @Override
    public final PermissionRequest onGranted(Action<Void> action) {
        this.onGrantedAction = action;
        return this;
    }

    @Override
    public final PermissionRequest rationale(Rationale<Void> listener) {
        this.rationaleAction = listener;
        return  this;
    }

    @Override
    public abstract void start();
}
