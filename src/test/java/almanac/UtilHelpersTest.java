package almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The shared helpers: click debouncing, settings, finishing checks and ids. */
@RunWith(RobolectricTestRunner.class)
public class UtilHelpersTest {

    @Test
    public void aSecondQuickClickIsIgnoredAndOnClickedGetsTheFirst() {
        final int[] clicks = {0};
        ClickListener listener = new ClickListener() {
            @Override
            public void onClicked(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void settingsKeepTheirTypes() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.put(context, "util_test_long", 42L);
        PreferenceHelper.put(context, "util_test_flag", true);
        assertEquals(42L, PreferenceHelper.get(context, "util_test_long", 0L));
        assertEquals(Boolean.TRUE, PreferenceHelper.get(context, "util_test_flag", false));
        assertEquals("none", PreferenceHelper.get(context, "util_test_missing", "none"));
        assertTrue(PreferenceHelper.contains(context, "util_test_long"));
    }

    @Test
    public void finishingAndIds() {
        assertTrue(ActivityUtils.isFinishing(null));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertFalse(ActivityUtils.isFinishing(activity));
        controller.pause().stop().destroy();
        assertTrue(ActivityUtils.isFinishing(activity));

        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceUtils.getUUID(context);
        assertEquals(id, DeviceUtils2.getUniqueId(context));
        assertTrue(DeviceUtils.isEmpty("null"));
        assertFalse(DeviceUtils.isEmpty("a"));
    }
}
