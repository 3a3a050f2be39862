package permission;

import launch.Starter;

import request.PermissionTask;

/**
 * Both overloads return a PermissionTask; the array-of-arrays form takes several permission groups
 * in one call.
 */
public interface PermissionRequest {

    PermissionTask permission(String... permissions);

    PermissionTask permission(String[]... permissionsArray);

    Starter setting();
}
