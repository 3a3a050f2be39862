/*
 * Checks the cache-size row of the settings screen against a real file. A 300 KB file is written
 * under the application's cache directory before the screen opens, so the row's text cannot read
 * zero. Tapping the row must then delete that file and redraw the row as zero K. The screen is
 * opened through PluginAppController, as in the reminder test.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;

/** Settings opened from "me": the cache row shows what the app keeps in its cache folder, and a tap empties it. */
@RunWith(RobolectricTestRunner.class)
public class SettingClearCacheTest {

    @Test
    public void clearCacheEmptiesTheCacheFolderAndShowsZero() throws Exception {
        // The file sits in a nested folder, so clearing must remove files below the top level of
        // the cache directory; mkdirs creates images/ first.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/page.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 * 1024 = 307200 zero bytes, enough that the shown size is above zero K.
            out.write(new byte[300 * 1024]);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_SETTING_MY, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // The row is found by its label prefix; the file was written before setup so the size
        // shown at first display already counts it.
        TextView cache = Shown.text(settings.getWindow().getDecorView(), "清除缓存：");
        assertNotEquals("清除缓存：0K", cache.getText().toString());

        Shown.tap(cache);
        assertFalse(cached.exists());
        // This lookup is the check that the row now reads zero K; its return value is not used.
        Shown.text(settings.getWindow().getDecorView(), "清除缓存：0K");
    }
}
