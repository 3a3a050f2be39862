/*
 * Opens the guanyin set, waits for it to load, taps draw and lets the looper run past the draw
 * animation. The result screen's intent carries the stick number and set id. The result screen
 * must show that stick, unpaid, and its unlock button must start the checkout with the set's pay
 * point. After each test, StandInCalls.awaitAnswers is called.
 */
package com.velviria.lingqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velviria.lingqian.activity.SignDetailActivity;
import com.velviria.lingqian.activity.SignResultActivity;
import com.velviria.lingqian.model.SignDetailModel;
import com.talvavan.pay.model.PayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import androidx.lifecycle.ViewModelProvider;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity;
import start.Seen;
import login.StandInCalls;

/** A stick drawn in a set ("niceSign" 2###guanyin): once the draw ends it is recorded and its result opens, unpaid, and its paid reading goes to the checkout. */
@RunWith(RobolectricTestRunner.class)
public class SignResultActivityTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void drawnStickOpensItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as WelComeActivity does at start
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "niceSign", "2###guanyin");
        SignDetailActivity detail = Robolectric.buildActivity(SignDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        SignDetailModel model = new ViewModelProvider(detail).get(SignDetailModel.class);
        // The draw is only tapped after the set has loaded.
        await(() -> model.getMCurBean().getValue() != null);

        detail.findViewById(R.id.vLlGo).performClick();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS); // the draw's animation (about 7 s) ends
        // The result screen is started through the application once the animation ends, so the
        // test waits on the application's shadow.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toResult = shadowOf(app).getNextStartedActivity();
        assertEquals(SignResultActivity.class.getName(), toResult.getComponent().getClassName());
        // -1 is returned if the extra is missing, and the number is used below to build the shown
        // label.
        int drawn = toResult.getIntExtra("signPosition", -1);
        assertEquals("guanyin", toResult.getStringExtra("signType"));

        SignResultActivity result = Robolectric.buildActivity(SignResultActivity.class, toResult).setup().visible().get();
        // The result's bean loads after setup, so the test polls until it arrives.
        await(() -> result.getViewModel().getMBean().getValue() != null);
        assertEquals("观音灵签", result.getViewModel().getMBean().getValue().getTitle());
        // One more idle lets the views bound from the bean draw their text.
        ShadowLooper.idleMainLooper();
        // The shown label is built from the drawn number, for example 7 gives "第7签".
        assertTrue(Seen.shows(result.getWindow().getDecorView(), "第" + drawn + "签"));
        // Nothing was paid, so the result must report unpaid.
        assertFalse(result.getViewModel().getMIsPay().getValue());

        // The paid reading: the seen 解锁当前签文 goes to the checkout with the result's pay point.
        TextView pay = Seen.find(result.getWindow().getDecorView(), "解锁当前签文");
        ((View) pay.getParent()).performClick();
        // The checkout is started from the result activity itself.
        Intent checkout = shadowOf(result).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), checkout.getComponent().getClassName());
        PayParams params = (PayParams) checkout.getSerializableExtra(PayParams.KEY_PAY_PARAMS);
        // The product string must carry the pay point id of the loaded result.
        assertTrue(params.getProductString().contains(result.getViewModel().getMBean().getValue().getPay_point_id()));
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
