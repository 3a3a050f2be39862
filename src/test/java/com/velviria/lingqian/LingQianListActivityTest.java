/*
 * Records a drawn stick through the draw screen's model, then opens the set list and taps the
 * top-bar button that leads to the user's stick list. That list must show the recorded stick. The
 * set id and stick number saved at the start are what the final text checks rely on.
 */
package com.velviria.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.velviria.lingqian.activity.LingQianListActivity;
import com.velviria.lingqian.activity.SignDetailActivity;
import com.velviria.lingqian.activity.SignMainActivity;
import com.velviria.lingqian.model.SignDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import androidx.lifecycle.ViewModelProvider;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import start.Seen;

/** "My sticks", opened from the draw screen's top bar, lists a stick the user drew, newest first. */
@RunWith(RobolectricTestRunner.class)
public class LingQianListActivityTest {

    @Test
    public void listShowsTheDrawnStick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as WelComeActivity does at start
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The "2###huangdaxian" argument opens the draw screen of that set directly.
        PluginAppController.getInstance().openModule(host, "niceSign", "2###huangdaxian");
        SignDetailActivity detail = Robolectric.buildActivity(SignDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // ViewModelProvider on the activity returns the model instance held in that activity's
        // store, so the save below goes through the screen's own model.
        SignDetailModel model = new ViewModelProvider(detail).get(SignDetailModel.class);
        model.saveSign(7, "huangdaxian"); // what the end of a draw records
        // Saving starts another activity through the application. The test waits for it and
        // consumes it, so that the list's intent read later is not mistaken for this one.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).getNextStartedActivity();

        // An empty argument opens the set list rather than a single set.
        PluginAppController.getInstance().openModule(host, "niceSign", "");
        SignMainActivity main = Robolectric.buildActivity(SignMainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.vBaseTopFlEndOne).performClick();
        // The top-bar button starts the list through the application, so the intent is read from
        // the application's shadow.
        Intent toList = shadowOf(app).getNextStartedActivity();
        assertEquals(LingQianListActivity.class.getName(), toList.getComponent().getClassName());
        LingQianListActivity list = Robolectric.buildActivity(LingQianListActivity.class, toList).setup().visible().get();
        View screen = list.getWindow().getDecorView();
        // The row text joins the set's title and the stick number saved above: set huangdaxian
        // with stick 7 gives "黄大仙灵签 第7签".
        await(() -> Seen.shows(screen, "黄大仙灵签 第7签"));
        // A separate text equal to just the set's title must also be present.
        assertEquals("黄大仙灵签", Seen.find(screen, s -> s.equals("黄大仙灵签")).getText().toString());
    }

    /**
     * Idles the main looper and sleeps 50 ms for up to 200 rounds, about 10 s. The last assert
     * fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
