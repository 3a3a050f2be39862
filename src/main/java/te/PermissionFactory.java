/*
 * Only the nested Creator matters; the outer interface declares nothing and serves as its
 * namespace.
 */
package te;

import com.yanzhenjie.permission.source.Source;

import app.permission.PermissionRequest;

/**
 * Makes the notification-listener permission request for a source.
 */
public interface PermissionFactory {

    interface Creator {
        PermissionRequest create(Source source);
    }
}
