/*
 * Checks two paths of the talisman feature for a user who owns no talisman. The first opens the
 * detail screen for talisman 13 and taps the status image until a PayActivity start is recorded.
 * The second starts at HomeActivity, opens the user's talisman list and follows its empty-state
 * button back to HomeActivity. Both rely on the Screens helpers to settle the looper and to read
 * the next started intent.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortune.FyDalroZaActivity;
import oms.mmc.fortune.HomeActivity;
import oms.mmc.fu.mylingfu.MyDalroZaActivity;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/** Talisman 13 opens as type 2, index 2; asking for it (not yet owned) goes to the checkout. */
@RunWith(RobolectricTestRunner.class)
public class DalroZaDetailTest {

    @After
    public void takeTheAnswers() throws Exception {
        // Runs after each test, so StandInCalls answers still pending are awaited before the next
        // test starts.
        StandInCalls.awaitAnswers();
    }

    @Test
    public void askingForATalismanOpensTheCheckout() throws Exception {
        // Earlier tests may leave endless nineoldandroids animations running, and the page takes taps only
        // once its own have run: clear them, as a fresh start would.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900002727");

        Intent intent = Screens.open(ActionConstants.ACTION_DADEFUYUN, "13");
        assertEquals(FyDalroZaActivity.class.getName(), intent.getComponent().getClassName());
        // Both extras default to 0, so a missing extra fails these checks instead of passing.
        assertEquals(2, intent.getIntExtra("ext_data", 0));
        assertEquals(2, intent.getIntExtra("ext_data_1", 0));
        FyDalroZaActivity detail = Robolectric.buildActivity(FyDalroZaActivity.class, intent).setup().get();
        // Polls up to 50 rounds of 100 ms for the status image. The extra 1500 ms settle that
        // follows lets the page's own animations run, since it takes taps only after that.
        for (int i = 0; i < 50 && detail.findViewById(R.id.fy_fu_operation_item_bottom_status_image) == null; i++) {
            Screens.settle(100);
        }
        Screens.settle(1500);

        Screens.tap(detail.findViewById(R.id.fy_fu_operation_item_bottom_status_image));
        Screens.settle(300);
        // assertNotNull fails when no PayActivity start was recorded from the detail screen.
        assertNotNull(Screens.next(detail, PayActivity.class));
    }

    @Test
    public void withNoTalismanMyTalismansLeadsToTheChoice() throws Exception {
        // With an empty second argument, the action builds an intent that HomeActivity is started
        // with, not an intent for a single talisman.
        Intent intent = Screens.open(ActionConstants.ACTION_DADEFUYUN, "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Screens.tap(home.findViewById(R.id.fy_home_my_dalroza));
        Intent mine = Screens.next(home, MyDalroZaActivity.class);
        assertNotNull(mine);
        MyDalroZaActivity list = Robolectric.buildActivity(MyDalroZaActivity.class, mine).setup().get();
        Screens.settle(300);

        Screens.tap(list.findViewById(R.id.fy_my_dalroza_non_qing));
        // The choice is a HomeActivity start with ext_data 5. The list screen finishes itself as
        // it leaves.
        assertEquals(5, Screens.next(list, HomeActivity.class).getIntExtra("ext_data", 0));
        assertTrue(list.isFinishing());
    }
}
