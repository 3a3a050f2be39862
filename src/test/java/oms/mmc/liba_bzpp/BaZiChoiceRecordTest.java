package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.bazi.chart.NormalCardBinder;
import app.order.PluginAppController;
import kotlin.Unit;
import app.router.ARouteServiceHolder;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.tradition_fate.eightcharacters.ChoiceActivity;
import oms.mmc.liba_bzpp.activity.CauseExplainActivity;

/**
 * The eight-characters record choice (ChoiceActivity) as a BaZi reading opens it ("change record"):
 * it lists the people whose birth data the user stored, and the one tapped becomes the default, so the
 * open reading is worked out again for that person's birth data.
 */
@RunWith(RobolectricTestRunner.class)
public class BaZiChoiceRecordTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String firstReading(CauseExplainActivity cause) {
        java.util.List<Object> cards = cause.getViewModel().getMCenterList().getValue();
        return cards == null ? "" : ((NormalCardBinder.Item) cards.get(0)).getList().get(0).getContent();
    }

    @Test
    public void thePersonChosenGetsTheReading() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicInteger saved = new AtomicInteger();
        // the one saved last as the default is the record kept on the device
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "周杰", "male", "no",
                "19850310140000", "no", ok -> {
                    saved.incrementAndGet();
                    return Unit.INSTANCE;
                });
        waitFor(() -> saved.get() == 1);
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "林晓", "female", "no",
                "19900520080000", "yes", ok -> {
                    saved.incrementAndGet();
                    return Unit.INSTANCE;
                });
        waitFor(() -> saved.get() == 2);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "2");
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (!CauseExplainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        CauseExplainActivity cause = Robolectric.buildActivity(CauseExplainActivity.class, intent).setup().get();
        waitFor(() -> firstReading(cause).startsWith("林晓"));
        assertTrue(firstReading(cause), firstReading(cause).startsWith("林晓日主乙木"));

        // the reading's user bar: "change record"
        ARouteServiceHolder.INSTANCE.getARouteServiceForBZPPMain().changeRecord(cause);
        Intent toChoice = shadowOf(cause).getNextStartedActivity();
        assertEquals(ChoiceActivity.class.getName(), toChoice.getComponent().getClassName());
        ChoiceActivity choice = Robolectric.buildActivity(ChoiceActivity.class, toChoice).setup().visible().get();
        RecyclerView list = choice.findViewById(oms.mmc.fortunetelling.corelibrary.R.id.vRvPersonList);
        waitFor(() -> person(list, "周杰") != null);
        person(list, "周杰").performClick();
        assertTrue(choice.isFinishing());
        waitFor(() -> firstReading(cause).startsWith("周杰"));
        assertTrue(firstReading(cause).startsWith("周杰日主"));
        assertEquals("周杰", LJUserManage.INSTANCE.getDefaultUserRecord(false).getName());
    }

    private static android.view.View person(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(oms.mmc.fortunetelling.corelibrary.R.id.vTvPersonName);
            if (n != null && name.contentEquals(n.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
