/*
 * Contract whose permission overloads take single permissions or groups and return a
 * com.yanzhenjie runtime PermissionRequest; setting returns a Starter.
 */
package permission;

import launch.Starter;

public interface PermissionRequest {

    com.yanzhenjie.permission.runtime.PermissionRequest permission(String... permissions);

    com.yanzhenjie.permission.runtime.PermissionRequest permission(String[]... permissionsArray);

    Starter setting();
}
