/*
 * Runs the reward dialog in Robolectric: it is shown first, then given a merit of 5 and points of
 * 20, and its window is then searched for both numbers in their formatted strings.
 */
package ui.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import oms.mmc.meirixiuxing.R;
import start.Seen;

/** The daily-practice reward dialog shows the merit and points a finished task brought. */
@RunWith(RobolectricTestRunner.class)
public class DayTaskDialogTest {

    @Test
    public void showsTheRewardOfAFinishedTask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DayTaskDialog dialog = new DayTaskDialog(activity);
        dialog.show();
        // The counts are set after show(), so the test checks that an already open dialog updates
        // its text.
        dialog.setHeartText(5);
        dialog.setCurrencyText(20);
        assertTrue(dialog.isShowing());
        // Running the main looper's queued work first lets any posted view updates land before the
        // texts are looked for.
        ShadowLooper.idleMainLooper();
        View screen = dialog.getWindow().getDecorView();
        assertTrue(Seen.shows(screen, activity.getString(R.string.daytask_dialog_heart, 5)));
        assertTrue(Seen.shows(screen, activity.getString(R.string.daytask_dialog_currency, 20)));
        dialog.dismiss();
    }
}
