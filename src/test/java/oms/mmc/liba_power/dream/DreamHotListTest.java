/*
 * Checks the dream home's hot list: the home's data-binding object gives the hot list's container
 * view, and a hot dream's text is awaited only inside it. The dream is tapped, the reading intent
 * the home started is built into its screen, and that screen is polled for the dream's text.
 */
package oms.mmc.liba_power.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import app.databinding3.ActivityDreamMainBindingImpl;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_power.dream.activity.DreamMainActivity;
import oms.mmc.liba_power.dream.activity.DreamResultActivity;
import start.Seen;

/** The dream home's hot list shows the dictionary's hot dreams, and a tapped one opens its reading. */
@RunWith(RobolectricTestRunner.class)
public class DreamHotListTest {

    /** Waits for the stand-in's reply until the text shows under the view; returns its clickable row. */
    private static View waitFor(Activity activity, View under, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        TextView found = null;
        // Allows 15 seconds. Each round scrolls the container into view before searching, so rows
        // below the fold are checked.
        for (long end = System.currentTimeMillis() + 15000; found == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (under != null) Seen.scrollTo(under);
            // With a container, only its subtree is searched, so the same text elsewhere on the
            // screen does not match. With null, the whole window is searched.
            found = Seen.find(under == null ? screen : under, text::equals);
        }
        assertNotNull(text + " not shown on " + activity.getClass().getSimpleName(), found);
        View clickable = found;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        return clickable;
    }

    @Test
    public void aHotDreamShowsAndOpensItsReading() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(start, ActionConstants.ACTION_ZHOUGONGJIEMENG, "");
        Intent intent = shadowOf(start).getNextStartedActivity();
        DreamMainActivity main = Robolectric.buildActivity(DreamMainActivity.class, intent).setup().visible().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The layout's root is the content view's first child, and DataBindingUtil returns the
        // binding generated for it, which gives access to its unnamed views.
        ActivityDreamMainBindingImpl binding = DataBindingUtil.getBinding(content.getChildAt(0));

        waitFor(main, binding.mboundView11, "梦见掉牙").performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DreamResultActivity.class.getName(), opened.getComponent().getClassName());
        DreamResultActivity result = Robolectric.buildActivity(DreamResultActivity.class, opened).setup().visible().get();
        // Null searches the whole reading screen, since no container applies there.
        waitFor(result, null, "梦见掉牙，提醒多关心家中长辈。");
    }
}
