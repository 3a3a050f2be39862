package app.modules;

import app.permission.install.InstallPermissionRequest;

import notification.NotificationRequest;

import permission.PermissionRequest;

import setting.SettingRequest;

/**
 * Each accessor returns the request builder for one kind of permission or setting; overlay and
 * runtime use different PermissionRequest types.
 */
public interface ModuleRegistry {
    InstallPermissionRequest install();
    NotificationRequest notification();
    PermissionRequest overlay();
    permission2.PermissionRequest runtime();
    SettingRequest setting();
}
