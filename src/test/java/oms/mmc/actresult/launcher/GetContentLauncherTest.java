/*
 * Drives GetContentLauncher on a bare FragmentActivity through the whole image-pick path. It
 * covers the permission check, the GET_CONTENT intent it starts, and the delivery of the picked
 * Uri to the success callback. The picker's answer is played back with Robolectric's
 * receiveResult, and the denial callback must never fire.
 */
package oms.mmc.actresult.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Picking an image: the storage permission is held, the picker opens, and its Uri comes back. */
@RunWith(RobolectricTestRunner.class)
public class GetContentLauncherTest {

    @Test
    public void pickedImageComesBackToTheCallback() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        // The launcher is built after create() and before start(), because androidx refuses
        // activity-result registration once the owner is STARTED.
        GetContentLauncher launcher = new GetContentLauncher(activity);
        controller.start().resume();
        // The permission is granted in advance, so the launcher can go straight to the picker with
        // no request dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        List<Uri> results = new ArrayList<>();
        List<PermissionDenial> denials = new ArrayList<>();
        // The denial callback is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE.
        launcher.launchForImage(results::add, denial -> {
            denials.add(denial);
            return Unit.INSTANCE;
        });
        // The held permission's answer is posted to the main thread before the picker opens.
        shadowOf(Looper.getMainLooper()).idle();

        // This is null if nothing was started for a result, and the next line then fails with a
        // NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The answer goes through the activity's normal result dispatch with the original request
        // intent, so it reaches the launcher's registered callback.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(1, results.size());
        assertEquals(picked, results.get(0));
        assertTrue(denials.isEmpty());
    }
}
