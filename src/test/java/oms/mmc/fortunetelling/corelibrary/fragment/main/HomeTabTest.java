package oms.mmc.fortunetelling.corelibrary.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.activity.HuangliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;

/** The main screen's first tab, for a user who has enshrined a god: the cards with the stand-in's tool grid, and a tool that opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class HomeTabTest {

    @Test
    public void homeTabShowsTheToolGridAndATapOpensTheTool() throws Exception {
        QifuDaoUtil.getDaoMaster(RuntimeEnvironment.getApplication());
        UserGod god = new UserGod();
        god.setId(1L);
        god.setGodid(31);
        god.setIs_complete(0);
        god.setUpdate_time(System.currentTimeMillis() / 1000L);
        QifuDaoUtil.saveUserGod(god);

        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        SuperMainActivity main = Robolectric.buildActivity(SuperMainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.vRvUtil) != null && ((RecyclerView) main.findViewById(R.id.vRvUtil)).getChildCount() > 0);
        RecyclerView cards = main.findViewById(R.id.vRvHomeHoroscope);
        assertTrue(cards.getAdapter().getItemCount() >= 3);
        assertTrue(main.findViewById(R.id.vVpHome).getHeight() > 0);

        RecyclerView grid = main.findViewById(R.id.vRvUtil);
        List<String> names = new ArrayList<>();
        View huangli = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.vTvTitle)).getText().toString();
            names.add(name);
            if ("每日黄历".equals(name)) {
                huangli = grid.getChildAt(i);
            }
        }
        assertEquals("我的档案", names.get(0));
        assertTrue(names.toString(), huangli != null);

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        huangli.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
