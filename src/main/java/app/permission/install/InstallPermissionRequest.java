/*
 * Describes a chained request for permission to install a file. Each setter returns the request so
 * calls can be chained, and start runs it. The rationale, granted and denied callbacks all receive
 * a File.
 */
package app.permission.install;

import java.io.File;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

/**
 * Description: 定义安装需要申请的权限请求
 */

public interface  InstallPermissionRequest {

    InstallPermissionRequest file(File file);

    /**
     * 持续说明
     */
    InstallPermissionRequest rationale(Rationale<File> rationale);


    /**
     * 允许
     */
    InstallPermissionRequest onGranted(Action<File> action);

    /**
     * 不允许
     */
    InstallPermissionRequest onDenied(Action<File> action);

    void start();
}
