/*
 * onDenied receives the names of the refused permissions; onGranted takes none.
 */
package permission;

public interface PermissionListener {

    void onGranted();

    void onDenied(String[] deniedPermissions);
}
