/*
 * Opens the altar with data "103###1", which must make it start QifuMallActivity; the test builds
 * that page and taps the first offering shown. The confirm button must read the exchange text with
 * a price of 10 coins. After the tap, the test polls up to ten seconds for a dialog holding
 * qifutai_score_confirmBtn and confirms it. UserScoreActivity must then start, and the user's
 * stock of offering 1001 must stay at zero.
 */
package qifu;

import static login.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.UserScoreActivity;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallActivity;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/**
 * The altar's shop (供品商城), opened by the altar's jump to the shop: exchanging an offering for
 * coins the user does not have offers the coin top-up, which opens the coin page.
 */
@RunWith(RobolectricTestRunner.class)
public class QifuMallTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void offeringWithoutCoinsLeadsToTheTopUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900006363");
        QifuDaoUtil.getDaoMaster(context);

        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "103###1")).setup().get();
        // The shop intent is looked for only after the altar's offerings are in the local table.
        waitFor(() -> QifuDaoUtil.queryGongPingById(1001) != null); // the offerings the altar loads
        Intent shop = Screens.next(altar, QifuMallActivity.class);
        assertNotNull(shop);
        QifuMallActivity mall = Robolectric.buildActivity(QifuMallActivity.class, shop).setup().get();
        Screens.settle(500);

        // The search is limited to the shop's list, and the first visible match is taken, so the
        // tap lands on the first item a user sees.
        Screens.tap(Screens.seen(mall.findViewById(R.id.lingji_qifutai_gongping_listview), R.id.lingji_qifutai_gongping_iv1));
        Button exchange = ShadowDialog.getLatestDialog().findViewById(R.id.lingji_qifutai_gongping_confirmBtn);
        // The label is put together around the price: for 10 it reads the exchange text, then
        // "(10", then the score unit, then ")".
        assertEquals(mall.getString(R.string.qifu_qingxian_duihuan_text) + "(10"
                + mall.getString(R.string.qifu_gongping_score) + ")", Screens.seen(exchange).getText().toString());
        Screens.tap(exchange);
        Dialog tips = null;
        long end = System.currentTimeMillis() + 10000;
        // A dialog counts only once it holds the score confirm button, because until the tips
        // appear the latest dialog is still the exchange detail; each round settles 100 ms.
        while (tips == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
            Dialog latest = ShadowDialog.getLatestDialog();
            tips = latest.findViewById(R.id.qifutai_score_confirmBtn) != null ? latest : null;
        }
        assertNotNull(tips);
        Screens.tap(tips.findViewById(R.id.qifutai_score_confirmBtn));
        assertNotNull(Screens.next(mall, UserScoreActivity.class));
        // The stock row may not exist at all, so a missing row counts as zero; the check holds
        // whether the row is absent or has nums 0.
        assertEquals(0, QifuDaoUtil.queryUserGongPingById(1001) == null ? 0 : QifuDaoUtil.queryUserGongPingById(1001).getNums());
        LoginManager2.getMsgHandler().quit(context);
    }
}
