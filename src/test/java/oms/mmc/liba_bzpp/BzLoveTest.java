package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.bazi.chart.NormalCardMarkBinder;
import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.BzLoveActivity;

/**
 * Love and marriage advice (婚恋建议, the BaZi home's reading 1) for the default person (1990-05-20
 * 08:00, a woman: 乙木 day master, her husband star 正官 庚 shows three times and 七杀 辛 twice), with the
 * years ahead rated for romance; the paid part stays locked while unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BzLoveTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theLoveReadingFollowsTheHusbandStars() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicBoolean saved = new AtomicBoolean();
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "苏婉", "female", "no",
                "19900520080000", "yes", ok -> {
                    saved.set(ok);
                    return Unit.INSTANCE;
                });
        waitFor(saved::get);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "1");
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (!BzLoveActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        BzLoveActivity love = Robolectric.buildActivity(BzLoveActivity.class, intent).setup().visible().get();
        waitFor(() -> love.getModel().getMCenterList().getValue() != null);
        java.util.List<Object> cards = love.getModel().getMCenterList().getValue();
        assertEquals(6, cards.size());
        assertEquals("夫星正官、七杀共见5次。", ((NormalCardMarkBinder.MarkCardItem) cards.get(0)).getList().get(0));
        app.bazi.chart.LovePlugLuckBinder.Item luck = (app.bazi.chart.LovePlugLuckBinder.Item) cards.get(5);
        assertEquals(6, luck.getBean().getZhengYuan().getYear().getYears().size());
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)),
                luck.getBean().getZhengYuan().getYear().getYears().get(0).getYear());
        assertTrue(luck.getName().equals("苏婉") && !luck.isMan());
        assertEquals(false, love.getModel().getMIsPay().getValue());
    }
}
