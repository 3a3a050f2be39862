package oms.mmc.fortunetelling.corelibrary.activity.newest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import com.velviria.lingqian.activity.SignMainActivity;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;

/** The main screen's tests tab of the bottom bar with the sections of "calravio-tab" from the backend (an icon opens its page through PluginAppController). */
@RunWith(RobolectricTestRunner.class)
public class SuperMainEntriesTest {

    private static SuperMainActivity start() throws InterruptedException {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().visible().get();
        RecyclerView tabs = main.findViewById(R.id.vRvMainBottom);
        waitFor(() -> tabs.getChildCount() == 4);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        return main;
    }

    @Test
    public void testsTabListsItsSectionsAndAnIconOpensItsPage() throws Exception {
        SuperMainActivity main = start();
        RecyclerView bottom = main.findViewById(R.id.vRvMainBottom);
        Shown.tap(bottom.findContainingItemView(Shown.text(bottom, "测算")));
        waitFor(() -> main.findViewById(R.id.vRvCe) != null && Seen.shows(main.findViewById(R.id.vRvCe), "灵签"));
        View entry = (View) Shown.text(main.findViewById(R.id.vRvCe), "灵签").getParent();
        Shown.tap(entry.findViewById(R.id.iv_icon));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignMainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
