/*
 * Groups two factory interfaces that turn a permission Source into a request object; the outer
 * interface declares no methods of its own, so it serves only as a namespace.
 */
package permission;

import com.yanzhenjie.permission.source.Source;

import app.permission.install.InstallPermissionRequest;

/**
 * The factories that make one kind of request for a source: an overlay or write-settings request
 * ({@link RequestFactory}), or an install request ({@link InstallRequestFactory}).
 */
public interface PermissionOptions {

    interface RequestFactory {
        permission2.PermissionRequest create(Source source);
    }

    interface InstallRequestFactory {
        InstallPermissionRequest create(Source source);
    }
}
