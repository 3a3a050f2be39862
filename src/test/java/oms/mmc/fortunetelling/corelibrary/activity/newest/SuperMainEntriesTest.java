/*
 * Drives the main screen's bottom bar against the backend. start sets the app id, builds
 * SuperMainActivity visible, waits for the four bottom tabs and drains the activities that
 * start-up launched, so each test's next started intent is its own. The tests switch tabs by
 * tapping the row that holds a label, wait with waitFor for the backend sections, and check what a
 * tap starts. The merit test first makes requests through RequestApi and DayTaskApi and waits for
 * their callbacks. The sign-in test checks which activity owns the login dialog, and
 * takeTheAnswers waits for outstanding calls after every test.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import almanac.PreferenceHelper;
import analytics.OnlineParamManager;
import app.api.JsonConverter;
import app.login.facade.LoginManager2;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.fortune.pay.FortunePayFragment;
import com.velviria.lingqian.activity.SignMainActivity;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.ext.JsonUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.liba_md.MDMainActivity;
import ko.DayTaskApi;
import oms.mmc.meirixiuxing.activity.DayTaskActivity;
import qifu.GodIntroduceTest;
import start.Seen;
import login.StandInCalls;

/**
 * The main screen's tabs of the bottom bar: the tests tab with the sections of "calravio-tab" from the backend (an
 * icon opens its page through PluginAppController), and the prayer tab's entries (WishFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SuperMainEntriesTest {

    /**
     * All tests but the first half of the sign-in test open the main screen here, so each starts
     * from a visible screen, four bound tabs and an empty queue of started activities.
     */
    private static SuperMainActivity start() throws InterruptedException {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        // visible() attaches the window so layout and taps work on it.
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().visible().get();
        RecyclerView tabs = main.findViewById(R.id.vRvMainBottom);
        // Four children means the bottom bar has bound all its tabs.
        waitFor(() -> tabs.getChildCount() == 4);
        // The empty loop pops every intent started during start-up until the shadow returns null.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        return main;
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void testsTabListsItsSectionsAndAnIconOpensItsPage() throws Exception {
        SuperMainActivity main = start();
        RecyclerView bottom = main.findViewById(R.id.vRvMainBottom);
        // findContainingItemView gives the whole row of the bar that holds the label, and the tap
        // goes to that row.
        Shown.tap(bottom.findContainingItemView(Shown.text(bottom, "测算")));
        // vRvCe exists only once the tab's page is created, so the null check comes first; 灵签
        // appears once the backend's sections are bound.
        waitFor(() -> main.findViewById(R.id.vRvCe) != null && Seen.shows(main.findViewById(R.id.vRvCe), "灵签"));
        // The label's parent is the entry view, and its iv_icon is what gets tapped.
        View entry = (View) Shown.text(main.findViewById(R.id.vRvCe), "灵签").getParent();
        Shown.tap(entry.findViewById(R.id.iv_icon));
        // The intent appears on the main screen's shadow right after the tap.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real width
    public void prayerTabShowsItsEntriesAndTheyOpenTheirScreens() throws Exception {
        SuperMainActivity main = start();
        RecyclerView bottom = main.findViewById(R.id.vRvMainBottom);
        Shown.tap(bottom.findContainingItemView(Shown.text(bottom, "祈福")));
        // The page counts as loaded when some text matches 祈福N次，还愿N次 with any digits.
        waitFor(() -> main.findViewById(R.id.vNslWish) != null && Seen.find(main.findViewById(R.id.vNslWish), t -> t.matches("祈福\\d+次，还愿\\d+次")) != null);
        View page = main.findViewById(R.id.vNslWish);
        // Each of the nine fixed entries must be shown on the page.
        for (String entry : new String[]{"祈福台", "我的祈福", "福德榜", "每日修行", "大德符运", "许愿树", "祈福明灯", "藏宝阁", "灵签"}) {
            assertTrue(entry, Seen.shows(page, entry));
        }
        // The sections list in vRvWish is waited for on its own, after the fixed entries.
        waitFor(() -> Seen.shows(main.findViewById(R.id.vRvWish), "思念堂")); // the sections of "qifu-tab"
        // Each label's parent is the tapped entry, and each tap's intent is read right after it,
        // so the two checks do not mix.
        Shown.tap((View) Shown.text(page, "每日修行").getParent());
        assertEquals(DayTaskActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Shown.tap((View) Shown.text(page, "祈福明灯").getParent());
        assertEquals(MDMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A signed-in user who took a daily mission's reward (每日修行's 领取) and repaid a vow sees the merit and the vow's notice on the prayer tab. */
    @Test
    public void prayerTabShowsTheUsersMeritAndTheVowRepaid() throws Exception {
        // Signs in through GodIntroduceTest's helper before start, so the main screen starts with
        // this user.
        GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900005871");
        SuperMainActivity main = start();
        String uid = LoginManager2.getMsgHandler().getUserId(); // the backend's id, as the start refreshed the user
        AtomicReference<String> added = new AtomicReference<>(), repaid = new AtomicReference<>(), reward = new AtomicReference<>();
        // Each callback stores its reply in an AtomicReference so the test thread can poll for it;
        // the wish text here is the one the notice must show.
        RequestApi.getInstance().RequestAddGod(uid, "31", "愿家人平安健康", "0", into(added));
        DayTaskApi.getDayTaskAward(uid, 48, into(reward)); // 每日登录: 10 merit
        // The wish and the reward are awaited together; the repayment needs the wish's id, so it
        // comes after.
        waitFor(() -> added.get() != null && reward.get() != null);
        // The wish reply is unwrapped with JsonConverter, its content parsed as JSON, and its
        // wishid used to repay that same wish.
        RequestApi.getInstance().RequestHuanYuan("31", "31", new JSONObject(JsonConverter.convert(added.get()).getContent()).getInt("wishid"), "感谢神明保佑", into(repaid));
        waitFor(() -> repaid.get() != null);

        RecyclerView bottom = main.findViewById(R.id.vRvMainBottom);
        Shown.tap(bottom.findContainingItemView(Shown.text(bottom, "祈福")));
        // The merit must appear as a text exactly "10", matching the single reward.
        waitFor(() -> main.findViewById(R.id.vNslWish) != null && Seen.find(main.findViewById(R.id.vNslWish), "10"::equals) != null);
        waitFor(() -> Seen.shows(main.findViewById(R.id.vNslWish), "已还愿：愿家人平安健康"));
    }

    /** A guest asked to sign in (as after a talisman payment) gets the prompt on a main screen opened after the first one closed. */
    @Test
    public void signInPromptShowsOnTheMainScreenOpenedAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Signs out first so the screen treats the user as a guest.
        LoginManager2.getMsgHandler().quit(app);
        PreferenceHelper.put(app, "SHOW_DADE_LOGIN_DIALOG", true);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        ActivityController<SuperMainActivity> first = Robolectric.buildActivity(SuperMainActivity.class).setup();
        // The first screen shows the dialog during setup, without start's waiting;
        // JsonUtils.getActivity maps the dialog's context to the activity that owns it.
        assertSame(first.get(), JsonUtils.getActivity(ShadowDialog.getLatestDialog().getContext()));
        // The first screen goes through pause, stop and destroy before the second is built.
        first.pause().stop().destroy();

        // Set again before the second screen, so its prompt does not depend on what the first
        // screen left in the preference.
        PreferenceHelper.put(app, "SHOW_DADE_LOGIN_DIALOG", true);
        SuperMainActivity again = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // assertSame ties the prompt to the new screen, not the destroyed one.
        assertSame(again, JsonUtils.getActivity(prompt.getContext()));
    }

    /**
     * Only onSuccess is overridden, so on failure the reference stays null and waitFor times out.
     */
    private static StringCallbackAdapter into(AtomicReference<String> answer) {
        return new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                answer.set(result);
            }
        };
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows 15 s of wall time; each round runs the main looper and sleeps 50 ms.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked again after the loop, so a timeout fails as an assertion.
        assertTrue(condition.getAsBoolean());
    }
}
