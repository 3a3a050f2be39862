/*
 * Enshrines deity 931 for the test user through RequestApi.RequestAddGod and waits about ten
 * seconds for its success callback. It then launches the deity's ranking through RouteNavigator
 * from a plain activity and builds OneFoRankingActivity from the intent that was recorded. It
 * polls until "善信3131" shows, checks the deity's name in the header, and picks the child
 * RankListFragment whose rankType is 3. That fragment's bottom bar must show place 1.
 */
package qifu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.login.facade.LoginManager2;
import app.rank.RankListFragment;
import app.router2.RouteNavigator;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.gongdebang.rankonefo.OneFoRankingActivity;
import oms.mmc.lingji.plug.R;
import start.Seen;

/**
 * A deity's own ranking (供奉排行), opened as the altar's ranking button does: it names the deity
 * and lists who enshrined it, with the user's own place in the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class OneFoRankingTest {

    @Test
    public void listsTheDeitysWorshippersAndTheUsersPlace() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003131");
        QifuDaoUtil.getDaoMaster(context);
        QifuDaoUtil.saveGodList(Collections.singletonList(new God(931, "观音菩萨", "佛教", "", "观音菩萨，大慈大悲。", "", 1, 1)));
        // Holds the success body from the callback; the loop below polls it, and it stays null if
        // the add never succeeds.
        AtomicReference<String> added = new AtomicReference<>();
        RequestApi.getInstance().RequestAddGod("3131", "931", "愿家宅平安", "0", new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                added.set(result);
            }
        });
        // Up to 100 rounds of 100 ms. No assertion follows, so an add that never answers shows up
        // only later, when the worshipper's name fails to appear.
        for (int i = 0; i < 100 && added.get() == null; i++) {
            Screens.settle(100);
        }

        Activity altar = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the start instead of launching it, so Screens.next pulls the intent
        // and the page is built by hand.
        RouteNavigator.sfd_launchOneFoRanking(altar, 931);
        OneFoRankingActivity page = Robolectric.buildActivity(OneFoRankingActivity.class,
                Screens.next(altar, OneFoRankingActivity.class)).setup().get();
        View screen = page.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 15000;
        // Waits up to fifteen seconds for the ranking loaded from the backend to contain the
        // user's display name.
        while (!Seen.shows(screen, "善信3131") && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertEquals("观音菩萨", Screens.seen((TextView) page.findViewById(R.id.one_fo_ranking_name)).getText().toString());
        Screens.text(screen, "善信3131");
        RankListFragment today = null;
        // The ranking lists are children of the fragment in one_fo_rank_contentFrame, so the
        // search goes through its child fragment manager.
        Fragment ranking = page.getSupportFragmentManager().findFragmentById(R.id.one_fo_rank_contentFrame);
        for (Fragment f : ranking.getChildFragmentManager().getFragments()) {
            // If several fragments have rankType 3, the last one wins.
            if (f instanceof RankListFragment && ((RankListFragment) f).rankType == 3) {
                today = (RankListFragment) f;
            }
        }
        // If no fragment matched, today is null and this line fails with a NullPointerException
        // rather than an assertion message.
        assertEquals("1", Screens.seen(today.bottomNumberView).getText().toString());
        LoginManager2.getMsgHandler().quit(context);
    }
}
