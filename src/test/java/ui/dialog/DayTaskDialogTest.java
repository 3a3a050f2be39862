package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.meirixiuxing.R;

/** The daily-practice reward dialog shows the merit and points a finished task brought. */
@RunWith(RobolectricTestRunner.class)
public class DayTaskDialogTest {

    @Test
    public void showsTheRewardOfAFinishedTask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DayTaskDialog dialog = new DayTaskDialog(activity);
        dialog.show();
        dialog.setHeartText(5);
        dialog.setCurrencyText(20);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.daytask_dialog_heart, 5),
                ((TextView) dialog.findViewById(R.id.daytask_dialog_heart)).getText().toString());
        assertEquals(activity.getString(R.string.daytask_dialog_currency, 20),
                ((TextView) dialog.findViewById(R.id.daytask_dialog_currency)).getText().toString());
        dialog.dismiss();
    }
}
