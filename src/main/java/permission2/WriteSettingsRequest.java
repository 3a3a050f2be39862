package permission2;

import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

/**
 * Write-settings request judged by whether a system overlay dialog can be shown, both before
 * asking and after returning.
 */
public class WriteSettingsRequest extends BasePermissionRequest
        implements RequestExecutor, BridgeRequest.Callback {
    public Source source;

    public WriteSettingsRequest(Source source) {
        super(source);
        this.source = source;
    }

    @Override
    public void start() {
        // Already able to show the dialog, so the rationale and bridge round trip are skipped.
        if (BasePermissionRequest.canShowDialog(source.getContext())) {
            notifyGranted();
        } else {
            runRationale(this);
        }
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(source);
        // Type 5 selects the bridge screen for this request; OverlayRequest uses 4.
        request.setType(5);
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void onCallback() {
        boolean hasPermission = BasePermissionRequest.canShowDialog(source.getContext());
        if (hasPermission) notifyGranted();
        else notifyDenied();
    }

    @Override
    public void cancel() {
        notifyDenied();
    }
}
