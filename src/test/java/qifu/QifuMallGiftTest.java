/*
 * Sets up a user who holds one of package 155 and has deity 37 enshrined. It opens the altar and
 * waits until the altar has loaded offering 1001 into the local table. It then saves a type-8 gift
 * named "新年大礼包" (1037), taps the vase, and follows the flower dialog's head entry to
 * QifuMallGiftActivity. Tapping the first New Year pack brings up the coin tips dialog, and its
 * confirm button must start UserScoreActivity.
 */
package qifu;

import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.corelibrary.activity.UserScoreActivity;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallGiftActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongPingDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/**
 * The big gift packs (大礼包) from the altar's flower list: a pack costs coins, and a user without
 * them is offered the coin top-up, which opens the coin page.
 */
@RunWith(RobolectricTestRunner.class)
public class QifuMallGiftTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void giftPackWithoutCoinsLeadsToTheTopUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003737");
        QifuDaoUtil.getDaoMaster(context);
        new GodViewModel().saveWishRecord(37L, 3, 0);
        UserGongPing held = new UserGongPing();
        held.setOfferid(155);
        held.setNums(1);
        QifuDaoUtil.saveUserGongPing(held);
        MmkvStore.INSTANCE.saveData("kv_qifutai_first_guide", false); // a user who went through the altar's guide
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        Screens.settle(300);
        // The reward dialog is tapped only after this wait, so rewardDialog is expected to exist
        // by then.
        waitFor(() -> QifuDaoUtil.queryGongPingById(1001) != null); // the offerings the altar loads
        Screens.tap(altar.rewardDialog.findViewById(R.id.qifu_close_reward)); // the day's reward dialog, closed as a user does
        // The flower list heads with the New Year gift while the user holds a New Year package (155).
        GongPing gift = new GongPing();
        // Only the id, offer id, type and name are set; every other field keeps its default.
        gift.setId(1037);
        gift.setOfferid(1037);
        gift.setType(8);
        gift.setName("新年大礼包");
        QifuDaoUtil.saveGongPingList(Collections.singletonList(gift));
        // The altar's vase: the flower list (QiFuTaiFragment.showGiftDialog), then its gift entry.
        Screens.tap(Screens.seen(altar.getWindow().getDecorView(), R.id.qifu_vase1));
        // The cast ties the vase tap to a GongPingDialog; headEntry is that dialog's head row.
        GongPingDialog flowers = (GongPingDialog) ShadowDialog.getLatestDialog();
        Screens.tap(flowers.headEntry);
        // Screens.next skips intents for other classes and returns null if none targets the gift
        // page, which assertNotNull then reports.
        Intent gifts = Screens.next(altar, QifuMallGiftActivity.class);
        assertNotNull(gifts);
        // The page is built from the recorded intent so that its extras reach the activity, since
        // Robolectric does not launch it.
        QifuMallGiftActivity page = Robolectric.buildActivity(QifuMallGiftActivity.class, gifts).setup().get();
        Screens.settle(300);

        Screens.tap(page.findViewById(R.id.lingji_qifutai_newyear_1));
        // Unlike the shop test, there is no polling: the tips dialog must already be the latest
        // dialog right after the pack tap.
        Dialog tips = ShadowDialog.getLatestDialog();
        Screens.tap(tips.findViewById(R.id.qifutai_score_confirmBtn));
        // The search starts from page, but Screens.next also looks at starts made through the
        // application context.
        assertNotNull(Screens.next(page, UserScoreActivity.class));
        LoginManager2.getMsgHandler().quit(context);
    }
}
