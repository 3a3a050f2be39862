package app.permission;

import ef.PermissionSource;

import te.PermissionFactory;

/**
 * Every source gets a settings-based request, whatever permission is asked for.
 */
public class RequestFactory implements PermissionFactory.Creator {

    @Override
    public PermissionRequest create(PermissionSource source) {
        return new SettingPermissionRequest(source);
    }

}
