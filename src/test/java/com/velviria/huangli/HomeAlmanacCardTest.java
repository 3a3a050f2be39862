/*
 * Starts the main screen signed out, with one enshrined god saved, and polls until the home list's
 * almanac item is bound with its 宜 text. The card's 宜 must equal AlmanacStore's content and its
 * day must equal today's day of month. Intents queued at startup are drained so that the tap's
 * intent, which must be HuangliActivity, is the next one read.
 */
package com.velviria.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.huangli.activity.HuangliActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import almanac.zeri.ZeriScreens;
import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAlmanacBinder;
import oms.mmc.fortunetelling.corelibrary.util.AlmanacStore;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import login.StandInCalls;

/** The home tab's almanac card shows today's day and 宜; tapping it opens the almanac. */
@RunWith(RobolectricTestRunner.class)
public class HomeAlmanacCardTest {

    /**
     * Runs StandInCalls.awaitAnswers after every test, whether it passed or failed.
     */
    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void cardShowsTodayAndOpensTheAlmanac() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager2.getMsgHandler().quit(context); // signed out: the cards read no earlier test's user
        QifuDaoUtil.getDaoMaster(context);
        // The god row has id 1, god 31, is_complete 0 and an update time in seconds (milliseconds
        // divided by 1000).
        UserGod god = new UserGod(); // an enshrined god, as on HomeTabTest: the main screen opens no invitation
        god.setId(1L);
        god.setGodid(31);
        god.setIs_complete(0);
        god.setUpdate_time(System.currentTimeMillis() / 1000L);
        QifuDaoUtil.saveUserGod(god);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().visible().get();

        View card = null;
        // Polls up to 200 rounds with 50 ms sleeps, about 10 s; a round ends the loop only once
        // the card exists and its 宜 text is non-empty.
        for (int i = 0; i < 200 && (card == null || ((TextView) card.findViewById(R.id.vTvYi)).length() == 0); i++) {
            ShadowLooper.idleMainLooper();
            RecyclerView cards = main.findViewById(oms.mmc.fortunetelling.corelibrary.R.id.vRvHomeHoroscope);
            int at = cards == null ? -1 : indexOfAlmanac((MultiTypeAdapter) cards.getAdapter());
            if (at >= 0) {
                // Scrolls to the item first, because findViewByPosition returns only views that
                // are laid out.
                cards.scrollToPosition(at);
                ShadowLooper.idleMainLooper();
                card = cards.getLayoutManager().findViewByPosition(at);
            }
            Thread.sleep(50);
        }
        // After 200 rounds the card may exist with empty text; the equality below then fails.
        assertTrue(card != null);
        assertEquals(AlmanacStore.getYiContent(context), text(card, R.id.vTvYi));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(card, R.id.vTvDay));

        // Drains the intents queued during startup, so the next read returns the one the tap
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        ZeriScreens.seen(card).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Returns the first AlmanacItem's index, or -1 when the adapter is null or holds none.
     */
    private static int indexOfAlmanac(MultiTypeAdapter adapter) {
        for (int i = 0; adapter != null && i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i) instanceof HomeHoroscopeAlmanacBinder.AlmanacItem) return i;
        }
        return -1;
    }

    private static String text(View card, int id) {
        // The view must be seen before its text is read.
        return ((TextView) ZeriScreens.seen(card.findViewById(id))).getText().toString();
    }
}
