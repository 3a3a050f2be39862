/*
 * Drives a signed-in user from a paid talisman record to a signed talisman. It posts a purchase
 * for row 12 of the payment points through StandIn, asks LJUserManage to pull the user's records
 * so they become local orders, then opens the detail screen, fills the signing form's name and
 * birth time and confirms. The matching orders are kept in mine so that the @After method deletes
 * exactly those. The sign-in made here is undone there as well.
 */
package qifu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.DatePickerDialog;
import app.fortune.pay.FortunePayFragment;
import app.fu.track.AppPrefs;
import app.login.facade.LoginManager2;
import fortune.fu.DalroZaOrders;
import oms.mmc.fortune.FyDalroZaActivity;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fu.view.DalroZaLayout;
import oms.mmc.lingji.plug.R;
import login.StandInCalls;

/** An owned talisman (talisman 13, from the user's paid records) is signed: name and birth time picked in the DatePickerDialog are kept. */
@RunWith(RobolectricTestRunner.class)
public class DalroZaActivateTest {

    /**
     * Orders whose id matches the posted order, filled by the polling loop. turnIn deletes only
     * these, so an empty list removes nothing.
     */
    private final java.util.List<LingJiOrderData> mine = new java.util.ArrayList<>();

    /** The order store and the signed-in user outlive the test (statics): turn the talisman in and sign out. */
    @After
    public void turnIn() throws Exception {
        // Waits on StandInCalls before the deletes and the sign-out, so whatever it waits for
        // finishes while the user is still signed in.
        StandInCalls.awaitAnswers();
        DalroZaOrders.deleteOrdersFromDb(RuntimeEnvironment.getApplication(), mine);
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anOwnedTalismanIsSignedWithTheDatePicked() throws Exception {
        // Earlier tests leave endless nineoldandroids animations (the page takes taps only once its own have run)
        // and may leave the records fetch of a screen they left waiting: clear both, as a fresh start would.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // Nulling the static v3DaDeJob by reflection drops any records fetch left waiting, so the
        // getV3DaDe call below starts a fetch of its own.
        org.robolectric.util.ReflectionHelpers.setStaticField(LJUserManage.class, "v3DaDeJob", null);
        Context context = RuntimeEnvironment.getApplication();
        GodIntroduceTest.login(context, "13900001189");
        StandIn.refreshUser(context);
        // Row index 12 is the thirteenth row, talisman 13. The reply's order_id is what identifies
        // this purchase among the local orders.
        String orderId = JsonParser.parseString(StandIn.post("/_standin/dade",
                "pay_point_id", FortunePayFragment.DADEFUYUN_TIANSHIFU_V3_POINT[12][0])).getAsJsonObject().get("order_id").getAsString();
        // The main screen turns the user's paid talisman records into local orders.
        LJUserManage.INSTANCE.getV3DaDe(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // Polls up to 100 rounds of 200 ms of settled time until a local order carries the posted
        // id. The loop stops on the first round that finds one.
        for (int i = 0; i < 100 && mine.isEmpty(); i++) {
            Screens.settle(200);
            for (LingJiOrderData order : DalroZaOrders.selectAll(context)) {
                if (orderId.equals(order.getOrderId())) mine.add(order);
            }
        }
        // Fails when the records never became local orders.
        assertFalse(mine.isEmpty());

        // Screens.open maps the action and "13" to the detail intent. DalroZaDetailTest checks
        // that this intent targets FyDalroZaActivity.
        FyDalroZaActivity detail = Robolectric.buildActivity(FyDalroZaActivity.class, Screens.open(ActionConstants.ACTION_DADEFUYUN, "13")).setup().get();
        View label = null;
        // Waits until the top image exists and its grandparent DalroZaLayout reports enableEvents,
        // because taps made before that are ignored.
        for (int i = 0; i < 100 && (label == null || !((DalroZaLayout) label.getParent().getParent()).enableEvents()); i++) {
            Screens.settle(200);
            label = detail.findViewById(R.id.fy_fu_item_top_image);
        }
        Screens.tap(label);
        Screens.settle(300);
        Dialog form = ShadowDialog.getLatestDialog();
        // The signing form is the newest dialog after the tap. The name field is passed through
        // Screens.seen before its text is written.
        Screens.seen((EditText) form.findViewById(R.id.fy_fu_qianming_edit_name)).setText("林九");
        TextView time = form.findViewById(R.id.fy_fu_qianming_text_time);
        Screens.tap(time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets year 1990, month 5, day 20, hour 8. The final assertion expects these same numbers,
        // in that order, after the name.
        picker.update(0, 1990, 5, 20, 8, 0, 0);
        Screens.tap(picker.findViewById(R.id.fy_fu_dialog_picker_confirm));
        // Confirming the picker must write a non-empty time into the form's time text.
        assertFalse(Screens.seen(time).getText().toString().isEmpty());

        Screens.tap(form.findViewById(R.id.oms_mmc_dialog_confirm));
        // Confirming the form raises an alert, and its positive button commits the signature.
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.settle(300);
        // The signature is stored as the AppPrefs user message, a comma-separated text that begins
        // with the name followed by 1990,5,20,8.
        assertTrue(AppPrefs.GetUserMessage(context).startsWith("林九,1990,5,20,8"));
        assertFalse(form.isShowing());
    }
}
