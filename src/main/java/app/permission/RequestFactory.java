/*
 * Creator hook that returns a new SettingPermissionRequest for whatever Source it is given.
 */
package app.permission;

import com.yanzhenjie.permission.source.Source;

import te.PermissionFactory;

public class RequestFactory implements PermissionFactory.Creator {

    @Override
    public PermissionRequest create(Source source) {
        return new SettingPermissionRequest(source);
    }

}
