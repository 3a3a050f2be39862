/*
 * On start, reports success and installs right away without checking or asking for the install
 * permission.
 */
package app.permission.install;

import com.yanzhenjie.permission.source.Source;

/**
 * Description: 申请此权限请求
 */

public class SimpleInstallRequest extends PermissionRequestBase {


    public SimpleInstallRequest(Source source) {
        super(source);
    }

    @Override
    public void start() {
        callbackSucceed();
        install();
    }
}
