/*
 * Walks the dream dictionary from the module entry to the record list, each screen built from the
 * intent its predecessor started. waitFor both proves a text appeared and returns the nearest
 * clickable ancestor, so the same call can confirm a result and tap it. The home screen stays
 * alive throughout, and it is clicked again at the end to show the added dream.
 */
package oms.mmc.liba_power.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.activity.*;
import start.Seen;

/**
 * The dream dictionary opened from the app (action_zhougongjiemeng): a typed word is searched, the
 * dream found opens its reading, which is added to "my dreams", and the record screen lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class DreamDictionaryTest {

    /** Waits for the stand-in's reply until the text shows on the screen. */
    private static View waitFor(Activity activity, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        TextView found = null;
        // Rounds advance the main looper 50 ms and sleep 20 ms, for at most 10 seconds in all.
        for (long end = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            found = Seen.find(screen, text::equals);
        }
        // The message names the text and screen, so a timeout shows which step stalled.
        assertNotNull(text + " not shown on " + activity.getClass().getSimpleName(), found);
        View clickable = found;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        return clickable;
    }

    /**
     * Takes the intent the screen last started, checks its target class, then creates, resumes and
     * shows that activity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void aTypedDreamIsReadAndKeptInMyDreams() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(start, ActionConstants.ACTION_ZHOUGONGJIEMENG, "");
        DreamMainActivity main = next(start, DreamMainActivity.class);
        // The "my dream" label with its arrow appears only once the home has loaded, so it marks
        // the screen as ready.
        waitFor(main, main.getString(R.string.lj_dream_my_dream) + "  >");

        EditText field = main.findViewById(R.id.vEtSearch);
        assertTrue(Seen.seen(field));
        field.setText("蛇");
        // Tapping search leaves the typed word in the field for the search screen to use.
        waitFor(main, main.getString(R.string.lingji_sousuo)).performClick();
        DreamSearchActivity search = next(main, DreamSearchActivity.class);
        waitFor(search, "梦见蛇").performClick();

        DreamResultActivity result = next(search, DreamResultActivity.class);
        waitFor(result, "梦见蛇，预示将有财运。");
        waitFor(result, result.getString(R.string.lj_dream_tianjiadaowodemengjin)).performClick();
        // The add button's text changes once the dream has been added.
        waitFor(result, result.getString(R.string.lj_service_yitianjia));

        // The same home instance is tapped again; its record entry now leads to a list that should
        // hold the added dream.
        waitFor(main, main.getString(R.string.lj_dream_my_dream) + "  >").performClick();
        DreamRecordActivity records = next(main, DreamRecordActivity.class);
        waitFor(records, "梦见蛇");
    }
}
