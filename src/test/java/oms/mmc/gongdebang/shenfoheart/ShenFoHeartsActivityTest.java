/*
 * Saves one enshrined god record directly through QifuDaoUtil, then opens the merit activity for
 * that god. It checks the merit text and the label of the prayer button. The record's update time
 * is the current time in seconds, which is what makes the screen show the day's prayer as done.
 */
package oms.mmc.gongdebang.shenfoheart;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import qifu.Screens;

/**
 * The merit screen of a god the user has enshrined and prayed to today: it shows the god's merit
 * and marks the day's prayer as done.
 */
@RunWith(RobolectricTestRunner.class)
public class ShenFoHeartsActivityTest {

    @Test
    public void showsTheMeritAndTodaysPrayerOfTheEnshrinedGod() {
        // What the application's start-up does before the altar's screens open.
        QifuDaoUtil.getDaoMaster(RuntimeEnvironment.getApplication());
        UserGod userGod = new UserGod();
        // The record id (31) and the god id (7) differ, and the intent passes only the god id
        // under pelranor_godid, so the record is found by god id.
        userGod.setId(31L);
        userGod.setGodid(7);
        userGod.setGod_fude(120L);
        userGod.setIs_complete(0);
        // The time is stored in seconds, hence the division by 1000; it lies within today, so the
        // button shows the already-prayed label.
        userGod.setUpdate_time(System.currentTimeMillis() / 1000L);
        QifuDaoUtil.saveUserGod(userGod);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShenFoHeartsActivity.class);
        intent.putExtra("pelranor_godid", 7);
        ShenFoHeartsActivity activity = Robolectric.buildActivity(ShenFoHeartsActivity.class, intent).setup().get();

        String meritTitle = activity.getString(R.string.fojing_heart_task_title);
        // The merit text is the title string followed by the stored fude value 120.
        assertEquals(meritTitle + "120", Screens.seen((TextView) activity.findViewById(R.id.qifu_god_heart_tv)).getText().toString());
        assertEquals(activity.getString(R.string.pelranor_had_prayed),
                Screens.seen((Button) activity.findViewById(R.id.qifu_gongfeng_btn)).getText().toString());
    }
}
