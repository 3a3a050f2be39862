/*
 * Opens the tarot home through the module action and checks its entries, then drives each feature
 * from it. openHome, drawsACard and next chain screens by taking each started intent and building
 * it. Every wait goes through one polling helper that returns the matched TextView itself. After
 * each test, StandInCalls.awaitAnswers runs.
 */
package oms.mmc.liba_power.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.activity.*;
import start.Seen;
import login.StandInCalls;

/**
 * The tarot home opened from the app (action_taluozhanbu, no spread) shows its entries; from it the
 * day's and week's cards are drawn, the personality card is read and a card's meaning is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class TarotHomeTest {

    /** Waits for the stand-in's reply until a text the predicate accepts shows on the screen. */
    private static TextView waitFor(Activity activity, Predicate<String> text) throws InterruptedException {
        // Returns the label itself rather than a clickable ancestor, so callers that tap climb to
        // its parent themselves.
        View screen = activity.getWindow().getDecorView();
        TextView found = null;
        for (long end = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            found = Seen.find(screen, text);
        }
        assertTrue("not shown on " + activity.getClass().getSimpleName(), found != null);
        return found;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /**
     * Each entry is scrolled into view and the looper run 50 ms before its text is checked, so
     * entries below the fold count as shown.
     */
    private static TarotMainActivity openHome() throws InterruptedException {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(start, ActionConstants.ACTION_TALUOZHANBU, "");
        TarotMainActivity home = next(start, TarotMainActivity.class);
        waitFor(home, "塔罗占卜"::equals);
        String[] names = {"每日幸运牌", "一周运势牌", "塔罗牌义"};
        int[] entries = {R.id.vLlLuckPai, R.id.vLlYsPai, R.id.vLlPaiYi};
        for (int i = 0; i < entries.length; i++) {
            View entry = home.findViewById(entries[i]);
            Seen.scrollTo(entry);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            assertTrue(names[i], Seen.shows(entry, names[i]));
        }
        return home;
    }

    /**
     * Taps the entry, then "抽牌" on the new screen, then waits for the upright or reversed marker
     * that appears once a card is drawn.
     */
    private static Activity drawsACard(TarotMainActivity home, int entry, Class<? extends Activity> cls) throws InterruptedException {
        home.findViewById(entry).performClick();
        Activity result = next(home, cls);
        waitFor(result, s -> s.equals("抽牌")).performClick();
        waitFor(result, s -> s.equals("(正位)") || s.equals("(逆位)"));
        return result;
    }

    /**
     * Runs after each test, passed or failed.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void theDayAndWeekCardsAreDrawnAndThePersonalityCardRead() throws Exception {
        TarotMainActivity home = openHome();
        Activity day = drawsACard(home, R.id.vLlLuckPai, TaLuoDayResultActivity.class);
        waitFor(day, s -> s.startsWith("象征："));
        Activity week = drawsACard(home, R.id.vLlYsPai, TaLuoWeekResultActivity.class);
        waitFor(week, "感情"::equals); // the week's reading below its card
        home.findViewById(R.id.vLlKaPaiLeft).performClick();
        // A text ending in "。" and longer than 10 characters must be a sentence of the reading
        // rather than a short label.
        waitFor(next(home, TarotLifeCardDetailActivity.class), s -> s.endsWith("。") && s.length() > 10);
    }

    @Test
    public void theWeekScoresStandByTheirTitles() throws Exception {
        Activity week = drawsACard(openHome(), R.id.vLlYsPai, TaLuoWeekResultActivity.class);
        waitFor(week, "感情"::equals);
        // The stand-in scores the week 综合 s, 感情 s+5, 事业 s-5.
        assertEquals(10, weekScore(week, "感情") - weekScore(week, "事业"));
    }

    /**
     * Finds the title view with id vTvTilte and this text, then reads the vTvScore view in the
     * same parent row. A non-numeric score makes parseInt throw, and a missing row throws an
     * AssertionError.
     */
    private static int weekScore(Activity week, String title) {
        for (TextView t : Seen.texts(week.getWindow().getDecorView())) {
            if (t.getId() == R.id.vTvTilte && title.equals(t.getText().toString())) {
                return Integer.parseInt(((TextView) ((View) t.getParent()).findViewById(R.id.vTvScore)).getText().toString());
            }
        }
        throw new AssertionError("no score row for " + title);
    }

    @Test
    public void aCardMeaningOpensFromTheMeaningsList() throws Exception {
        TarotMainActivity home = openHome();
        home.findViewById(R.id.vLlPaiYi).performClick();
        TarotMeanActivity list = next(home, TarotMeanActivity.class);
        ((View) waitFor(list, "愚者"::equals).getParent()).performClick();
        waitFor(next(list, TarotMeanDetailActivity.class), "自由与新的开始"::equals);
    }
}
