/*
 * Runs the wish flow against the backend through RequestApi: it adds a god with a wish, repays
 * that wish with words of thanks, then opens the finished-wish activity for the returned wish id.
 * Each request reports through a StringCallbackAdapter that only stores the success string.
 * waitFor keeps the main looper running until that string is set. App replaces the application so
 * that the screens find the stores they read without the full start-up.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import almanac.ChineseConverter;
import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.fortune.pay.ModuleNavigator;
import app.model.ApiResult;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import oms.mmc.lingji.plug.R;
import qifu.Screens;

/**
 * A fulfilled wish: the user enshrines a god with a wish, repays the vow with words of thanks
 * (还愿), and the finished-wish screen then shows the wish, its days and the words of thanks from
 * the backend (in traditional script, as the app shows its answers on a device outside mainland
 * China).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WishCompletedActivityTest.App.class)
public class WishCompletedActivityTest {

    /** The app's base application with only the stores these screens read. */
    public static class App extends BaseLingJiApplication {
        @Override
        public void onCreate() {
            try {
                // The base class keeps its instance in a static field named app, so setting it by
                // reflection makes code that reads that field see this application. A reflection
                // failure becomes an AssertionError, so a setup fault stops the run.
                java.lang.reflect.Field app = BaseLingJiApplication.class.getDeclaredField("app");
                app.setAccessible(true);
                app.set(null, this);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // Only these two stores are started, and the other services the full application would
            // provide are absent, which is why both getters below return null.
            oms.mmc.fortunetelling.baselibrary.util.MmkvStore.INSTANCE.init(this);
            app.fortune.pay.Settings2.init(this);
        }

        @Override
        public ModuleNavigator getPluginService() {
            return null;
        }

        @Override
        public UserService getUserService() {
            return null;
        }
    }

    /**
     * Polls in 50 ms looper steps with 20 ms sleeps for up to 15 s, then idles the looper once
     * more to run work posted by the last step. It never asserts, so a timeout only shows up in
     * the checks that follow.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only onSuccess is overridden, so a failed request leaves the reference null and the wait
     * runs out its full time.
     */
    private static StringCallbackAdapter into(final AtomicReference<String> answer) {
        return new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                answer.set(result);
            }
        };
    }

    @Test
    public void repaidWishShowsItsWordsOfThanks() throws Exception {
        AtomicReference<String> added = new AtomicReference<>();
        RequestApi.getInstance().RequestAddGod("user-31", "3", "愿家人平安健康", "0", into(added));
        waitFor(() -> added.get() != null);
        ApiResult addResult = JsonConverter.convert(added.get());
        assertTrue(addResult.isSuccess());
        // The reply's content is a JSON string whose wishid names the new wish; a positive id is
        // needed for the repay call and for the screen's intent.
        int wishId = new JSONObject(addResult.getContent()).getInt("wishid");
        assertTrue(wishId > 0);

        AtomicReference<String> repaid = new AtomicReference<>();
        // Repays the wish just created by its id, sending the words of thanks that the finished
        // screen later shows.
        RequestApi.getInstance().RequestHuanYuan("3", "3", wishId, "感谢神明保佑", into(repaid));
        waitFor(() -> repaid.get() != null);
        assertTrue(JsonConverter.convert(repaid.get()).isSuccess());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishCompletedActivity.class)
                .putExtra("wishId", wishId)
                .putExtra("userId", "user-31");
        WishCompletedActivity activity = Robolectric.buildActivity(WishCompletedActivity.class, intent).setup().get();
        TextView thanks = activity.findViewById(R.id.qifu_wish_xinde);
        TextView content = activity.findViewById(R.id.qifu_wish_content);
        // Both texts load asynchronously, so the wait covers either of them arriving last.
        waitFor(() -> thanks.getText().length() > 0 && content.getText().length() > 0);

        // The screen shows converted script, so the expected values are passed through the same
        // simplified-to-traditional conversion instead of being written out by hand.
        ChineseConverter script = new ChineseConverter();
        assertEquals(script.simpleToCompl("感谢神明保佑"), Screens.seen(thanks).getText().toString());
        assertEquals(script.simpleToCompl("愿家人平安健康"), Screens.seen(content).getText().toString());
        // A wish repaid on the day it was made counts as one day, and no flowers were offered,
        // hence 0次.
        assertEquals("1天", Screens.seen((TextView) activity.findViewById(R.id.qifu_wish_total_days)).getText().toString());
        assertEquals("0次", Screens.seen((TextView) activity.findViewById(R.id.qifu_wish_flower)).getText().toString());
    }
}
