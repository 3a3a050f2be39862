/*
 * Factory that hands PermissionOptions a new WriteSettingsRequest for each Source.
 */
package permission2;

import permission.PermissionOptions;
import com.yanzhenjie.permission.source.Source;

public class WriteSettingsRequestFactory implements PermissionOptions.RequestFactory {
    @Override
    public PermissionRequest create(Source source) {
        return new WriteSettingsRequest(source);
    }
}
