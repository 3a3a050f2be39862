/*
 * Requests the notification-listener capability of a Source. start() grants at once if the source
 * can already listen; otherwise it shows the rationale with itself as the executor. Its execute()
 * queues a bridge request with this object as the callback. onCallback then rechecks the
 * capability and reports granted or denied.
 */
package app.permission;

import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.source.Source;

import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.bridge.RequestManager;

public class SettingPermissionRequest extends BasePermissionRequest implements RequestExecutor, BridgeRequest.Callback{

    public Source source;

    public SettingPermissionRequest(Source source) {
        super(source);
        this.source = source;
    }

    @Override
    public void start() {
        if (source.canListenerNotification()) {
            notifyGranted();
        } else {
            showRationale(this);
        }
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(source);
        request.setType(7);
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void onCallback() {
        if (source.canListenerNotification()) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

    @Override
    public void cancel() {
        // Cancelling the rationale is reported as a denial, so the denied listener also covers the
        // case where the user backs out.
        notifyDenied();
    }
}
