/*
 * Drives the wish home and wish centre screens in Robolectric against the backend named by the
 * lingji.api.host system property, and checks that the wish model keeps its held list when a load
 * fails. Three helpers are shared. start launches a screen the way the app does and checks the
 * class of the intent it produced. waitFor steps the main looper clock in small slices while real
 * time passes, so network answers can arrive. backend fetches the same wish pages the screens
 * load, so expected texts come from the data itself. The failed-load test swaps OkGo's client and
 * puts the original back in a finally block.
 */
package oms.mmc.aldalor.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.CacheManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import app.elvevex.WishNavigator;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.OkHttpClient;
import oms.mmc.aldalor.bean.WishCenterBeanItem;
import oms.mmc.aldalor.power.main.WishMainModel;
import app.order.PluginAppController;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.wishcenter.WishCenterActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import start.Seen;

/**
 * The wish home shows other users' wishes (its show-wait-hide loop restarts itself until the user closes
 * it, so frames come only as the test moves the clock on); the wish centre lists them as the backend holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class WishCentreJobsTest {
    /**
     * Starts a bare host activity and then takes the real navigation path: WishNavigator for the
     * wish centre, or the plugin controller's wish-tree action with data for anything else. The
     * next intent recorded on the host must name cls, or the assert fails before any screen is
     * built. The screen is built from that same intent, so extras set by the navigation reach it.
     */
    static Activity start(Class<? extends Activity> cls, String data) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        if (cls == WishCenterActivity.class) {
            WishNavigator.showWishCenterActivity(home);
        } else {
            PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_XUYUANSHU, data);
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Polls up to 600 rounds, each advancing the looper clock 10 ms and sleeping 30 ms of real
     * time, so at most 6 s of looper time pass over at least 18 s of wall time. The final assert
     * fails the test when done is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The clock moves slower than real time: the app's HTTP timeouts run on it too.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View v, Predicate<String> text) {
        return Seen.find(v, text) != null;
    }

    /**
     * The host comes from a system property and is prefixed to pathAndQuery. The body must be a
     * top-level JSON array, since getAsJsonArray throws otherwise. Try-with-resources closes the
     * response even when parsing fails.
     */
    static JsonArray backend(String pathAndQuery) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("lingji.api.host") + pathAndQuery).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonArray();
        }
    }

    @Test
    public void wishHomeShowsOtherUsersWishesUntilClosed() throws Exception {
        // Set before the screen is built, so that even its first frames follow the test's clock.
        ShadowChoreographer.setPaused(true);
        Activity main = start(oms.mmc.aldalor.power.main.WishMainActivity.class, null);
        List<String> wishes = new ArrayList<>();
        for (int page = 1; page <= 5; page++) { // the home shows one of the five pages it loads
            // Collects wish_content from each of pages 1 to 5, so whichever page the home picked,
            // its texts are in wishes.
            backend("/api/v4/wish/getAllUserList?page=" + page).forEach(w -> wishes.add(w.getAsJsonObject().get("wish_content").getAsString()));
        }
        View notify = main.findViewById(R.id.vClNotify);
        // wishes::contains passes only for a view text equal to some backend wish, so partial or
        // decorated text does not count.
        waitFor(() -> shows(notify, wishes::contains));
        View close = main.findViewById(R.id.vIvWishNotifyClose);
        // The close icon must be visible while the notice shows. The click hides the notice at
        // once, so GONE is checked without idling.
        assertTrue(Seen.seen(close));
        close.performClick();
        assertEquals(View.GONE, notify.getVisibility());
    }

    @Test
    public void wishCentreListsOtherUsersWishes() throws Exception {
        Activity centre = start(WishCenterActivity.class, null);
        RecyclerView rows = centre.findViewById(R.id.vRv);
        // Only the first item of page 1 is compared, against the first row, so the list must keep
        // the backend's order.
        String first = backend("/api/v4/wish/getAllUserList?page=1").get(0).getAsJsonObject().get("wish_content").getAsString();
        waitFor(() -> rows.getChildCount() > 0 && shows(rows.getChildAt(0), first::equals));
    }

    @Test
    public void aFailedWishLoadKeepsTheWishesHeld() throws Exception {
        WishMainModel model = new WishMainModel();
        // A one-item list that the final assertSame can tell apart from any new list the model
        // might post, even an equal one.
        List<WishCenterBeanItem> held = Collections.singletonList(new WishCenterBeanItem());
        model.getAllWishList().setValue(held);
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Clearing OkGo's cache keeps a stored response from answering in place of the failing
        // network.
        CacheManager.getInstance().clear();
        // The interceptor throws IOException on every call, so each request fails as if offline;
        // client is kept so it can be restored.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
        try {
            model.requestWishData(true); // a forced refresh while the network is down
            // The loads run as children of the view model scope's job, and the wait ends once none
            // is left, that is, when the request has finished or failed.
            Job loads = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
            waitFor(() -> !loads.getChildren().iterator().hasNext());
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        // Passes only if the model never replaced its value after the failure.
        assertSame(held, model.getAllWishList().getValue());
    }
}
