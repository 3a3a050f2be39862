/*
 * Runs IntentNavigator's builder with no context and reads the start from the application's
 * shadow, where Robolectric records activities started from a non-activity context.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.baselibrary.ui.activity.LingjiAreaChoiceActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentNavigatorTest {

    /** Without an activity, the screen starts from the application, in a new task. */
    @Test
    public void nullContextStartsInANewTask() {
        // Nothing starts until go() is called on the returned builder.
        IntentNavigator.INSTANCE.sendToActivity(null, LingjiAreaChoiceActivity.class, -1, -1).go();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LingjiAreaChoiceActivity.class.getName(), started.getComponent().getClassName());
        // Masks the flags so that other flags set alongside do not matter; Android needs the
        // new-task bit whenever an activity is started from a non-activity context.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
