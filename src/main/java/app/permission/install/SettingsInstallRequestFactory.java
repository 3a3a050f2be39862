/*
 * Gives PermissionOptions a request type that checks the install permission and asks for it when
 * missing; each call to create returns a new request for the given source.
 */
package app.permission.install;

import permission.PermissionOptions;
import com.yanzhenjie.permission.source.Source;

public class SettingsInstallRequestFactory implements PermissionOptions.InstallRequestFactory {
    public SettingsInstallRequestFactory() {
    }

    @Override
    public InstallPermissionRequest create(Source source) {
        return new  SettingsInstallRequest(source);
    }
}
