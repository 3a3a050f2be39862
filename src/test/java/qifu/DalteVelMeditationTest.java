/*
 * Exercises the meditation screen for a signed-out user. It starts a sitting, accepts the default
 * length and checks that the countdown moves away from 05 : 00. It then checks that finish() is
 * intercepted by a PauseDialog and that the dialog's leave button really closes the screen.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.lingji.plug.R;
import oms.mmc.qifumainview.DalteVelActivity;
import oms.mmc.qifumainview.view.PauseDialog;

/** Meditation: start, pick the length, the clock runs down; leaving asks first, and "leave" closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class DalteVelMeditationTest {

    @Test
    public void timedSittingRunsAndLeavingAsksFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs out only when someone is signed in, because earlier tests in the same process may
        // leave a login behind.
        if (LoginManager2.getMsgHandler().isLogin()) {
            LoginManager2.getMsgHandler().quit(context);
        }
        Intent intent = Screens.open(ActionConstants.ACTION_ZUO_CHAN, "");
        assertEquals(DalteVelActivity.class.getName(), intent.getComponent().getClassName());
        DalteVelActivity activity = Robolectric.buildActivity(DalteVelActivity.class, intent).setup().get();
        // The clock is found by its starting text. The later check only needs the text to differ
        // from that starting text.
        TextView clock = Screens.text(activity.getWindow().getDecorView(), "05 : 00");

        Screens.tap(activity.findViewById(R.id.vTvStart));
        Screens.settle(1000);
        Dialog lengths = ShadowDialog.getLatestDialog();
        assertTrue(lengths.isShowing());
        Screens.tap(lengths.findViewById(R.id.vTvEnter));
        // Settles 2600 ms so the countdown has had time to tick before the clock's text is
        // compared.
        Screens.settle(2600);
        assertTrue(activity.isCounting());
        assertNotEquals("05 : 00", Screens.seen(clock).getText().toString());

        activity.finish();
        // While the sitting runs, finish() does not finish the activity. It shows the PauseDialog
        // instead.
        assertFalse(activity.isFinishing());
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause instanceof PauseDialog);
        Screens.settle(600);
        // vTvNo, tapped after a 600 ms settle, is the button that leaves. Only after this tap does
        // isFinishing become true.
        Screens.tap(pause.findViewById(R.id.vTvNo));
        assertTrue(activity.isFinishing());
    }
}
