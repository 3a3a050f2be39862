/*
 * Seeds the altar database with one god and the user's enshrined record of it, then opens the
 * hearts activity for that id. It checks the single-god hearts text and the god's entry in the
 * all-gods tab, and a second test opens an id that has no record. QifuDaoUtil.getDaoMaster runs
 * before any save, and both tests call it before the activity reads the database.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import qifu.Screens;

/** The hearts screen of one altar god: its own wish hearts, and every altar god's in the other tab. */
@RunWith(RobolectricTestRunner.class)
public class GodHeartsActivityTest {

    @Test
    public void showsTheGodsHeartsInBothTabs() {
        Context context = RuntimeEnvironment.getApplication();
        QifuDaoUtil.getDaoMaster(context);
        // The god and the user's record share id 4717, so the activity given that id finds both
        // the god's name and the user's hearts.
        QifuDaoUtil.saveGodList(Collections.singletonList(new God(4717, "普贤菩萨", "佛教", "", "", "", 1, 1)));
        UserGod userGod = new UserGod();
        userGod.setId(4717L);
        userGod.setGodid(4717);
        userGod.setHearts(25);
        QifuDaoUtil.saveUserGod(userGod);

        GodHeartsActivity page = Robolectric.buildActivity(GodHeartsActivity.class,
                new Intent(context, GodHeartsActivity.class).putExtra("id", 4717L)).setup().get();
        assertEquals("心愿值：25", Screens.seen((TextView) page.findViewById(R.id.qifu_god_heart_tv)).getText().toString());
        // Index 1 of the titles array is the all-gods tab's label; tapping the text's parent
        // reaches the clickable tab view rather than the label alone.
        String allTab = page.getResources().getStringArray(R.array.qifu_hearts_titile)[1];
        Screens.tap((View) Screens.text(page.tabLayout, allTab).getParent());
        Screens.frames(page.getWindow().getDecorView(), 1000);
        ListView all = Screens.seen((ListView) page.findViewById(R.id.qifu_god_listview));
        // Each list row joins the god's name and its hearts count in a single text.
        assertEquals("普贤菩萨 心愿值 25", Screens.text(all, "普贤菩萨").getText().toString());
    }

    @Test
    public void aGodNotOnTheAltarClosesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        QifuDaoUtil.getDaoMaster(context);
        // No record was saved for 94718, so the activity finishes itself on creation and shows the
        // not-found toast.
        GodHeartsActivity page = Robolectric.buildActivity(GodHeartsActivity.class,
                new Intent(context, GodHeartsActivity.class).putExtra("id", 94718L)).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(context.getString(R.string.qifu_god_heart_null), ShadowToast.getTextOfLatestToast());
    }
}
