/*
 * Adds deity 96 for the test user through RequestApi and asserts that the add answered within ten
 * seconds. It then opens the altar and refreshes its tabs until myGods is not empty. Calling
 * onPrayProgressClick directly starts QifuProgressActivity, which the test builds and polls until
 * its list has rows. Exactly one row is expected, for god 96, and it must show the days-prayed
 * text formatted from that row's total_days.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import analytics.OnlineParamManager;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/**
 * "My prayers" (我的祈福) from the altar: it lists the deities the user enshrined, as the backend
 * keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class QifuProgressTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void listsTheEnshrinedDeitiesFromTheBackend() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900009696");
        QifuDaoUtil.getDaoMaster(context);
        // The deity's own God row is saved locally before the add, so the local God table knows
        // deity 96.
        QifuDaoUtil.saveGodList(Collections.singletonList(new God(96, "药师佛", "佛教", "", "药师佛，消灾延寿。", "", 1, 1)));
        AtomicReference<String> added = new AtomicReference<>();
        RequestApi.getInstance().RequestAddGod("9696", "96", "愿身体健康", "0", new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                added.set(result);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (added.get() == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        // Here a missing answer fails the test before the altar is opened.
        assertNotNull(added.get());

        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        end = System.currentTimeMillis() + 10000;
        // Each round settles 200 ms and calls refreshTabs so that myGods can pick up the enshrined
        // deity; after ten seconds the loop stops without asserting.
        while (altar.myGods.isEmpty() && System.currentTimeMillis() < end) {
            Screens.settle(200);
            altar.refreshTabs();
        }
        // The handler is called directly with a null view instead of a tap, so it must not read
        // its argument.
        altar.onPrayProgressClick(null);
        Intent mine = Screens.next(altar, QifuProgressActivity.class);
        assertNotNull(mine);
        QifuProgressActivity page = Robolectric.buildActivity(QifuProgressActivity.class, mine).setup().get();
        ListView list = page.findViewById(R.id.qifu_progress_list);
        end = System.currentTimeMillis() + 10000;
        // The adapter may not be set yet, so both a null adapter and an empty one keep the loop
        // going.
        while ((list.getAdapter() == null || list.getAdapter().getCount() == 0) && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        // One row, the deity's: its days prayed show.
        assertEquals(1, list.getAdapter().getCount());
        UserGod shown = (UserGod) list.getAdapter().getItem(0);
        assertEquals(96, (int) shown.getGodid());
        // The expected text is formatted with the row's own total_days, so the check follows
        // whatever count the backend returned rather than a fixed number.
        Screens.text(list, page.getString(R.string.qifu_wish_text5, shown.getTotal_days()));
        LoginManager2.getMsgHandler().quit(context);
    }
}
