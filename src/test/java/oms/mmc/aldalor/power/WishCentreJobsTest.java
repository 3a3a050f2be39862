package oms.mmc.aldalor.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.elvevex.WishNavigator;
import app.order.PluginAppController;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.wishcenter.WishCenterActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;

/**
 * The wish centre's jobs on the stand-in's wishes: the wish home shows other users' wishes, a
 * signed-in user's like in the wish centre counts on the backend, the ranking lists the most
 * liked, the shop lists the cards on offer. Waits are bounded; the wish home's show-wait-hide
 * loop (restarted on each end, as on a device) only runs while the test advances the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class WishCentreJobsTest {

    private static Activity start(Class<? extends Activity> cls, String data) {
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView && v.isShown()) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    private static JsonArray backend(String pathAndQuery) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("lingji.api.host") + pathAndQuery).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonArray();
        }
    }

    @Test
    public void wishHomeShowsOtherUsersWishes() throws Exception {
        Activity main = start(oms.mmc.aldalor.power.main.WishMainActivity.class, null);
        List<String> wishes = new ArrayList<>();
        for (JsonElement w : backend("/api/v4/wish/getAllUserList?page=1")) {
            wishes.add(w.getAsJsonObject().get("wish_content").getAsString());
        }
        waitFor(() -> texts(main.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(wishes::contains));
    }

    @Test
    public void likeInTheWishCentreCountsOnTheBackend() throws Exception {
        qifu.GodIntroduceTest.login(org.robolectric.RuntimeEnvironment.getApplication(), "13900001212");
        Activity centre = start(WishCenterActivity.class, null);
        RecyclerView rows = centre.findViewById(R.id.vRv);
        waitFor(() -> rows.getChildCount() > 0);
        int before = backend("/api/v4/wish/getAllUserList?page=1").get(0).getAsJsonObject().get("praise_num").getAsInt();
        rows.getChildAt(0).findViewById(R.id.vTvGo).performClick();
        waitFor(() -> texts(rows.getChildAt(0), new ArrayList<>()).stream().anyMatch(t -> t.contains(String.valueOf(before + 1))));
        assertEquals(before + 1, backend("/api/v4/wish/getAllUserList?page=1&user_id=1212").get(0).getAsJsonObject().get("praise_num").getAsInt());
        assertEquals("1", backend("/api/v4/wish/getAllUserList?page=1&user_id=1212").get(0).getAsJsonObject().get("is_praise").getAsString());
        app.login.facade.LoginManager2.getMsgHandler().logout(centre);
    }

    @Test
    public void rankingListsTheMostLikedOfTheMonth() throws Exception {
        Activity ranking = start(oms.mmc.aldalor.power.ranking.WishRankingActivity.class, "103");
        String top = backend("/api/v2/wish/ranking?page=1&type=month").get(0).getAsJsonObject().get("nickname").getAsString();
        waitFor(() -> {
            RecyclerView rows = ranking.findViewById(R.id.vRv);
            return rows != null && rows.getChildCount() > 0 && texts(rows.getChildAt(0), new ArrayList<>()).contains(top);
        });
    }

    @Test
    public void shopListsTheCardsOnOffer() throws Exception {
        Activity shop = start(oms.mmc.aldalor.power.shop.WishShopActivity.class, "101");
        waitFor(() -> texts(shop.getWindow().getDecorView(), new ArrayList<>()).contains("姻缘卡"));
    }
}
