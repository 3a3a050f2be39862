/*
 * Opens the altar with one deity enshrined and checks that the deity's card leads to its ranking.
 * It signs in, sets the online-parameter app id, stores deity 52 and saves a wish record for it.
 * It then opens MainActivity, steps through the first-visit guide and dismisses the dialog that
 * follows. Finally it taps the deity's slot, then 供奉排行 on the card, and expects
 * OneFoRankingActivity to be started.
 */
package qifu;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.gongdebang.rankonefo.OneFoRankingActivity;
import oms.mmc.lingji.plug.R;

/** The enshrined deity's card on the altar says 供奉排行 on the button that opens the deity's ranking. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GodRankEntryTest {

    @Test
    public void deityCardOpensItsRanking() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900005252");
        // The app id is set before MainActivity is built, as NewYearXiangTest also does.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        QifuDaoUtil.getDaoMaster(context);
        QifuDaoUtil.saveGodList(Collections.singletonList(new God(52, "观音菩萨", "佛教", "", "观音菩萨，大慈大悲。", "", 1, 1)));
        // The wish record for deity 52 is what gives the altar an enshrined deity to put in its
        // slot.
        new GodViewModel().saveWishRecord(52L, 52, 0);

        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        // Settles 500 ms so the guide dialog is up before it is searched.
        Screens.settle(500);
        // A first visit: the guide's steps, each left by its 下一步.
        for (int step = 0; step < 4 && start.Seen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一步") != null; step++) {
            start.Seen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一步").performClick();
            Screens.settle(300);
        }
        // cancel() closes the dialog as back does, without choosing anything in it.
        ShadowDialog.getLatestDialog().cancel(); // the talisman offer that follows, closed with back
        Screens.tap(Screens.seen(altar.getWindow().getDecorView(), R.id.qifu_daxian1));
        Dialog card = ShadowDialog.getLatestDialog();
        // The card is the newest dialog after the tap, and its button is found by its text.
        TextView rank = Screens.text(card.getWindow().getDecorView(), "供奉排行");
        Screens.tap(rank);
        assertNotNull(Screens.next(altar, OneFoRankingActivity.class));
        LoginManager2.getMsgHandler().quit(context);
    }
}
