/*
 * Walks the launch sequence of WelComeActivity on a fresh install. The agreement dialog comes
 * first and nothing is started until it is accepted. Accepting asks for READ_PHONE_STATE, and
 * answering that request leads to SuperMainActivity with its four bottom tabs. The second test
 * relies on the acceptance being remembered between two WelComeActivity instances in the same
 * test. Every step is followed by settle, which gives background replies real time and advances
 * the main looper's clock.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static login.OnScreen.screen;
import static login.OnScreen.shown;
import static login.OnScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;

/** The program's start: agreement, the phone-state question, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    @Test
    public void agreeingLeadsToTheMainScreen() throws Exception {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // No activity is started while the dialog waits for an answer.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // tv_yes, the accept button, is looked up in the dialog's own view tree.
        tap(screen(agreement), R.id.tv_yes);
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        // The request is answered with -1, PackageManager.PERMISSION_DENIED, so the main screen
        // must open even when the permission is refused.
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        settle();

        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SuperMainActivity.class.getName(), main.getComponent().getClassName());
        // The welcome screen finishes itself after starting the main screen.
        assertTrue(welcome.isFinishing());
        Activity home = Robolectric.buildActivity(SuperMainActivity.class, main).setup().get();
        settle();
        // Each tab label must be found on screen; the label doubles as the assertion message.
        for (String tab : new String[]{"首页", "测算", "祈福", "我的"}) {
            assertNotNull(tab, shown(screen(home), tab));
        }
    }

    @Test
    public void secondStartSkipsTheAgreement() throws Exception {
        Robolectric.buildActivity(WelComeActivity.class).setup();
        settle();
        tap(screen(ShadowDialog.getLatestDialog()), R.id.tv_yes);
        settle();

        // The second instance, in the same test, sees the acceptance stored by the first.
        WelComeActivity again = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        settle();
        // A false isShowing on the latest dialog means no agreement dialog is up for the second
        // start.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Skipping the dialog leads straight to the permission request.
        assertNotNull(shadowOf(again).getLastRequestedPermission());
    }

    /** Lets the stand-in backend's replies arrive and runs the main looper on. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 200 ms real sleep and one second of looper time give about 2 s of wall
        // time and 10 s of simulated time per call.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
