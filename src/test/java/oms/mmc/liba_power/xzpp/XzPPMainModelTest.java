/*
 * Calls the zodiac-pairing home model directly and pumps the main looper until its callback
 * reports success. It then checks what the model published in its LiveData: the pair title, the
 * overall and per-item scores, the user's sign details and the first detail entry.
 * StandInCalls.awaitAnswers runs after each test.
 */
package oms.mmc.liba_power.xzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import oms.mmc.liba_power.xzpp.bean.XzPPMainData;
import oms.mmc.liba_power.xzpp.model.XzPPMainModel;
import login.StandInCalls;

/**
 * The zodiac-pairing home (XzPPMainActivity's model) sends the user's and the couple's birthdays
 * and shows the user's sign with its element, mode and ruling planet in words, and the pair's signs
 * and scores: the default couple (born 15 June and 1 July) is Gemini with Cancer, air with water, so 60.
 */
@RunWith(RobolectricTestRunner.class)
public class XzPPMainModelTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void theCouplesTwoSignsGiveTheirPairingReport() throws Exception {
        XzPPMainModel model = new XzPPMainModel();
        // Null means no answer yet, since both true and false are real outcomes.
        final Boolean[] result = {null};
        model.requestHomeData((ok, msg) -> {
            result[0] = ok;
            return Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // If no answer came within 10 seconds, result[0] is still null and unboxing it fails here.
        assertTrue(result[0]);
        XzPPMainData home = model.getMHomeData().getValue();
        assertEquals("双子座 × 巨蟹座", home.getTitle());
        assertEquals(Integer.valueOf(60), home.getHePan().getGeneralScore());
        assertEquals(5, home.getHePan().getScore().size());
        // The four fields are joined with spaces so one comparison covers them all.
        assertEquals("射手座 火象 变动 木星", home.getSelf().getSunSet() + " " + home.getSelf().getElement() + " " + home.getSelf().getPattern() + " " + home.getSelf().getMasterStar());
        assertEquals("爱情合盘", model.getMDetailList().getValue().get(0).getTitle());
    }
}
