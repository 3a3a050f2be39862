/*
 * Sets the WRITE_SETTINGS app op to errored for this app, then starts a WriteSettingsRequest whose
 * rationale cancels. It checks that only the denied callback ran.
 */
package permission2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.yanzhenjie.permission.source.ContextSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A write-settings request is granted only with the right to write system settings. */
@RunWith(RobolectricTestRunner.class)
public class WriteSettingsRequestTest {

    @Test
    public void withoutTheRightTheRequestIsNotGranted() {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED for this uid and package withholds the right to write system settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // Each callback appends its own word. If both ran, the result would be the two words
        // joined, and the assert would fail.
        StringBuilder result = new StringBuilder();
        WriteSettingsRequest request = new WriteSettingsRequest(new ContextSource(app));
        request.onGranted(data -> result.append("granted"));
        request.onDenied(data -> result.append("denied"));
        // The user turns the rationale down.
        request.rationale((context, data, executor) -> executor.cancel());
        request.start();
        assertEquals("denied", result.toString());
    }
}
