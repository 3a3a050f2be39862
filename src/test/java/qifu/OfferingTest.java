/*
 * Drives the altar end to end under Robolectric. It seeds the local tables with one fruit (offer
 * 1021) and a stock of two, enshrines deity 52 with flowers set today, opens the altar through the
 * module action, and offers the fruit from the plate dialog. The first offering must set the
 * deity's fruit id to 1021 and leave one in stock. A second try the same day must show the refusal
 * toast and leave the stock at one. The gift-pack entry must then start GarleTecActivity.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongPingDialog;
import oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan.GarleTecActivity;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/**
 * Offering fruit (供品) on the altar: an offering from stock goes to the backend, is set before the
 * deity and taken from stock; a second fruit the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferingTest {

    @After
    public void takeTheAnswers() throws Exception {
        // Runs after every test, so calls this test left in flight are answered before the next
        // test starts.
        StandInCalls.awaitAnswers();
    }

    @Test
    public void fruitFromStockIsOfferedOnceADay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900005252");
        // Called before any save, so the DAO layer is open for this context when the rows below
        // are written.
        QifuDaoUtil.getDaoMaster(context);
        GongPing apple = new GongPing();
        apple.setId(1021);
        apple.setOfferid(1021);
        apple.setType(2);
        apple.setSubclassification(1);
        apple.setName("苹果");
        apple.setDescription("鲜果一盘");
        apple.setNums(1);
        apple.setScore(10);
        QifuDaoUtil.saveGongPingList(Collections.singletonList(apple));
        UserGongPing stock = new UserGongPing();
        stock.setOfferid(1021);
        // A stock of two makes the count meaningful: a successful offering takes it to one, and
        // the refused second offering must leave it at one.
        stock.setNums(2);
        QifuDaoUtil.saveUserGongPing(stock);
        // Deities other tests kept in the altar's database would come first on the altar.
        QifuDaoUtil.deleteAllUserGod();
        // The deity row read back just below must exist after this call; otherwise
        // queryUserGodById returns nothing and setFlowerTime fails.
        new GodViewModel().saveWishRecord(52L, 3, 0);
        // Flowers were set before the deity today: the fruit plate takes an offering only then.
        UserGod deity = QifuDaoUtil.queryUserGodById(52L);
        // The flower time is kept in seconds, so milliseconds are divided by 1000; for example,
        // 1_000_123 ms becomes 1000.
        deity.setFlowerTime(System.currentTimeMillis() / 1000);
        QifuDaoUtil.saveUserGod(deity);

        MmkvStore.INSTANCE.saveData("kv_qifutai_first_guide", false); // a user who went through the altar's guide
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        // Gives the main looper and background work time to put up the reward dialog before
        // rewardDialog is used.
        Screens.settle(300);
        View screen = altar.getWindow().getDecorView();
        Screens.tap(altar.rewardDialog.findViewById(R.id.qifu_close_reward)); // the day's reward dialog, closed as a user does
        // The altar's fruit plate (QiFuTaiFragment.showGiftDialog).
        Screens.tap(Screens.seen(screen, R.id.qifu_plate));
        // The latest dialog is the one the plate tap just opened; the cast fails if something else
        // came up last.
        GongPingDialog fruit = (GongPingDialog) ShadowDialog.getLatestDialog();
        Screens.text(fruit.getWindow().getDecorView(), "供果"); // the plate's list is headed for fruit
        Screens.tap(Screens.seen(fruit.getWindow().getDecorView(), R.id.lingji_qifutai_gongping_iv1));
        Button offer = fruit.detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn);
        // The button must carry the offer label, unlike the shop's exchange label with a coin
        // price, so the fruit is offered from stock rather than bought.
        assertEquals(altar.getString(R.string.qifu_qingxian_confirm_text), Screens.seen(offer).getText().toString());
        Screens.tap(offer);
        // The offering completes asynchronously, so the test polls for up to ten seconds, settling
        // 100 ms per round; a timeout shows up as the assertion mismatch below.
        long end = System.currentTimeMillis() + 10000;
        // equals on a boxed 1021 is used because the fruit id can be null before any fruit is set,
        // and unboxing it would throw.
        while (!Integer.valueOf(1021).equals(QifuDaoUtil.queryUserGodById(52L).getFriutId()) && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertEquals(1021, (int) QifuDaoUtil.queryUserGodById(52L).getFriutId());
        assertEquals(1, (int) QifuDaoUtil.queryUserGongPingById(1021).getNums());

        // The plate's list again, for a second fruit the same day.
        Screens.tap(Screens.seen(screen, R.id.qifu_plate));
        // The second plate tap opens a new dialog, so fruit is reassigned; otherwise the taps
        // would go to the first dialog's views.
        fruit = (GongPingDialog) ShadowDialog.getLatestDialog();
        Screens.tap(Screens.seen(fruit.getWindow().getDecorView(), R.id.lingji_qifutai_gongping_iv1));
        Screens.tap(fruit.detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn));
        // The refusal is checked right after the tap, with no polling, and stock must still be
        // one.
        assertEquals(altar.getString(R.string.qifu_guide_text5), ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) QifuDaoUtil.queryUserGongPingById(1021).getNums());

        // Back on the altar, its gift-pack entry (礼包) shows and opens the packages.
        fruit.detailDialog.dismiss();
        fruit.dismiss();
        Screens.seen(Screens.text(screen.findViewById(R.id.qifu_newyear_entry), "礼包"));
        screen.findViewById(R.id.qifu_newyear_entry).performClick();
        assertNotNull(Screens.next(altar, GarleTecActivity.class));
        // The login handler keeps the signed-in user statically, so quitting here stops the next
        // test from starting as this user.
        LoginManager2.getMsgHandler().quit(context);
    }
}
