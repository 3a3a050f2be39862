/*
 * Opens "niceSign" with no argument and waits for the set list to show 观音灵签. It then opens the
 * huangdaxian set directly, waits for its model to load the set, and taps the draw button. The
 * label of the stick drawn is read back from the same model the screen uses.
 */
package com.velviria.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velviria.lingqian.activity.SignDetailActivity;
import com.velviria.lingqian.activity.SignMainActivity;
import com.velviria.lingqian.model.SignDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import androidx.lifecycle.ViewModelProvider;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import start.Seen;

/** "niceSign" lists the stick sets; "niceSign" with 2###id opens that set, and tapping draw names the stick drawn. */
@RunWith(RobolectricTestRunner.class)
public class SignMainActivityTest {

    @Test
    public void listsSetsAndDrawsAStick() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as WelComeActivity does at start
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty argument opens the list of sets, and the intent is checked before the activity
        // is built from it.
        PluginAppController.getInstance().openModule(host, "niceSign", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SignMainActivity.class.getName(), intent.getComponent().getClassName());
        SignMainActivity main = Robolectric.buildActivity(SignMainActivity.class, intent).setup().visible().get();
        // The sets load after setup, so the test polls until 观音灵签 is drawn.
        await(() -> Seen.shows(main.getWindow().getDecorView(), "观音灵签"));

        // The same host is reused, so its next started intent is the draw screen's.
        PluginAppController.getInstance().openModule(host, "niceSign", "2###huangdaxian");
        intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SignDetailActivity.class.getName(), intent.getComponent().getClassName());
        SignDetailActivity detail = Robolectric.buildActivity(SignDetailActivity.class, intent).setup().visible().get();
        SignDetailModel model = new ViewModelProvider(detail).get(SignDetailModel.class);
        // mCurBean stays null until the set has loaded, and the draw only starts after that.
        await(() -> model.getMCurBean().getValue() != null);
        assertEquals("黄大仙灵签", model.getMCurBean().getValue().getTitle());

        View go = detail.findViewById(R.id.vLlGo);
        // The button must be visible and labelled 摇签 before it is tapped.
        assertTrue(Seen.seen(go) && Seen.shows(go, "摇签"));
        go.performClick();
        // The label is read right after the click, with no idling. It has the form "第N签", for
        // example "第7签".
        String drawn = model.getMSignNum().getValue();
        assertTrue(drawn, drawn.startsWith("第") && drawn.endsWith("签"));
    }

    /**
     * Like the other await helpers, but with 400 rounds, about 20 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
