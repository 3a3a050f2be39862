/*
 * Opens the set list, waits for the 观音灵签 row and taps it, then checks the draw-screen intent and
 * its "type" extra. On the draw screen it taps the 黄大仙灵签 row and expects the screen's model to
 * switch to that set at once. Rows are found by their visible text and then widened to the whole
 * list item.
 */
package com.velviria.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.lingqian.activity.SignDetailActivity;
import com.velviria.lingqian.activity.SignMainActivity;
import com.velviria.lingqian.model.SignDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import start.Seen;

/** The stick-set list of "niceSign" shows the sets; tapping 观音灵签 opens its draw screen, whose set row 黄大仙灵签 switches the set. */
@RunWith(RobolectricTestRunner.class)
public class SignMainListTest {

    @Test
    public void tappingAShownSetOpensItsDraw() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as WelComeActivity does at start
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "niceSign", "");
        SignMainActivity main = Robolectric.buildActivity(SignMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        row(main, "观音灵签").performClick();
        // The list starts the draw screen from its own activity, so the intent is read from that
        // activity's shadow.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SignDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The set's id travels in the "type" extra.
        assertEquals("guanyin", intent.getStringExtra("type"));

        SignDetailActivity detail = Robolectric.buildActivity(SignDetailActivity.class, intent).setup().visible().get();
        SignDetailModel model = new ViewModelProvider(detail).get(SignDetailModel.class);
        row(detail, "黄大仙灵签").performClick();
        // The check runs right after the click with no idling, so the switch must happen within
        // the click.
        assertEquals("黄大仙灵签", model.getMCurBean().getValue().getTitle());
    }

    /** The list row a user sees showing the text, once the lists come from the stand-in. */
    private static View row(Activity activity, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            ShadowLooper.idleMainLooper();
            found = Seen.find(activity.getWindow().getDecorView(), text);
            Thread.sleep(50);
        }
        assertNotNull(text, found);
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }
}
