/*
 * Exposes five accessors, each returning a request or option object for install, notification,
 * overlay, runtime or settings handling; overlay and runtime return two different
 * PermissionRequest types.
 */
package app.modules;

import app.permission.install.InstallPermissionRequest;

import com.yanzhenjie.permission.notify.option.NotifyOption;

import permission.PermissionRequest;

import com.yanzhenjie.permission.setting.Setting;

public interface ModuleRegistry {
    InstallPermissionRequest install();
    NotifyOption notification();
    PermissionRequest overlay();
    permission2.PermissionRequest runtime();
    Setting setting();
}
