package permission2;

import permission.PermissionOptions;
import source.PermissionSource;

/**
 * Builds a write-settings request for each source.
 */
public class WriteSettingsRequestFactory implements PermissionOptions.RequestFactory {
    @Override
    public PermissionRequest create(PermissionSource source) {
        return new WriteSettingsRequest(source);
    }
}
