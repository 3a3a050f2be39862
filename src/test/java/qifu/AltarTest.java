package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * The altar (祈福台) opens from its action; inviting a deity opens the god list with its Taoist and
 * Buddhist tabs, and the invited deity is kept in the altar's local database.
 */
@RunWith(RobolectricTestRunner.class)
public class AltarTest {

    @Test
    public void altarOpensTheGodListAndKeepsTheInvitedDeity() throws Exception {
        // What the launcher does before the main screen: the online parameters' app id.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Intent intent = Screens.open(ActionConstants.ACTION_QIFUTAI, "");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity altar = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screens.settle(500);

        altar.onGreatImmortalClick(null);
        Intent list = Screens.next(altar, GodListActivity.class);
        assertNotNull(list);
        GodListActivity gods = Robolectric.buildActivity(GodListActivity.class, list).setup().get();
        Screens.settle(300);
        ViewPager pager = gods.findViewById(R.id.lingji_tab_common_viewpager);
        assertEquals(2, pager.getAdapter().getCount());

        gods.saveNewUserGod(77L, 3, 12);
        assertEquals(3, (int) QifuDaoUtil.queryUserGodById(77L).getGodid());
        assertEquals(12, (int) QifuDaoUtil.queryUserGodById(77L).getWishid());
    }
}
