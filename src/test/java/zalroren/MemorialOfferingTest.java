/*
 * Two tests of the memorial hall's offerings. The first seeds the hall's local database with one
 * offering set and logs in a test account. It then walks from the hall's offering button to the
 * set list, the set's exchange dialog and the tips dialog, and finally looks through the started
 * activities for the top-up screen. The second feeds backend-shaped JSON straight to the parser.
 */
package zalroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.fortune.pay.Settings2;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.corelibrary.activity.UserScoreActivity;
import oms.mmc.fortunetelling.jibai.activity.zalroren_gongping.ZalroRenGarleTecActivity;
import oms.mmc.fortunetelling.jibai.activity.zalroren_mianhuai.ZalroRenMianHuaiActivity;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.lingji.plug.R;
import qifu.GodIntroduceTest;
import qifu.Screens;
import zalroren.db.ZalroRenDataManager;

/**
 * The memorial hall (缅怀堂) of a remembered person: its offering button lists the offering sets;
 * a set the user has none of is offered for coins, and without the coins the top-up opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MemorialOfferingTest {

    @Test
    public void offeringSetWithoutCoinsLeadsToTheTopUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Settings and the login are prepared before the hall's data manager is opened.
        Settings2.init(context);
        GodIntroduceTest.login(context, "13900002828");
        // The DAO master is opened before getInstance() is used, in the same order as
        // MissPersonTest's start-up steps.
        ZalroRenDataManager.getDaoMaster(context);
        // Clearing the stored sets first leaves only the inserted one, which the later check for
        // an adapter count of 1 depends on.
        ZalroRenDataManager.getInstance().deleteAllGarleTec();
        ZalroRenDataManager.getInstance().insertGarleTec(
                new JiBaiTaoCan(null, 2828, "清明套餐", "", 30, 1, 1, "鲜花、香烛", "[]"));

        // What the hall's list does for a tapped person (MissPersonFragment.onMianHuaiClick).
        Intent intent = new Intent(context, ZalroRenMianHuaiActivity.class).putExtra("wish_name", "李明").putExtra("missid", 28);
        ZalroRenMianHuaiActivity hall = Robolectric.buildActivity(ZalroRenMianHuaiActivity.class, intent).setup().get();
        Screens.tap(hall.findViewById(R.id.zalroren_mianhuai_gongping));
        Intent offering = shadowOf(hall).getNextStartedActivity();
        assertEquals(ZalroRenGarleTecActivity.class.getName(), offering.getComponent().getClassName());
        // The hall passes its missid on to the offering screen unchanged: 28 in and 28 out.
        assertEquals(28, offering.getIntExtra("missid", 0));
        ZalroRenGarleTecActivity sets = Robolectric.buildActivity(ZalroRenGarleTecActivity.class, offering).setup().get();
        // Idling the main looper lets the set list finish its queued loading before the adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = sets.findViewById(R.id.zalroren_gongping_listview);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the image in the only row opens the set's detail dialog.
        Screens.tap(Screens.seen(list, R.id.zalroren_garletec_iv1));
        Button exchange = ShadowDialog.getLatestDialog().findViewById(R.id.zalroren_garletec_detail_confirm);
        // The label is built as exchange text + "(30" + points unit + ")". Here 30 is the price
        // stored with the inserted set.
        assertEquals(sets.getString(R.string.zalroren_garletec_duihuan) + "(30"
                + sets.getString(R.string.zalroren_garletec_item_score) + ")", Screens.seen(exchange).getText().toString());
        Screens.tap(exchange);
        // With too few coins, the exchange tap brings up the tips dialog, and its confirm button
        // leads to the top-up.
        Dialog tips = ShadowDialog.getLatestDialog();
        Screens.tap(tips.findViewById(R.id.qifutai_score_confirmBtn));
        Intent topUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may be started from the application first, so started intents are
        // skipped until the top-up screen appears or none are left.
        while (topUp != null && !UserScoreActivity.class.getName().equals(topUp.getComponent().getClassName())) {
            topUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(topUp);
        // The test ends by having the login manager's message handler quit for this context.
        LoginManager2.getMsgHandler().quit(context);
    }

    @Test
    public void setsAfterOneWithoutItemsAreKept() {
        // The offering sets as the backend sends them: the first lists no items ("data").
        List<JiBaiTaoCan> sets = JsonUtil.getInstance().jsonGarleTecToList(
                "[{\"packageid\":1,\"packagename\":\"素斋\",\"price\":10},"
                        + "{\"packageid\":2,\"packagename\":\"清明套餐\",\"price\":30,\"data\":[]}]");
        // Both entries are parsed even though the first has no "data" key, and the second keeps
        // its own name.
        assertEquals(2, sets.size());
        assertEquals("清明套餐", sets.get(1).getPackagename());
    }
}
