package permission2;

import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

/**
 * Write-settings request judged by whether the source may write system settings, both before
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
        // Already able to write settings, so the rationale and bridge round trip are skipped.
        if (source.canWriteSetting()) {
            notifyGranted();
        } else {
            runRationale(this);
        }
    }

    @Override
    public void execute() {
        BridgeRequest request = new BridgeRequest(source);
        // Type 8 selects the bridge's write-settings screen; OverlayRequest uses 4.
        request.setType(8);
        request.setCallback(this);
        RequestManager.get().add(request);
    }

    @Override
    public void onCallback() {
        boolean hasPermission = source.canWriteSetting();
        if (hasPermission) notifyGranted();
        else notifyDenied();
    }

    @Override
    public void cancel() {
        notifyDenied();
    }
}
