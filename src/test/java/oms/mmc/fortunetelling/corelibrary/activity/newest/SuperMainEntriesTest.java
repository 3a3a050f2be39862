package oms.mmc.fortunetelling.corelibrary.activity.newest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.calculator.CalraVioFragment;
import app.fortune.pay.FortunePayFragment;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.CardInfoSortActivity;
import oms.mmc.fortunetelling.corelibrary.activity.WebBrowserActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;

/** The main screen's own entries: the tests tab of the bottom bar with its sections, and "manage" on the top bar opening the card order with the home cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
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
        ((RecyclerView) main.findViewById(R.id.vRvMainBottom)).getChildAt(1).performClick();
        CalraVioFragment[] tab = new CalraVioFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CalraVioFragment && f.getView() != null) {
                    tab[0] = (CalraVioFragment) f;
                }
            }
            RecyclerView list = tab[0] == null ? null : tab[0].requireView().findViewById(R.id.vRvCe);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = tab[0].requireView().findViewById(R.id.vRvCe);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView icons = list.findViewById(R.id.recycleView);
        icons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        icons.layout(0, 0, 1080, 600);
        assertEquals("每日运势", ((TextView) icons.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());

        icons.getChildAt(0).findViewById(R.id.iv_icon).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void manageOnTheTopBarOpensTheCardOrder() throws Exception {
        // A user who has enshrined a god sees the home cards (as in HomeTabTest); the home tab saves
        // its default card order the first time it shows them.
        QifuDaoUtil.getDaoMaster(RuntimeEnvironment.getApplication());
        UserGod god = new UserGod();
        god.setId(1L);
        god.setGodid(31);
        god.setIs_complete(0);
        god.setUpdate_time(System.currentTimeMillis() / 1000L);
        QifuDaoUtil.saveUserGod(god);
        SuperMainActivity main = start();
        waitFor(() -> !"".equals(PreferenceUtils.get(main, CardInfoSortActivity.CARD_LIST_SP, "")));
        main.findViewById(R.id.vLjTopUserViewMain).findViewById(R.id.tv_titleview_left_text).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CardInfoSortActivity.class.getName(), next.getComponent().getClassName());
        CardInfoSortActivity sort = Robolectric.buildActivity(CardInfoSortActivity.class, next).setup().get();
        assertEquals(4, ((RecyclerView) sort.findViewById(R.id.lingji_card_rv)).getAdapter().getItemCount());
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
