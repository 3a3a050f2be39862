package qifu;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.activity.UserScoreActivity;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallGiftActivity;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongPingDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * The big gift packs (大礼包) from the altar's flower list: a pack costs coins, and a user without
 * them is offered the coin top-up, which opens the coin page.
 */
@RunWith(RobolectricTestRunner.class)
public class QifuMallGiftTest {

    @Test
    public void giftPackWithoutCoinsLeadsToTheTopUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900003737");
        QifuDaoUtil.getDaoMaster(context);
        new GodViewModel().saveWishRecord(37L, 3, 0);
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        Screens.settle(300);
        // What the altar's vase does (QiFuTaiFragment.showGiftDialog): the flower list, then its gift entry.
        GongPingDialog flowers = new GongPingDialog(altar, R.style.qifu_xian_dialog);
        flowers.setData(new Integer[][]{}, 1, QifuDaoUtil.queryUserGodById(37L));
        flowers.initData();
        flowers.show();
        flowers.headEntry.performClick();
        Intent gifts = Screens.next(altar, QifuMallGiftActivity.class);
        assertNotNull(gifts);
        QifuMallGiftActivity page = Robolectric.buildActivity(QifuMallGiftActivity.class, gifts).setup().get();
        Screens.settle(300);

        page.findViewById(R.id.lingji_qifutai_newyear_1).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertNotNull(tips.findViewById(R.id.qifutai_score_confirmBtn));
        tips.findViewById(R.id.qifutai_score_confirmBtn).performClick();
        assertNotNull(Screens.next(page, UserScoreActivity.class));
        LoginManager2.getMsgHandler().quit(context);
    }
}
