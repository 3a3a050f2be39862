/*
 * Runs an overlay permission request. If the source can already draw overlays, start goes straight
 * to the result check. Otherwise it runs the rationale, whose executor queues a bridge request of
 * type 4 that later calls onCallback.
 */
package permission2;

import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

public class OverlayRequest extends BasePermissionRequest
        implements RequestExecutor, BridgeRequest.Callback {
    public Source source;

    public OverlayRequest(Source source) {
        super(source);
        this.source = source;
    }

    @Override
    public void start() {
        if (source.canDrawOverlays()) {
            onCallback();
        } else {
            runRationale(this);
        }
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(source);
        request.setType(4);
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void onCallback() {
        boolean canDrawOverlays = source.canDrawOverlays();
        // Granted needs both the source check and a successful test dialog; if either fails,
        // denied is reported.
        if (canDrawOverlays && canShowDialog(source.getContext())) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

    @Override
    public void cancel() {
        // Cancelling from the rationale counts as denied.
        notifyDenied();
    }
}
