package oms.mmc.fortunetelling.corelibrary.fragment.main;

import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.NAME;
import static oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.huangli.activity.HuangliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.fortunetelling.corelibrary.fragment.main.plus.FortuneTabScreens;
import start.Seen;

/** The main screen's first tab, for a signed-in user who has enshrined a god: one search bar, the header with the user's name and birthday over the BaZi/fortune tabs, the BaZi cards with the stand-in's tool grid, and a tool that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeTabShowsTheUserAndTheToolGridAndATapOpensTheTool() throws Exception {
        SuperMainActivity main = FortuneTabScreens.openMain();
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Seen.shows(screen, NAME));
        Shown.text(screen, "1990年05月08日");
        Shown.text(screen, main.getString(R.string.lingji_home_tab_bazi));
        Shown.text(screen, main.getString(R.string.lingji_home_tab_yunshi));
        assertEquals(1, Seen.texts(screen).stream().filter(t -> "搜索".contentEquals(t.getText())).count()); // the home's own search bar only
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.vRvUtil)) != null && ((RecyclerView) main.findViewById(R.id.vRvUtil)).getChildCount() > 0);

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the start itself opened
        }
        Shown.tap((View) Shown.text(screen, "每日黄历").getParent());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), opened.getComponent().getClassName());
    }
}
