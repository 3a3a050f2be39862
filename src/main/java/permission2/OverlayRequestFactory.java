package permission2;

import permission.PermissionOptions;
import source.PermissionSource;

/**
 * Builds an overlay request for each source.
 */
public class OverlayRequestFactory implements PermissionOptions.RequestFactory {
    @Override
    public PermissionRequest create(PermissionSource source) {
        return new OverlayRequest(source);
    }
}
