/*
 * Opens the numerology wall through its action and waits for the backend's more-tab section to be
 * listed. It checks that the adapter holds a single data entry and that the listed feature shows
 * its icon along with its name.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;

/** The numerology wall ("more tests"): opened by its action, it lists the backend's "more-tab" section, each entry with its icon. */
@RunWith(RobolectricTestRunner.class)
public class MingLiWallActivityTest {

    @Test
    public void listsTheMoreTabSections() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The extra argument is null here, where the other tests pass an empty string.
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_CALRAVIO, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        MingLiWallActivity wall = Robolectric.buildActivity(MingLiWallActivity.class, next).setup().get();

        View screen = wall.getWindow().getDecorView();
        // A bounded poll of at most 300 rounds, each a 50 ms looper advance and a 20 ms sleep. If
        // the text never shows, Shown.text below fails the test.
        for (int i = 0; i < 300 && !Seen.shows(screen, "八字排盘"); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The adapter must hold exactly one data entry.
        assertEquals(1, wall.adapter.getData().size());
        // The icon is looked up inside the feature text's own parent view, so it belongs to this
        // entry and not to another one.
        View entry = (View) Shown.text(screen, "八字排盘").getParent();
        Shown.view(entry.findViewById(R.id.iv_icon));
    }
}
