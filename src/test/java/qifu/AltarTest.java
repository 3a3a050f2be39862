/*
 * Follows a signed-in user's first altar visit. The test opens MainActivity through the altar
 * action and clicks 下一步 on each of the four guide steps. It then checks that the lamp's
 * ShapeFlowView holds an entity and clicks the first seat, which must start GodListActivity with
 * the 道教 and 佛教 tabs and its pager visible. Last, it saves a user god through saveNewUserGod and
 * reads it back by id from QifuDaoUtil. Screens supplies the opening, settling and navigation
 * helpers, and GodIntroduceTest supplies login.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.liba_md.view.ShapeFlowView;
import oms.mmc.lingji.plug.R;
import start.Seen;

/**
 * The altar (祈福台) opens from its action for a signed-in new user with its four-step guide, then
 * shows its lamp's flowing light (art decoded as bitmaps, so native graphics); the empty seat opens
 * the god list with its Taoist and Buddhist tabs, and the invited deity is kept in the altar's local
 * database.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AltarTest {

    @Test
    public void newUserStepsThroughTheGuideAndInvitesADeityFromTheEmptySeat() throws Exception {
        // What the launcher does before the main screen: the online parameters' app id.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900003030");
        Intent intent = Screens.open(ActionConstants.ACTION_QIFUTAI, "");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity altar = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.settle(500);

        // A first visit: the four-step guide, each step left by its 下一步.
        Dialog guide = ShadowDialog.getLatestDialog();
        // Each of the four steps must offer its own 下一步. The assert message names the step that
        // lacked one, and after the fourth click the guide must be closed.
        for (int step = 0; step < 4; step++) {
            TextView next = Seen.find(guide.getWindow().getDecorView(), "下一步");
            assertNotNull("guide step " + step, next);
            next.performClick();
            // Settling lets the next step replace the previous one before the next search.
            Screens.settle(300);
        }
        assertFalse(guide.isShowing());

        // The altar: its lamp's light flows (the dots decoded from their art) and the empty seat
        // opens the god list with its Taoist and Buddhist tabs.
        Screens.settle(500);
        View root = altar.getWindow().getDecorView();
        ShapeFlowView flow = root.findViewById(R.id.qifu_mingdeng_item_flow);
        // hasEntity depends on the dots decoded from their art, which needs the native graphics
        // mode set on the class.
        assertTrue(Seen.seen(flow) && flow.hasEntity());
        View seat = root.findViewById(R.id.qifu_daxian1);
        assertTrue(Seen.seen(seat));
        seat.performClick();
        // The result is asserted non-null next, so a seat click that started no god list fails
        // here.
        Intent godList = Screens.next(altar, GodListActivity.class);
        assertNotNull(godList);
        GodListActivity gods = Robolectric.buildActivity(GodListActivity.class, godList).setup().get();
        Screens.settle(300);
        View list = gods.getWindow().getDecorView();
        assertTrue(Seen.shows(list, "道教") && Seen.shows(list, "佛教"));
        assertTrue(Seen.seen(list.findViewById(R.id.lingji_tab_common_viewpager)));

        // The arguments 77, 3 and 12 come back below as the row's key, god id and wish id, read by
        // key 77 through QifuDaoUtil.
        gods.saveNewUserGod(77L, 3, 12);
        assertEquals(3, (int) QifuDaoUtil.queryUserGodById(77L).getGodid());
        assertEquals(12, (int) QifuDaoUtil.queryUserGodById(77L).getWishid());
    }
}
