/*
 * Calls two RouteNavigator entries from a plain activity and reads the recorded intents, checking
 * the class each one resolves to. The altar route must also carry its action type as an int extra
 * under ACTIONTYPE, here INCENSE.
 */
package app.router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.gongdebang.rankuser.RankingActivity;

/** ARouter paths reach their @Route screens through the route table registered at the start. */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigatorTest {

    @Test
    public void altarAndRankingPathsOpenTheirScreens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        RouteNavigator.gotoQiFuTai(from, RouteNavigator.INCENSE, null);
        Intent altar = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), altar.getComponent().getClassName());
        // The default 0 is returned only when the extra is absent.
        assertEquals(RouteNavigator.INCENSE, altar.getIntExtra(RouteNavigator.ACTIONTYPE, 0));

        RouteNavigator.sfd_launchRanking(from);
        assertEquals(RankingActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
