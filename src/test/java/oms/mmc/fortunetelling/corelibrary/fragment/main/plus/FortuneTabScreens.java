/*
 * Shared steps for the home tab tests. openMain signs in, sends the NAME profile to the API host,
 * saves the same user locally, enshrines god 31 and starts SuperMainActivity. openFortuneTab
 * builds on it to collapse the app bar and open the fortune tab. find searches nested fragment
 * managers for today's page, and waitFor polls a condition while running the main looper,
 * asserting at the end.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.velviria.talvavan.login.http.LoginDataConverter;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import login.StandInCalls;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import qifu.GodIntroduceTest;

/** The main screen as a signed-in user with a birthday and an enshrined god sees it, with the home tab's fortune tab tapped (HomeFortuneTabsTest's first steps). */
public final class FortuneTabScreens {

    /**
     * The same name is sent in the profile form, saved in the local user JSON and matched by tests
     * in the header and in the readings.
     */
    public static final String NAME = "林晓月";

    /**
     * Holds only static helpers, so it cannot be instantiated.
     */
    private FortuneTabScreens() {
    }

    /** The main screen of a signed-in user (NAME, born 1990-05-07) who has enshrined a god, its home tab shown. */
    public static SuperMainActivity openMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(app, "13900005861");
        // The profile (name, birthday 1990-05-07, female) the backend keeps, as the profile screen saves it.
        String access = StandInCalls.post("/auth/user/password", "account", "13900005861", "password", "pw123456").getAsJsonObject("data").get("accessToken").getAsString();
        // Sent as a PUT to /auth/user/info on the host named by the lingji.api.host system
        // property, with the access token from the password sign-in. The nickname, birthday and
        // gender match the JSON saved below, so the server and local copies agree; the response is
        // closed without its status being checked.
        FormBody profile = new FormBody.Builder().add("nickname", NAME).add("birthday", "642124800").add("gender", "2").build();
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("lingji.api.host") + "/auth/user/info").header("access_token", access).put(profile).build()).execute().close();
        String user = "{\"userId\":\"5861\",\"account\":\"13900005861\",\"nickName\":\"" + NAME + "\",\"birthday\":642124800,\"gender\":2}";
        // The same JSON is passed raw and as converted by LoginDataConverter, and the two are
        // saved as the signed-in user.
        LoginManager2.getMsgHandler().saveUserInFo(app, user, LoginDataConverter.convertToTalvavanUser(user));
        QifuDaoUtil.getDaoMaster(app);
        UserGod god = new UserGod(1L); // a user who has enshrined a god sees the home cards (as in HomeTabTest)
        god.setGodid(31);
        // The update time is in seconds, currentTimeMillis divided by 1000.
        god.setUpdate_time(System.currentTimeMillis() / 1000L);
        QifuDaoUtil.saveUserGod(god);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().get();
        // Returns only once a HomeFragment with a view is present.
        waitFor(() -> find(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return main;
    }

    /** Scrolls the home's top cards (the Zi Wei block, the hot talismans and lamps) up, as a user does to reach the BaZi/fortune tabs below them. */
    public static boolean scrollToTabs(SuperMainActivity main) {
        // Collapses vAblHome without animation (the second false), so the tabs below the top cards
        // are in place immediately. It returns false while the bar is not inflated yet, so callers
        // can retry inside waitFor.
        View bar = main.findViewById(R.id.vAblHome);
        if (bar != null) {
            ((com.google.android.material.appbar.AppBarLayout) bar).setExpanded(false, false);
        }
        return bar != null;
    }

    /**
     * Taps vRbHomeYS after collapsing the bar, then waits until today's HomeFortuneFragment is
     * both found and resumed before returning it.
     */
    static HomeFortuneFragment openFortuneTab() throws Exception {
        SuperMainActivity main = openMain();
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class);
        scrollToTabs(main);
        Shown.tap(home.requireView().findViewById(R.id.vRbHomeYS));
        waitFor(() -> find(home.getChildFragmentManager(), HomeFortuneFragment.class) != null && find(home.getChildFragmentManager(), HomeFortuneFragment.class).isResumed());
        return find(home.getChildFragmentManager(), HomeFortuneFragment.class);
    }

    /** The first added fragment of the class with a view, searched through the child managers; the tomorrow page is not today's. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Depth-first: a fragment is returned when it is of the class, has a view and is not
        // marked key_is_tomorrow. Otherwise, if it is added, its child manager is searched. A
        // fragment of the right class without a view is therefore searched through, not returned,
        // and a tomorrow page is skipped.
        for (Fragment f : fm.getFragments()) {
            boolean today = f.getArguments() == null || !f.getArguments().getBoolean("key_is_tomorrow");
            T found = cls.isInstance(f) && f.getView() != null && today ? cls.cast(f) : f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 20-second deadline is wall-clock time. Each round advances the main looper by 100 ms
        // and sleeps 50 ms so other threads can progress. The final assertTrue evaluates the
        // condition once more, so it passes if the condition is true at that point and fails the
        // test otherwise.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // delayed work (page scrolls) runs too
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
