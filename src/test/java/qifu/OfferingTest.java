package qifu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dialog.GongPingDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * Offering fruit (供品) on the altar: an offering from stock goes to the backend, is set before the
 * deity and taken from stock; a second fruit the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferingTest {

    @Test
    public void fruitFromStockIsOfferedOnceADay() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900005252");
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
        stock.setNums(2);
        QifuDaoUtil.saveUserGongPing(stock);
        new GodViewModel().saveWishRecord(52L, 3, 0);

        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        Screens.settle(300);
        // What the altar's fruit button does (QiFuTaiFragment.showGiftDialog).
        GongPingDialog fruit = new GongPingDialog(altar, R.style.qifu_xian_dialog);
        fruit.setData(new Integer[][]{{1021}}, 2, QifuDaoUtil.queryUserGodById(52L));
        fruit.initData();
        int[] updated = new int[1];
        fruit.setUpdateCallBack((type, id) -> updated[0] = id);
        fruit.show();

        View row = fruit.listView.getAdapter().getView(0, null, fruit.listView);
        row.findViewById(R.id.lingji_qifutai_gongping_iv1).performClick();
        Button offer = fruit.detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn);
        assertEquals(altar.getString(R.string.qifu_qingxian_confirm_text), offer.getText().toString());
        offer.performClick();
        long end = System.currentTimeMillis() + 10000;
        while (updated[0] == 0 && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertEquals(1021, updated[0]);
        assertEquals(1021, (int) QifuDaoUtil.queryUserGodById(52L).getFriutId());
        assertEquals(1, (int) QifuDaoUtil.queryUserGongPingById(1021).getNums());

        fruit.showGongPingDetail(1021);
        fruit.detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn).performClick();
        assertEquals(altar.getString(R.string.qifu_guide_text5), ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) QifuDaoUtil.queryUserGongPingById(1021).getNums());
        LoginManager2.getMsgHandler().quit(context);
    }
}
