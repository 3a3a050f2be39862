/*
 * Gives PermissionOptions a new request for each source; that request skips the permission check
 * and installs immediately.
 */
package app.permission.install;

import permission.PermissionOptions;
import com.yanzhenjie.permission.source.Source;

public class SimpleInstallRequestFactory implements PermissionOptions.InstallRequestFactory {


    @Override
    public InstallPermissionRequest create(Source source) {
        return new SimpleInstallRequest(source);
    }
}
