/*
 * Exercises the altar's package screen under Robolectric. Each test logs in a user and saves one
 * deity record through GodViewModel.saveWishRecord after the DAO master is obtained. The first
 * test reaches GarleTecActivity from the altar, waits for two packages, taps the New Year incense
 * and its buy label, and follows the intent to PayActivity, checking the PayParams subject and the
 * order id prefix. The second offers incense 179 through the fragment and expects RESULT_OK and
 * the stored deity to hold it. The third destroys the activity while a buy is pending.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvavan.pay.model.PayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.god.viewmodel.GodViewModel;
import app.login.facade.LoginManager2;
import app.mywish.QiFuGarleTecFragment;
import oms.mmc.fortunetelling.baselibrary.bean.GarleTecBean;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.NewYearXiangActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan.GarleTecActivity;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import ui.gift.GiftPopup;

/**
 * The altar's packages (供奉道具) of an enshrined deity list what the backend sells; the New Year
 * incense opens its page, and buying it makes an order that goes to the checkout, unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NewYearXiangTest {

    @Test
    public void incensePackageGoesToTheCheckout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900008585");
        // The DAO master is obtained before the record for deity 8 is saved.
        QifuDaoUtil.getDaoMaster(context);
        new GodViewModel().saveWishRecord(85L, 8, 0);

        // The app id is set before the altar is built, as ZiweiYearMonthAnalyseTest also does.
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        MainActivity altar = Robolectric.buildActivity(MainActivity.class,
                Screens.open(ActionConstants.ACTION_QIFUTAI, "")).setup().get();
        // Opens the package list for deity 8, the id saved above.
        altar.launchGarleTec(8);
        GarleTecActivity packages = Robolectric.buildActivity(GarleTecActivity.class,
                Screens.next(altar, GarleTecActivity.class)).setup().get();
        RecyclerView list = packages.findViewById(R.id.qifutai_garletec_list_rv);
        // Polls for up to 10 seconds, settling 100 ms per pass, until the adapter has at least two
        // items. The exact count is then asserted to be 2.
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2) && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // The matched text must be the item's title view. The tap goes to the ly_item container of
        // the row that holds it.
        TextView incense = Screens.text(list, "新年香");
        assertEquals(R.id.qifutai_garletec_list_item_title_tv, incense.getId());
        Screens.tap(list.findContainingItemView(incense).findViewById(R.id.ly_item));

        NewYearXiangActivity page = Robolectric.buildActivity(NewYearXiangActivity.class,
                Screens.next(packages, NewYearXiangActivity.class)).setup().get();
        // The buy label shows the price together with its action text, and it must be the buy view
        // itself before it is tapped.
        TextView buy = Screens.text(page.getWindow().getDecorView(), "¥6.00马上请购");
        assertEquals(R.id.qifutai_new_year_xiang_buy_tv, buy.getId());
        Screens.tap(buy);
        // Polls for up to 10 seconds. The loop ends as soon as Screens.next gives a non-null
        // PayActivity intent.
        Intent checkout = null;
        end = System.currentTimeMillis() + 10000;
        while (checkout == null && System.currentTimeMillis() < end) {
            Screens.settle(100);
            checkout = Screens.next(page, PayActivity.class);
        }
        assertNotNull(checkout);
        // The pay parameters travel in the com_velviria_pay_intent_params extra. The page's
        // uniqueId must start with xiang179-, and 179 is the same id the next test offers as an
        // incense.
        PayParams params = (PayParams) checkout.getSerializableExtra("com_velviria_pay_intent_params");
        assertEquals("新年香", params.getSubject());
        assertTrue(page.uniqueId.startsWith("xiang179-"));
        LoginManager2.getMsgHandler().quit(context);
    }

    @Test
    public void incenseMissingFromTheOfferingTableIsStillSetBeforeTheDeity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900008686");
        QifuDaoUtil.getDaoMaster(context);
        new GodViewModel().saveWishRecord(86L, 9, 0);
        // Starts GarleTecActivity directly, with deity 9 in the GARLETEC_GODID extra.
        GarleTecActivity packages = Robolectric.buildActivity(GarleTecActivity.class, new Intent(context, GarleTecActivity.class)
                .putExtra(GarleTecActivity.GARLETEC_GODID, 9)).setup().get();
        QiFuGarleTecFragment fragment = (QiFuGarleTecFragment) packages.getSupportFragmentManager()
                .findFragmentById(R.id.qifutai_garletec_contentFrame);
        // An incense the user holds (我的道具), offered once flower and fruit are set.
        fragment.requestOffering(new Gson().fromJson("{\"info\":{\"id\":179,\"type\":3}}", GarleTecBean.ContentBean.class));
        // Polls for up to 10 seconds until the activity is finishing. The result code and the
        // stored deity record then show the offering went through.
        long end = System.currentTimeMillis() + 10000;
        while (!packages.isFinishing() && System.currentTimeMillis() < end) {
            Screens.settle(100);
        }
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(packages).getResultCode());
        // The deity record for id 9 must now carry xiangId 179.
        assertEquals(179, (int) QifuDaoUtil.queryUserGodByGodId(9).getXiangId());
        login.StandInCalls.awaitAnswers();
        LoginManager2.getMsgHandler().quit(context);
    }

    @Test
    public void aPackageBuyRefusedAfterTheUserLeftDoesNotCrash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900008787");
        QifuDaoUtil.getDaoMaster(context);
        new GodViewModel().saveWishRecord(87L, 10, 0);
        ActivityController<GarleTecActivity> packages = Robolectric.buildActivity(GarleTecActivity.class,
                new Intent(context, GarleTecActivity.class).putExtra(GarleTecActivity.GARLETEC_GODID, 10)).setup();
        QiFuGarleTecFragment fragment = (QiFuGarleTecFragment) packages.get().getSupportFragmentManager()
                .findFragmentById(R.id.qifutai_garletec_contentFrame);
        // Package 5 has a single option of 1 item at score 0, and the popup is built from those
        // options.
        GarleTecBean.ContentBean bean = new Gson().fromJson(
                "{\"info\":{\"id\":5,\"name\":\"礼包\",\"packages_nums\":[{\"nums\":1,\"score\":0}]}}", GarleTecBean.ContentBean.class);
        GiftPopup popup = new GiftPopup(packages.get(), "", "礼包", bean.getInfo().getPackages_nums());
        // The user backs out before the backend refuses the purchase (it sells no packages).
        fragment.buyMultiSelectGarleTec2(popup, bean, 0, 1);
        // The activity is torn down right after the buy call. The test passes if awaitAnswers and
        // a further settle finish without an exception.
        packages.pause().stop().destroy();
        login.StandInCalls.awaitAnswers();
        Screens.settle(100);
        LoginManager2.getMsgHandler().quit(context);
    }
}
