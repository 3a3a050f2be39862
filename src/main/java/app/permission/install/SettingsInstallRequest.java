/*
 * Asks for the install-packages permission through a bridge request when the source lacks it. If
 * installs are already allowed, start reports success and installs at once. Otherwise it shows a
 * rationale, and the user's choice leads either to execute, which sends the bridge request, or to
 * cancel, which reports failure. onCallback checks the permission again after the bridge returns.
 */
package app.permission.install;

import com.yanzhenjie.permission.bridge.BridgeRequest;

import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.source.Source;

/**
 * Description: 申请一个安装权限
 */

public class SettingsInstallRequest extends PermissionRequestBase implements RequestExecutor, BridgeRequest.Callback {

    public Source source;

    public SettingsInstallRequest(Source source) {
        super(source);
        this.source = source;
    }

    @Override
    public void start() {
        if (source.canRequestPackageInstalls()) {
            // 判断是否拥有此权限
            callbackSucceed();
            install();
        } else {
            // Passing this object as the executor lets the rationale continue with execute or stop
            // with cancel.
            showRationale(this);
        }
    }

    @Override
    public void cancel() {
        callbackFailed();
    }

    @Override
    public void execute() {
        BridgeRequest bridgeRequest = new BridgeRequest(source);
        // Type 3 selects the bridge request kind handled by RequestManager.
        bridgeRequest.setType(3);
        bridgeRequest.setCallback(this);
        RequestManager.get().add(bridgeRequest);
    }

    @Override
    public void onCallback() {
        // The permission is checked again because the user may return from the bridge without
        // granting it.
        if (source.canRequestPackageInstalls()) {
            callbackSucceed();
            install();
        } else {
            callbackFailed();
        }
    }
}
