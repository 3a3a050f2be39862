/*
 * Checks the path of a wish: an enshrined deity saved straight into the altar's DAO,
 * MyWishActivity opened through QifuActivityLauncher, then MakeWishActivity, where the two fields
 * are filled and the confirmation dialog is accepted. The test then polls the DAO until the saved
 * UserGod's wish id leaves 0. That id must equal the id of the Wish stored for the same user god,
 * with content and name matching after conversion. WishProgressActivity for the same user god must
 * then show the total and continue days saved at the start.
 */
package qifu;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import almanac.ChineseConverter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.fortunetelling.pray.qifutai.activity.MakeWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.Wish;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * A wish made to an enshrined deity from "my wishes" goes to the backend, is kept in the altar's
 * database with the backend's wish id, and the deity's progress page then shows its days.
 */
@RunWith(RobolectricTestRunner.class)
public class WishTest {

    @Test
    public void wishIsSentKeptAndItsProgressShown() throws Exception {
        // User god 5 with god id 3 is the pair gotoMakeWish is called with below, so the wish
        // attaches to this record.
        UserGod enshrined = new UserGod();
        enshrined.setId(5L);
        enshrined.setGodid(3);
        // A wish id of 0 is the value the polling loop waits to see replaced by the backend's id.
        enshrined.setWishid(0);
        enshrined.setIs_init(1);
        // Creation time is in seconds, not milliseconds.
        enshrined.setCreate_time(System.currentTimeMillis() / 1000);
        // The continue days 2 and total days 4 are read back on the progress page: total "4" and
        // last "2".
        enshrined.setContinue_days(2);
        enshrined.setTotal_days(4);
        enshrined.setHearts(9);
        QifuDaoUtil.saveUserGod(enshrined);

        // The first MyWishActivity only gives the launcher a context. The second is built from the
        // intent the launcher started, so it carries the extras that launchMyWishActivity puts.
        MyWishActivity myWish = Robolectric.buildActivity(MyWishActivity.class).setup().get();
        QifuActivityLauncher.launchMyWishActivity(myWish, 5L, 1);
        Intent mine = Screens.next(myWish, MyWishActivity.class);
        myWish = Robolectric.buildActivity(MyWishActivity.class, mine).setup().get();
        Screens.settle(300);
        myWish.gotoMakeWish(3, 5L);
        Intent make = Screens.next(myWish, MakeWishActivity.class);
        MakeWishActivity wish = Robolectric.buildActivity(MakeWishActivity.class, make).setup().get();

        // Screens.seen is called on each field before its text is set, so the test cannot type
        // into a field a user could not see.
        Screens.seen((EditText) wish.findViewById(R.id.xuyuan_content_edittext)).setText("愿考试顺利");
        Screens.seen((EditText) wish.findViewById(R.id.qifu_addwish_et)).setText("小明");
        Screens.tap(Screens.text(wish.getWindow().getDecorView(), wish.getString(R.string.qifu_xuyuan_text10)));
        // The latest dialog is taken as the confirmation the submit tap raised.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(confirm.findViewById(R.id.xuyuan_confirm_button));
        // 15-second wall-clock deadline. The loop ends early once the user god's wish id is no
        // longer 0. If it never changes, wishId stays 0 and the id comparison fails.
        long end = System.currentTimeMillis() + 15000;
        while (QifuDaoUtil.queryUserGodById(5L).getWishid() == 0 && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        int wishId = QifuDaoUtil.queryUserGodById(5L).getWishid();
        // get(0) takes the first wish stored under user god 5; this test stores only one.
        Wish kept = QifuDaoUtil.queryAllWishBykey(5L).get(0);
        // The int wish id on the user god must equal the stored Wish's id, widened to long for the
        // comparison.
        assertEquals(wishId, (long) kept.getId());
        // Stored in the script the app converts to where it runs (which other tests may leave set).
        ChineseConverter script = new ChineseConverter();
        // Both sides go through simpleToCompl, so the check passes whichever script the content
        // was stored in.
        assertEquals(script.simpleToCompl("愿考试顺利"), script.simpleToCompl(kept.getContent()));
        assertEquals(script.simpleToCompl("小明"), script.simpleToCompl(kept.getUserName()));

        // The progress page is opened directly with the "usergodId" extra, not by navigating from
        // the wish screens.
        Intent progress = new Intent(myWish, WishProgressActivity.class).putExtra("usergodId", 5L);
        WishProgressActivity page = Robolectric.buildActivity(WishProgressActivity.class, progress).setup().get();
        Screens.settle(300);
        assertEquals("4", Screens.seen((TextView) page.findViewById(R.id.qifu_days_total)).getText().toString());
        assertEquals("2", Screens.seen((TextView) page.findViewById(R.id.qifu_days_last)).getText().toString());
    }
}
