/*
 * Factory that hands PermissionOptions a new OverlayRequest for each Source.
 */
package permission2;

import permission.PermissionOptions;
import com.yanzhenjie.permission.source.Source;

public class OverlayRequestFactory implements PermissionOptions.RequestFactory {
    @Override
    public PermissionRequest create(Source source) {
        return new OverlayRequest(source);
    }
}
